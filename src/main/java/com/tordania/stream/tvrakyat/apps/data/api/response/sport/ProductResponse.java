/*
 * Wraps the ProductInfo list from getProduct, which is requested with keyword, kategory and offset
 * path segments.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ProductInfo;

import java.util.List;

public class ProductResponse {

    public final List<ProductInfo> value;

    public ProductResponse(List<ProductInfo> value) {
        this.value = value;
    }
}
