/*
 * Carries the reply to getAcara and getAcaraChannel: value wraps an AcaraInfo with one AcaraEntity
 * list for today and one for tomorrow.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.AcaraEntity;

import java.util.List;

public class AcaraResponse {

    public final AcaraInfo value;

    public AcaraResponse(AcaraInfo value) {
        this.value = value;
    }

    /**
     * Static nested, so it can be built without an enclosing AcaraResponse; both lists are stored
     * exactly as passed, null included.
     */
    public static final class AcaraInfo {
        public final List<AcaraEntity> today;
        public final List<AcaraEntity> tomorrow;

        public AcaraInfo(List<AcaraEntity> today, List<AcaraEntity> tomorrow) {
            this.today = today;
            this.tomorrow = tomorrow;
        }
    }
}
