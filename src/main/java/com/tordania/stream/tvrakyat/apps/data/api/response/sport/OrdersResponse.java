/*
 * Reply to insertOrders, holding two int fields, value and voucher, instead of a status message.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

public class OrdersResponse {

    public final int value;
    public final int voucher;

    public OrdersResponse(int value, int voucher) {
        this.value = value;
        this.voucher = voucher;
    }
}
