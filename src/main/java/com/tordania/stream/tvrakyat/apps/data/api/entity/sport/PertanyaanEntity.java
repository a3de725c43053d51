/*
 * Immutable record of an int id with a pertanyaan string and a type string, set once by the
 * constructor.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class PertanyaanEntity {
    public final int id;
    public final String pertanyaan;
    public final String type;

    public PertanyaanEntity(int id, String pertanyaan, String type) {
        this.id = id;
        this.pertanyaan = pertanyaan;
        this.type = type;
    }
}
