/*
 * Holds the cost list from getCost, reached as rajaongkir.results; like CityResponse, its inner
 * RajaOnkir is non-static and needs an enclosing CostResponse instance.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.CostEntity;

import java.util.List;

public class CostResponse {

    public final RajaOnkir rajaongkir;

    public CostResponse(RajaOnkir rajaongkir) {
        this.rajaongkir = rajaongkir;
    }

    public final class RajaOnkir {
        public final List<CostEntity> results;

        public RajaOnkir(List<CostEntity> results) {
            this.results = results;
        }
    }
}
