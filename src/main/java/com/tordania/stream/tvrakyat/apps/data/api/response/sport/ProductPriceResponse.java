/*
 * Wraps the ProductEntity list that getPriceProduct returns for one product path segment, unlike
 * ProductResponse, which holds ProductInfo items.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ProductEntity;

import java.util.List;

public class ProductPriceResponse {

    public final List<ProductEntity> value;

    public ProductPriceResponse(List<ProductEntity> value) {
        this.value = value;
    }
}
