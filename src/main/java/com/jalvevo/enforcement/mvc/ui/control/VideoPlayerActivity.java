/*
 * Plays a video whose "url" and "title" come in as intent extras and opens it straight into the
 * player's full-screen window. initData sets the action bar title and back button. It then calls
 * initPlayer, which finds the StandardGSYVideoPlayer and sets its buttons, rotation helper and
 * playback callbacks. After that it loads the url and starts playback and full screen. The
 * onQuitFullscreen callback finishes the activity. onPause, onResume and onDestroy act on whatever
 * getCurrentPlayer returns, and onDestroy also releases the orientation listener.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvevo.enforcement.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.gallerix.base.utils.StatusBarUtil;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayerActivity extends BaseActivity {
    private   boolean isPlay;
    private   boolean isPause;
    private   StandardGSYVideoPlayer videoView;
    /**
     * Rotates the screen along with the player; it is created in initPlayer and released in
     * onDestroy.
     */
    private OrientationUtils orientationUtils;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        // Both extras are read without a fallback, so a missing extra reaches setText and setUp as
        // null.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        ((TextView) findViewById(R.id.include_title)).setText(title);
        findViewById(R.id.module_ai_actionbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Has to run before setUp, because videoView is assigned only inside initPlayer.
        initPlayer();
        videoView.setUp(url, false, title);
        videoView.startPlayLogic();
        // Full screen starts right away, so the inline player is not what the user first sees.
        videoView.startWindowFullscreen(this, false, true);


    }

    private void initPlayer(){
        videoView = (StandardGSYVideoPlayer) findViewById(R.id.video_view);
        //隐藏title
        videoView.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoView.getBackButton().setVisibility(View.GONE);
        //显示全屏按键
        videoView.getFullscreenButton().setVisibility(View.VISIBLE);


        //设置旋转
        orientationUtils = new OrientationUtils(VideoPlayerActivity.this, videoView);
        orientationUtils.setEnable(true);
        // The back button was hidden just above, so this listener fires only if something makes
        // the button visible again.
        videoView.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the view: leaving full screen shows the action bar again, and entering
                // full screen hides it first.
                if (videoView.isIfCurrentIsFullscreen()){
                    findViewById(R.id.actionbar_layout).setVisibility(View.VISIBLE);

                    videoView.onBackFullscreen();
                }else {
                    findViewById(R.id.actionbar_layout).setVisibility(View.GONE);

                    videoView.startWindowFullscreen(VideoPlayerActivity.this, false, true);
                }
            }
        });
        //是否根据视频尺寸，自动选择竖屏全屏或横屏全屏
        videoView.setAutoFullWithSize(false);
        //全屏动画
        videoView.setShowFullAnimation(true);
        //是否使用触摸调节进度、声音、亮度等
        videoView.setIsTouchWiget(true);
        // Lets the user lock the controls while in full screen.
        videoView.setNeedLockFull(true);

        videoView.setVideoAllCallBack(new GSYSampleCallBack(){
            @Override
            public void onPlayError(String url, Object... objects) {
                // A playback error and a failed start show the same short toast and leave the
                // activity open.
                Toast.makeText(VideoPlayerActivity.this, "当前视频无法播放", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                Toast.makeText(VideoPlayerActivity.this, "当前视频无法播放", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);

                // Turns rotation on again once the video is ready, alongside the setEnable call in
                // initPlayer.
                orientationUtils.setEnable(true);
                // Set only after preparation.
                isPlay = true;
            }


            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);

                // Leaving full screen closes the screen entirely instead of falling back to the
                // inline player.
                finish();
            }

            // Nothing is done when playback ends; the activity stays where it is.
            @Override
            public void onAutoComplete(String url, Object... objects) {

            }
        });


    }




    @Override
    protected void onPause() {
        // The player is paused before the base class handles onPause.
        videoView.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.getCurrentPlayer().onVideoResume(false);
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // The null checks matter because both fields are set only inside initPlayer.
        super.onDestroy();
        // The player is released whether or not it reached onPrepared.
        if (videoView != null) {
            videoView.getCurrentPlayer().release();
        }

        // Stops the rotation helper from listening once the activity is gone.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * No dependency injection is set up for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class uses this layout id as the content view before initData runs.
        return R.layout.activity_video_player;
    }
}
