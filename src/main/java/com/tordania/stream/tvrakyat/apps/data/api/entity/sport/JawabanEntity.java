/*
 * Immutable record pairing an id and an answer string with an id_polling value.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

public class JawabanEntity {
    public final int id;
    public final int id_polling;
    public final String answer;

    public JawabanEntity(int id, int id_polling, String answer) {
        this.id = id;
        this.id_polling = id_polling;
        this.answer = answer;
    }
}
