/*
 * Comment payload that adds a video id to the user id and text kept by CommentBody; the
 * constructor takes the video id first.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

public class CommentVideoBody extends CommentBody{

    public final int id_video;

    public CommentVideoBody(int id_video , int id_user , String comment) {
        super(id_user, comment);
        this.id_video = id_video;
    }
}
