/*
 * Wraps the OrdersEntity list returned by getOrders, whose request carries both a user id and an
 * offset path segment.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.OrdersEntity;

import java.util.List;

public class OrdersDataResponse {

    public final List<OrdersEntity> value;

    public OrdersDataResponse(List<OrdersEntity> value) {
        this.value = value;
    }
}
