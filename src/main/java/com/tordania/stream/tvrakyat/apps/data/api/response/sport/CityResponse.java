/*
 * Holds the city list from getCity, reached as rajaongkir.results; RajaOnkir is a non-static inner
 * class, so building one by hand needs an enclosing CityResponse instance.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.CityEntity;

import java.util.List;

public class CityResponse {

    public final RajaOnkir rajaongkir;

    public CityResponse(RajaOnkir rajaongkir) {
        this.rajaongkir = rajaongkir;
    }

    public final class RajaOnkir {
        public final List<CityEntity> results;

        public RajaOnkir(List<CityEntity> results) {
            this.results = results;
        }
    }
}
