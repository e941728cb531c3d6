package com.brabenex.roadoonetwork.ui.post.activities;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import unnamed.Bw;
import unnamed.Dw;
import unnamed.Ew;
import unnamed.GG;
import unnamed.Gx;
import unnamed.Jw;
import unnamed.K7;
import unnamed.LI;
import unnamed.Rw;
import unnamed.Sw;
import unnamed.Uw;
import unnamed.Vw;
import unnamed.bw;
import unnamed.ex;
import unnamed.fx;
import unnamed.gx;
import unnamed.hx;
import unnamed.ix;
import unnamed.ly;
import unnamed.my;
import unnamed.pw;
import unnamed.qw;
import unnamed.uI;
import unnamed.vI;
import unnamed.zw;

/**
* Activité destinée à l'affiche des vidéos
*/

public class ExoPlayerActivity extends BaseActivity implements Vw.a {

    public PlayerView playerView;
    public ex player;
    public String videoUrl;
    public FrameLayout loader;

    @Override
    public void performInjection() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the layout is inflated without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exo_player_activity);

        loader = findViewById(R.id.flLoader);

        if (savedInstanceState != null) {
            videoUrl = savedInstanceState.getString("video_url_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            videoUrl = getIntent().getExtras().getString("video_url_extra");
        }

        // The screen stays on for as long as this activity is shown, not only while playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A missing or empty URL closes the screen without creating a player.
        if (!TextUtils.isEmpty(videoUrl)) {
            // Build the player; a builder may only be used once
            ex.b builder = new ex.b(this);
            K7.G(!builder.q);
            builder.q = true;
            player = new ex(builder);
            playerView = findViewById(R.id.player_view);
            playerView.setUseController(true);
            playerView.requestFocus();
            playerView.setPlayer(player);
            Jw.c mediaItemBuilder = new Jw.c();
            mediaItemBuilder.b = videoUrl == null ? null : Uri.parse(videoUrl);
            Jw mediaItem = mediaItemBuilder.a();
            player.a0();
            Objects.requireNonNull(player.k);
            qw basePlayer = player.d;
            Objects.requireNonNull(basePlayer);
            // The playlist holds one item only, the given URL.
            basePlayer.b(Collections.singletonList(mediaItem));
            player.prepare();
            player.p(this);
            player.i(player.s(), 0L);

            if (player != null) {
                player.u(true); // Play. Set to false to pause
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the player and everything it holds
        ex exoPlayer = player;
        exoPlayer.a0();
        if (LI.a < 21) {
            AudioTrack audioTrack = exoPlayer.r;
            if (audioTrack != null) {
                audioTrack.release();
                exoPlayer.r = null;
            }
        }
        exoPlayer.l.a(false);
        fx volumeManager = exoPlayer.n;
        fx.c volumeReceiver = volumeManager.e;
        if (volumeReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered. The error is only
            // logged, and the field is cleared either way so the unregister is never tried again.
            try {
                volumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException e) {
                vI.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            volumeManager.e = null;
        }
        hx wakeLockManager = exoPlayer.o;
        wakeLockManager.d = false;
        wakeLockManager.a();
        ix wifiLockManager = exoPlayer.p;
        wifiLockManager.d = false;
        wifiLockManager.a();
        pw audioFocusManager = exoPlayer.m;
        audioFocusManager.c = null;
        audioFocusManager.a();
        Bw playerImpl = exoPlayer.d;
        Objects.requireNonNull(playerImpl);
        Integer.toHexString(System.identityHashCode(playerImpl));
        String deviceInfo = LI.e;
        HashSet<String> registeredModules = Ew.a;
        synchronized (Ew.class) {
            String registeredModulesString = Ew.b;
        }
        Dw internalPlayer = playerImpl.g;
        boolean released;
        // Object.wait needs the monitor of internalPlayer. The nested synchronized on the same
        // object is reentrant and keeps that monitor held.
        synchronized (internalPlayer) {
            if (!internalPlayer.y && internalPlayer.h.isAlive()) {
                internalPlayer.g.d(7);
                long remaining = internalPlayer.u;
                synchronized (internalPlayer) {
                    // Wait until the internal player is released or the timeout is over
                    long deadline = internalPlayer.p.c() + remaining;
                    boolean interrupted = false;
                    while (!internalPlayer.y && remaining > 0L) {
                        try {
                            internalPlayer.wait(remaining);
                        } catch (InterruptedException e) {
                            // An interrupt does not end the wait early. It is remembered and set
                            // again after the loop, so the calling thread still sees it.
                            interrupted = true;
                        }
                        remaining = deadline - internalPlayer.p.c();
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                released = internalPlayer.y;
            } else {
                // When internalPlayer.y is already set or its thread is no longer alive, message 7
                // is not sent and no wait happens.
                released = true;
            }
        }
        // Runs only when the wait ran out before internalPlayer.y became true.
        if (!released) {
            uI listeners = playerImpl.h;
            listeners.b(11, bw.a);
            listeners.a();
        }
        playerImpl.h.c();
        // A null token removes every pending callback and message on that handler.
        playerImpl.e.a.removeCallbacksAndMessages(null);
        ly implAnalyticsCollector = playerImpl.m;
        if (implAnalyticsCollector != null) {
            playerImpl.o.d(implAnalyticsCollector);
        }
        Rw playbackInfo = playerImpl.x.g(1);
        playerImpl.x = playbackInfo;
        Rw updatedPlaybackInfo = playbackInfo.a(playbackInfo.c);
        playerImpl.x = updatedPlaybackInfo;
        updatedPlaybackInfo.q = updatedPlaybackInfo.s;
        playerImpl.x.r = 0L;
        ly analyticsCollector = exoPlayer.k;
        my.a eventTime = analyticsCollector.L();
        analyticsCollector.e.put(1036, eventTime);
        uI collectorListeners = analyticsCollector.f;
        Gx releaseEvent = new Gx(eventTime);
        collectorListeners.b.a.obtainMessage(1, 1036, 0, releaseEvent).sendToTarget();
        exoPlayer.Q();
        // The surface is released only when exoPlayer.t is true. The reference is dropped in both
        // cases.
        Surface surface = exoPlayer.s;
        if (surface != null) {
            if (exoPlayer.t) {
                surface.release();
            }
            exoPlayer.s = null;
        }
        if (exoPlayer.I) {
            Objects.requireNonNull(null);
            throw null;
        }
        exoPlayer.D = Collections.emptyList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("video_url_extra", videoUrl);
    }

    /**
     * On an error the same media is prepared again and u(true) is called, the same call onCreate
     * uses to start playback.
     */
    @Override
    public void q(zw error) {
        player.Y(false);
        player.prepare();
        player.u(true);
    }

    /**
     * Other states leave the loader as it is. Reaching the end closes the screen, so a video is
     * never replayed here.
     */
    @Override
    public void w0(boolean playWhenReady, int playbackState) {
        // buffering
        if (playbackState == 2)
            loader.setVisibility(View.VISIBLE);
        // ready
        if (playbackState == 3)
            loader.setVisibility(View.GONE);
        // ended
        if (playbackState == 4)
            finish();
    }

    /**
     * The remaining listener callbacks just pass their arguments on to Uw.
     */
    @Override
    public void a() {
        Uw.n(this);
    }

    @Override
    public void K0(Jw mediaItem, int reason) {
        Uw.e(this, mediaItem, reason);
    }

    @Override
    public void e1(TrackGroupArray trackGroups, GG trackSelections) {
        Uw.r(this, trackGroups, trackSelections);
    }

    @Override
    public void n(List list) {
        Uw.p(this, list);
    }

    @Override
    public void u(gx timeline, int reason) {
        Uw.q(this, timeline, reason);
    }

    @Override
    public void s1(boolean loading) {
        Uw.d(this, loading);
    }

    @Override
    public void i(int state) {
        Uw.i(this, state);
    }

    @Override
    public void Y0(boolean playWhenReady, int reason) {
        Uw.f(this, playWhenReady, reason);
    }

    @Override
    public void j(int state) {
        Uw.l(this, state);
    }

    @Override
    public void r(boolean enabled) {
        Uw.c(this, enabled);
    }

    @Override
    public void S(int repeatMode) {
        Uw.h(this, repeatMode);
    }

    @Override
    public void c0(boolean shuffleModeEnabled) {
        Uw.o(this, shuffleModeEnabled);
    }

    @Override
    public void q0(boolean canSeekBack) {
        Uw.b(this, canSeekBack);
    }

    @Override
    public void h1(Sw parameters) {
        Uw.g(this, parameters);
    }

    @Override
    public void k0(Vw player, Vw.b events) {
        Uw.a(this, player, events);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Uw.m(this, repeatMode);
    }
}
