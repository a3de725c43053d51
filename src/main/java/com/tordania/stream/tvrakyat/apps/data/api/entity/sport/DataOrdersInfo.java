/*
 * A ProductEntity extended with an int qlt and an int totalPrice.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class DataOrdersInfo extends ProductEntity {
    public final int qlt;

    public final int totalPrice;

    public DataOrdersInfo(ProductEntity entity, int qlt, int totalPrice) {
        // Copies all twelve ProductEntity fields from entity, which must be non-null; totalPrice
        // is taken as passed, not computed from price and qlt.
        super(entity.id_product, entity.id_user, entity.nama, entity.price, entity.description, entity.kondisi, entity.garansi, entity.lokasi, entity.stock, entity.date, entity.category, entity.image);
        this.qlt = qlt;
        this. totalPrice = totalPrice;
    }
}
