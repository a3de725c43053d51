/*
 * Order summary payload with the user id, item count, total price, a delivery location string and
 * a voucher string, all fixed at construction and serialized under their field names.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

public class OrdersBody {

    public final int id_user;
    public final int total_item;
    public final int total_price;
    public final String lokasi_pengiriman;
    public final String voucher;

    public OrdersBody(int id_user, int total_item, int total_price, String lokasi_pengiriman, String voucher) {
        this.id_user = id_user;
        this.total_item = total_item;
        this.total_price = total_price;
        this.lokasi_pengiriman = lokasi_pengiriman;
        this.voucher = voucher;
    }

}
