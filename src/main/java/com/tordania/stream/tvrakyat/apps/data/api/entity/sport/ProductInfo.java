/*
 * Pairs a ProductEntity with a UserData, both stored as given without null checks.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class ProductInfo {
    public final ProductEntity data;
    public final UserData user;

    public ProductInfo(ProductEntity data, UserData user) {
        this.data = data;
        this.user = user;
    }
}
