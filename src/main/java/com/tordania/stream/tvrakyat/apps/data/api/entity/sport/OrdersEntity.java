/*
 * Immutable order summary holding order and user ids, int total_item and total_price, and String
 * fields for metode_pembayaran, lokasi_pengiriman, date and type.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class OrdersEntity {
    public final int id_order;

    public final int id_user;

    public final int total_item;

    public final int total_price;

    public final String metode_pembayaran;

    public final String lokasi_pengiriman;

    public final String date;

    public final String type;

    /**
     * Totals are stored as passed; nothing checks them against item data or against each other.
     */
    public OrdersEntity(int id_order, int id_user, int total_item, int total_price, String metode_pembayaran, String lokasi_pengiriman, String date, String type) {
        this.id_order = id_order;
        this.id_user = id_user;
        this.total_item = total_item;
        this.total_price = total_price;
        this.metode_pembayaran = metode_pembayaran;
        this.lokasi_pengiriman = lokasi_pengiriman;
        this.date = date;
        this.type = type;
    }
}
