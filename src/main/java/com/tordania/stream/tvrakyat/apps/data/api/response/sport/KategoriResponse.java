/*
 * Wraps the KategoriProductEntity list that getKategoriProduct delivers, stored as the same
 * reference the constructor receives.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.KategoriProductEntity;

import java.util.List;

public class KategoriResponse {

    public final List<KategoriProductEntity> value;

    public KategoriResponse(List<KategoriProductEntity> value) {
        this.value = value;
    }
}
