/*
 * Plays the stream URL from EXTRA_URL in a Vitamio VideoView whose views Butter Knife binds right
 * after the layout is set. The loading view is shown when playback starts and stays until
 * onPrepared, which hides it and sets normal speed. Pausing the activity stops playback and
 * resuming calls start again, and a configuration change reapplies the video layout.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

public class VitamioPlayerActivity extends AppCompatActivity implements HasBasicToolbar, MediaPlayer.OnPreparedListener {

    public static final String EXTRA_URL = "extra_url";

    @Bind(R.id.videoView)
    VideoView videoView;
    @Bind(R.id.loading_view)
    LoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitamio_player);
        // bind looks the ids up in the layout set just above, so it must come after setContentView
        // and before any use of videoView or loadingView.
        ButterKnife.bind(this);

        String urlStream = getIntent().getStringExtra(EXTRA_URL);
        playVideo(urlStream);
    }

    private void playVideo(String urlStream) {
        String path = urlStream;
        // A null or empty URL only shows a toast: nothing is played and show is never called.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, "Please edit MediaPlayer Activity, "
                    + "and set the path variable to your media file path."
                    + " Your media file must be stored on sdcard.", Toast.LENGTH_LONG).show();
        } else {
            loadingView.show();

            // Set the path variable to a stream media URL and start the video.
            videoView.setVideoPath(path);
            videoView.requestFocus();
            videoView.start();
            videoView.setOnPreparedListener(this);
        }
    }

    @Override
    protected void onPause() {
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        loadingView.hide();
        mp.setPlaybackSpeed(1.0f);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoView.setVideoLayout(2, 0);
    }
}
