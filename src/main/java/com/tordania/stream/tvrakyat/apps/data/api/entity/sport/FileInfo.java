/*
 * Immutable file record with an int id and seven String fields, among them url, image_url and
 * date, all assigned once in the constructor.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class FileInfo {
    public final int id;
    public final String nama;
    public final String file;
    public final String type;
    public final String url;
    public final String image_url;
    public final String date;
    public final String deskripsi;

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public FileInfo(int id, String nama, String file, String type, String url, String image_url, String date, String deskripsi) {
        this.id = id;
        this.nama = nama;
        this.file = file;
        this.type = type;
        this.url = url;
        this.image_url = image_url;
        this.date = date;
        this.deskripsi = deskripsi;
    }
}
