package com.tordania.stream.tvrakyat.apps.ui;

import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;

/**
 * A screen with the app's toolbar. Subclasses set the label from getPageTitle() and pass
 * themselves as the toolbar's HasBasicToolbar, so its back button ends in onBackPressed().
 */
public abstract class BaseActivityWithToolbar extends BaseActivity {

    public abstract String getPageTitle();

    /**
     * The toolbar becomes the action bar; its own label replaces the default title.
     */
    protected void setupToolbar(ToolbarBasicView toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
