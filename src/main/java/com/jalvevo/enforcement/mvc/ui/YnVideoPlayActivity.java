/*
 * Plays the video at the "path" intent extra in a MyVideoView, with a button that flips the
 * requested screen orientation and a back image that finishes the activity. The view field is
 * paused and set to null in onPause and onDestroy, and looked up again and started in onResume.
 * changescreen toggles the view between filling its parent and a centered 320x240 box.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.MyVideoView;
import com.gallerix.base.BaseActivity;

public class YnVideoPlayActivity extends BaseActivity {
    private Button change;
    private MyVideoView videoView;
    private boolean fullscreen = false;

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Looked up with findViewById instead of the binding, and again in onResume.
        videoView = (MyVideoView) findViewById(R.id.yn_videoview2);
        change = (Button) findViewById(R.id.video_change);

        includeTitle.setText(getResources().getString(R.string.str_monitor_player_video));

        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two checks are separate ifs, not else-if, and the second one reads the
                // current configuration again after the first request.
                if (YnVideoPlayActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    YnVideoPlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                if (YnVideoPlayActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    YnVideoPlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });

        Log.e("ddsfec", "???" + getIntent().getStringExtra("path"));
        // The path comes straight from the intent without any check.
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.setFocusable(true);
        // Playback also starts in onResume, which runs after this on first launch.
        videoView.start();
    }

    @Override
    protected int initView() {
        return R.layout.ynvideoplay_layout;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    private void changescreen() {
        // A false flag switches to match-parent size pinned to all four edges and sets the flag; a
        // true flag goes back to the centered box.
        if (!fullscreen) {// 全屏
            android.widget.RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoView.setLayoutParams(params);
            fullscreen = true;
        } else {// 半屏
            // These sizes are in pixels, so the box is 320 by 240 pixels whatever the screen
            // density.
            android.widget.RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(320, 240);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            videoView.setLayoutParams(params);
            fullscreen = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because onPause has normally cleared the field already.
        if (videoView != null) {
            videoView.pause();
            videoView = null;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Needed because onPause drops the field; start() then resumes playback each time the
        // screen returns.
        videoView = (MyVideoView) findViewById(R.id.yn_videoview2);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After this the field is null until onResume looks the view up again.
        if (videoView != null) {
            videoView.pause();
            videoView = null;
        }
    }


    @OnClick(R.id.include_back)
    public void onClick() {
        finish();
    }
}
