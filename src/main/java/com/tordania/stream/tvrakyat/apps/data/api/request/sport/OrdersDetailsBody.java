/*
 * Order detail payload for one order and user, with product ids, quantities and prices held in
 * three lists of ints; the constructor stores the caller's list references without copying them,
 * so later changes to those lists show up here.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

import java.util.List;

public class OrdersDetailsBody {

    public final int id_orders;
    public final int id_user;
    public final List<Integer> id_product;
    public final List<Integer> qlt;
    public final List<Integer> total_price;

    public OrdersDetailsBody(int id_orders , int id_user , List<Integer> id_product , List<Integer> qlt , List<Integer> total_price) {
        this.id_orders = id_orders;
        this.id_user = id_user;
        this.id_product = id_product;
        this.qlt = qlt;
        this.total_price = total_price;
    }

}
