// Stands in for Vitamio's video view (io.vov.vitamio.widget.VideoView): Android's own
// android.widget.VideoView, usable from XML layouts, with the Vitamio-typed prepared listener.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(listener == null ? null : new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mp) {
                listener.onPrepared(new MediaPlayer(mp));
            }
        });
    }

    /**
     * Android's VideoView always fits the picture to the video's own aspect ratio and has no other
     * layout mode to switch to, so the requested one is accepted and the view keeps its layout.
     */
    public void setVideoLayout(int layout, float aspectRatio) {
    }
}
