/*
 * Wraps the KegiatanEntity list that getKegiatan fetches from the event path, kept as the same
 * list reference.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.KegiatanEntity;

import java.util.List;

public class KegiatanResponse {

    public final List<KegiatanEntity> value;

    public KegiatanResponse(List<KegiatanEntity> value) {
        this.value = value;
    }
}
