package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.VideoEntity;

import java.util.List;

public class VideoResponse {

    /**
     * Used by both getVideo overloads, the search and the plain listing.
     */
    public final List<VideoEntity> value;

    public VideoResponse(List<VideoEntity> value) {
        this.value = value;
    }
}
