/*
 * Immutable radio record: an int id and String nama, url, image and desc, all set once in the
 * constructor.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class RadioInfo {
    public final int id;
    public final String nama;
    public final String url;
    public final String image;
    public final String desc;

    public RadioInfo(int id, String nama, String url, String image, String desc) {
        this.id = id;
        this.nama = nama;
        this.url = url;
        this.image = image;
        this.desc = desc;
    }
}
