/*
 * Plays one video full screen from a URL taken from the saved state or the launching intent.
 * onCreate builds an ExoPlayer, attaches it to the PlayerView with controls and starts playback at
 * once. As the player's listener, the activity shows a loading overlay while buffering, hides it
 * when ready and closes at the end of playback. onDestroy releases the player.
 */
package com.brabenex.roadoonetwork.ui.post.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;

/**
* Activité destinée à l'affiche des vidéos
*/

public class ExoPlayerActivity extends BaseActivity implements Player.EventListener {

    public PlayerView playerView;
    public SimpleExoPlayer player;
    public String videoUrl;
    public FrameLayout loader;

    @Override
    public void performInjection() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exo_player_activity);

        loader = findViewById(R.id.flLoader);

        if (savedInstanceState != null) {
            videoUrl = savedInstanceState.getString("video_url_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            videoUrl = getIntent().getExtras().getString("video_url_extra");
        }

        // Keeps the screen awake while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Without a URL no player is created and the screen closes, which is why onDestroy checks
        // player for null.
        if (!TextUtils.isEmpty(videoUrl)) {
            player = new SimpleExoPlayer.Builder(this).build();
            playerView = findViewById(R.id.player_view);
            playerView.setUseController(true);
            playerView.requestFocus();
            playerView.setPlayer(player);
            MediaItem mediaItem = MediaItem.fromUri(videoUrl);
            player.setMediaItem(mediaItem);
            player.prepare();
            // Registering the listener routes buffering, ready, ended and error events to the
            // methods below.
            player.addListener(this);
            player.seekTo(0);
            player.setPlayWhenReady(true); // Play. Set to false to pause
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the player and everything it holds. A missing URL closed the screen before any
        // player was built.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("video_url_extra", videoUrl);
    }

    /**
     * On an error the same media is prepared again and setPlayWhenReady(true) is called, the same
     * call onCreate uses to start playback.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        player.stop();
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering shows the flLoader overlay and the ready state hides it; the checks are
        // independent, so only the matching state acts.
        if (playbackState == Player.STATE_BUFFERING)
            loader.setVisibility(View.VISIBLE);
        if (playbackState == Player.STATE_READY)
            loader.setVisibility(View.GONE);
        // Playback reaching its end closes the screen, which leads to onDestroy releasing the
        // player.
        if (playbackState == Player.STATE_ENDED)
            finish();
    }
}
