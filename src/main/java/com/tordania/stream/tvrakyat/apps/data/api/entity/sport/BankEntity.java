/*
 * Immutable record of one bank entry: an int id_bank plus the nama, rekening and cabang strings,
 * all assigned once in the constructor.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class BankEntity {
    public final int id_bank;

    public final String nama;

    public final String rekening;

    public final String cabang;

    public BankEntity(int id_bank, String nama, String rekening, String cabang) {
        this.id_bank = id_bank;
        this.nama = nama;
        this.rekening = rekening;
        this.cabang = cabang;
    }
}
