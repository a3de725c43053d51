/*
 * Immutable record with an int id and four String fields, nama_kegiatan, tanggal, tempat and
 * keterangan, set once in the constructor; tanggal stays an unparsed String.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class KegiatanEntity {
    public final int id;
    public final String nama_kegiatan;
    public final String tanggal;
    public final String tempat;
    public final String keterangan;

    public KegiatanEntity(int id, String nama_kegiatan, String tanggal, String tempat, String keterangan) {
        this.id = id;
        this.nama_kegiatan = nama_kegiatan;
        this.tanggal = tanggal;
        this.tempat = tempat;
        this.keterangan = keterangan;
    }
}
