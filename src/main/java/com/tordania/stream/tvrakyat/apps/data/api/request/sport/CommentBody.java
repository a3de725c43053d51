/*
 * Comment payload holding the commenting user's id and the comment text; subclasses add the id of
 * the item being commented on.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

public class CommentBody {

    public final int id_user;
    public final String comment;

    public CommentBody(int id_user , String comment) {
        this.id_user = id_user;
        this.comment = comment;
    }
}
