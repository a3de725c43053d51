/*
 * Immutable holder for an acara record, with two int ids and nine String fields set once by the
 * constructor.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class AcaraEntity {
    public final int id_acara;

    public final int id_user;

    public final String nama;

    public final String jam;

    public final String date;

    public final String hari;

    public final String type;

    public final String tag;

    public final String url;

    public final String image;

    public final String desc;

    /**
     * The first parameter is named id but is stored in id_acara; the strings, including jam, date
     * and hari, are kept as given, with no parsing or null checks.
     */
    public AcaraEntity(int id, int id_user, String nama, String jam, String date, String hari, String type, String tag, String url, String image, String desc) {
        this.id_acara = id;
        this.id_user = id_user;
        this.nama = nama;
        this.jam = jam;
        this.date = date;
        this.hari = hari;
        this.type = type;
        this.tag = tag;
        this.url = url;
        this.image = image;
        this.desc = desc;
    }
}
