package com.tordania.stream.tvrakyat.apps.db;

import org.litepal.crud.DataSupport;

/**
 * A like the user gave a video, kept on the device so the details screen can show it.
 */
public class DatabaseVideoLikes extends DataSupport {

    private int id;

    private int id_user;

    private int id_video;

    public int getId() {
        return id;
    }

    public int getId_user() {
        return id_user;
    }

    public void setId_user(int id_user) {
        this.id_user = id_user;
    }

    public void setId_video(int id_video) {
        this.id_video = id_video;
    }
}
