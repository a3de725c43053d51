/*
 * Payload pairing a video id with a view count, the video counterpart of NewsViewsBody.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

public class VideoViewsBody {

    public final int id_video;
    public final int views;

    public VideoViewsBody(int id_video , int views) {
        this.id_video = id_video;
        this.views = views;
    }
}
