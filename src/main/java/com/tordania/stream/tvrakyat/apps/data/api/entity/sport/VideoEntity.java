/*
 * Immutable video record with two int ids and eight String fields, including url, image, date and
 * the String counts countComment and countLike.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

import com.google.gson.annotations.SerializedName;

public class VideoEntity {
    public final int id_video;

    public final int id_user;

    public final String title;

    public final String description;

    public final String url;

    public final String image;

    public final String date;

    public final String countComment;

    /**
     * The annotation ties this field to the JSON key countLike for Gson; the key is the same as
     * the field name.
     */
    @SerializedName("countLike")
    public final String countLike;

    public final String tag;

    /**
     * The parameter countLikes, with a trailing s, fills the field countLike.
     */
    public VideoEntity(int id_video, int id_user, String title, String description, String url, String image, String date, String countComment, String countLikes, String tag) {
        this.id_video = id_video;
        this.id_user = id_user;
        this.title = title;
        this.description = description;
        this.url = url;
        this.image = image;
        this.date = date;
        this.countComment = countComment;
        this.countLike = countLikes;
        this.tag = tag;
    }
}
