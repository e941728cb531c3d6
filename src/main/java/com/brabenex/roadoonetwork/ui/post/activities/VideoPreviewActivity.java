/*
 * Plays a single video full screen from the "video_url_extra" string, taken from saved state when
 * present and from the intent otherwise, and saved again on each instance save. Playback starts at
 * once and the media controls appear shortly after.
 */
package com.brabenex.roadoonetwork.ui.post.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;

public class VideoPreviewActivity extends BaseActivity
{
    public VideoView videoView;
    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_preview);

        videoView = (VideoView)findViewById(R.id.vvVideo);
        final MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        if (savedInstanceState != null) {
            videoUrl = savedInstanceState.getString("video_url_extra");
        }
        else if (getIntent() != null && getIntent().getExtras() != null) {
            videoUrl = getIntent().getExtras().getString("video_url_extra");
        }
        // With an empty or absent URL nothing is played and the view stays blank.
        if (!(TextUtils.isEmpty(videoUrl))) {
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.start();
            // show(0) keeps the controls visible until hidden; it is posted 100 ms later on this
            // thread's looper rather than called right away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaController.show(0);
                }
            }, 100);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("video_url_extra", videoUrl);
    }

    @Override
    public void performInjection() {

    }
}
