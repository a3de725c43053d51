// Stands in for Vitamio's player handle (io.vov.vitamio.MediaPlayer): wraps the
// android.media.MediaPlayer that Android's VideoView prepared.
package io.vov.vitamio;

import android.media.PlaybackParams;
import android.os.Build;

public class MediaPlayer {

    private final android.media.MediaPlayer player;

    public MediaPlayer(android.media.MediaPlayer player) {
        this.player = player;
    }

    /** Android's player takes a speed from API 23 on; before that it plays at normal speed. */
    public void setPlaybackSpeed(float speed) {
        if (Build.VERSION.SDK_INT >= 23) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }
}
