/*
 * Comment payload that adds a news id to the user id and text kept by CommentBody.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

public class CommentNewsBody extends CommentBody{

    public final int id_news;


    public CommentNewsBody(int id_news , int id_user , String comment) {
        super(id_user, comment);
        this.id_news = id_news;
    }
}
