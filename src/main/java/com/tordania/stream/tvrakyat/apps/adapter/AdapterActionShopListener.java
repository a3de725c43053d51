/*
 * Extends the row-tap callback with increment, decrement and delete actions keyed by an id string.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

public interface AdapterActionShopListener extends AdapterActionListener {
    void onAddQuantity(String id);

    void onMinQuantity(String id);

    void onDeleteProduct(String id);
}
