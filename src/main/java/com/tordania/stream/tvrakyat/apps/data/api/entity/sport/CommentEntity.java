/*
 * Immutable comment record with two int ids, id_comment and id_user, and five String fields; the
 * constructor copies its arguments in order with no checks.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class CommentEntity {
    public final int id_comment;
    public final int id_user;
    public final String image;
    public final String name;
    public final String comment;
    public final String date;
    public final String status;

    /**
     * date is kept as an unparsed String.
     */
    public CommentEntity(int id_comment, int id_user, String image, String name, String comment, String date, String status) {
        this.id_comment = id_comment;
        this.id_user = id_user;
        this.image = image;
        this.name = name;
        this.comment = comment;
        this.date = date;
        this.status = status;
    }
}
