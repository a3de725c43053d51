/*
 * Payload holding a single video id, serialized under the key id_video.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

public class VideoBody {

    public final int id_video;

    public VideoBody(int id_video) {
        this.id_video = id_video;
    }
}
