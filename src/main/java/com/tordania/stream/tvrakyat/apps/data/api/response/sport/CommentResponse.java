/*
 * Wraps the CommentEntity list shared by getComment, getCommentNews and getCommentVideo, so all
 * three comment reads use one type.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.CommentEntity;

import java.util.List;

public class CommentResponse {

    public final List<CommentEntity> value;

    public CommentResponse(List<CommentEntity> value) {
        this.value = value;
    }
}
