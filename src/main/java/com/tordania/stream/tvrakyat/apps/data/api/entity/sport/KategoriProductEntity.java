package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

/**
 * A shop category. image may be blank; the grid then shows a placeholder.
 */
public class KategoriProductEntity {
    public final String nama;

    public final String image;

    public KategoriProductEntity(String nama, String image) {
        this.nama = nama;
        this.image = image;
    }
}
