/*
 * Holds the reply to getPolling for one user id: PollingInfo pairs one PertanyaanEntity with a
 * list of JawabanEntity items.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.JawabanEntity;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.PertanyaanEntity;

import java.util.List;

public class PollingResponse {

    public final PollingInfo value;

    public PollingResponse(PollingInfo value) {
        this.value = value;
    }

    /**
     * Static nested holder; pertanyaan and jawaban are stored as passed, with no check that either
     * is non-null.
     */
    public static final class PollingInfo {
        public final PertanyaanEntity pertanyaan;
        public final List<JawabanEntity> jawaban;

        public PollingInfo(PertanyaanEntity pertanyaan, List<JawabanEntity> jawaban) {
            this.pertanyaan = pertanyaan;
            this.jawaban = jawaban;
        }
    }
}
