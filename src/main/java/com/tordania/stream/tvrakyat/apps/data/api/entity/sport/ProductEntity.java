/*
 * Immutable product record with int id_product, id_user, price and stock, plus eight String fields
 * such as nama, description, category and image; DataOrdersInfo extends it.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class ProductEntity {
    public final int id_product;

    public final int id_user;

    public final String nama;

    public final int price;

    public final String description;

    public final String kondisi;

    public final String garansi;

    public final String lokasi;

    public final int stock;

    public final String date;

    public final String category;

    public final String image;

    /**
     * Parameter order matters: DataOrdersInfo passes the same twelve values positionally, so any
     * reordering here must be mirrored there.
     */
    public ProductEntity(int id_product, int id_user, String nama, int price, String description, String kondisi, String garansi, String lokasi, int stock, String date, String category, String image) {
        this.id_product = id_product;
        this.id_user = id_user;
        this.nama = nama;
        this.price = price;
        this.description = description;
        this.kondisi = kondisi;
        this.garansi = garansi;
        this.lokasi = lokasi;
        this.stock = stock;
        this.date = date;
        this.category = category;
        this.image = image;
    }
}
