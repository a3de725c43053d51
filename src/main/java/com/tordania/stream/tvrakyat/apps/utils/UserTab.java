package com.tordania.stream.tvrakyat.apps.utils;

/**
 * One tab of a list screen: its position, label and icon.
 */
public class UserTab {
    public final int position;
    public final String name;
    public final int icon;

    public UserTab(int position, String name, int iconRes) {
        this.position = position;
        this.name = name;
        this.icon = iconRes;
    }
}
