// Stands in for Vitamio's setup check (io.vov.vitamio.Vitamio). Playback here is handed on to
// Android's own player, which needs no native libraries unpacked first.
package io.vov.vitamio;

import android.content.Context;

public final class Vitamio {

    private Vitamio() {}

    public static boolean isInitialized(Context context) {
        return true;
    }
}
