/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central: the player view.
 * The ijkplayer engine is not rebuilt; playback goes through android.media.MediaPlayer onto a
 * TextureView. The view shows a top bar (back button, title), a centre play/pause button, a full-screen
 * button and, in full screen, an optional lock button; it reports its states to a VideoAllCallBack.
 * Full screen moves the view itself into the activity's content frame and back. */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.io.FileOutputStream;

public class GSYBaseVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;
    private static final int STATE_AUTO_COMPLETE = 6;
    private static final int STATE_ERROR = 7;

    private TextureView textureView;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private int state = STATE_NORMAL;
    private String url;
    private String title;
    private int videoWidth;
    private int videoHeight;

    private LinearLayout topBar;
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView startButton;
    private ImageView fullscreenButton;
    private ImageView lockButton;

    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private boolean isTouchWiget = true;
    private boolean autoFullWithSize;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean locked;
    private float downX;

    private boolean fullscreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private boolean hidActionBar;
    private boolean hidStatusBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);
        backButton = icon(context, android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> {
            if (fullscreen) {
                onBackFullscreen();
            }
        });
        topBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = icon(context, android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullscreenButton = icon(context, android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(v -> {
            if (fullscreen) {
                onBackFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        lockButton = icon(context, android.R.drawable.ic_lock_idle_lock);
        lockButton.setVisibility(GONE);
        lockButton.setOnClickListener(v -> {
            locked = !locked;
            lockButton.setImageResource(locked ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            showControls(!locked);
            if (lockClickListener != null) {
                lockClickListener.onClick(v, locked);
            }
        });
        addView(lockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.START));

        // A tap shows or hides the controls (only the lock button while locked).
        setOnClickListener(v -> {
            if (locked) {
                lockButton.setVisibility(lockButton.getVisibility() == VISIBLE ? GONE : VISIBLE);
            } else {
                showControls(startButton.getVisibility() != VISIBLE);
            }
        });
    }

    private static ImageView icon(Context context, int resId) {
        ImageView view = new ImageView(context);
        view.setImageResource(resId);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void showControls(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        topBar.setVisibility(visibility);
        startButton.setVisibility(visibility);
        fullscreenButton.setVisibility(visibility);
    }

    /** Sets the address and title; playback starts with startPlayLogic. cacheWithPlay has no effect: MediaPlayer streams without a cache. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        releaseMedia();
        this.url = url;
        setTitle(title);
        setState(STATE_NORMAL);
        return true;
    }

    public void setTitle(String title) {
        this.title = title;
        titleTextView.setText(title);
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickStartError(url, title, this);
            }
            return;
        }
        releaseMedia();
        GSYVideoManager.instance().playerStarted(this);
        mediaPlayer = new MediaPlayer();
        setState(STATE_PREPARING);
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title, this);
        }
        try {
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                setState(STATE_PLAYING);
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(url, title, this);
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                setState(STATE_AUTO_COMPLETE);
                if (videoAllCallBack != null) {
                    videoAllCallBack.onAutoComplete(url, title, this);
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                playError();
                return true;
            });
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                videoWidth = width;
                videoHeight = height;
                fitTexture();
            });
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            playError();
        }
    }

    private void playError() {
        releaseMedia();
        setState(STATE_ERROR);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPlayError(url, title, this);
        }
    }

    private void clickStart() {
        if (state == STATE_PLAYING) {
            onVideoPause();
        } else if (state == STATE_PAUSE) {
            onVideoResume(false);
        } else if (state != STATE_PREPARING) {
            startPlayLogic();
        }
    }

    private void setState(int state) {
        this.state = state;
        startButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }

    /**
     * Always returns this view, because full screen here reuses the same view. The library returns
     * its separate full-screen or small-window player when one exists, and this view otherwise.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        if (mediaPlayer != null && state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSE);
        }
    }

    /** MediaPlayer keeps its position while paused, so there is nothing to seek back to. */
    public void onVideoResume(boolean seek) {
        if (mediaPlayer != null && state == STATE_PAUSE) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    public void release() {
        releaseMedia();
        setState(STATE_NORMAL);
    }

    private void releaseMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            GSYVideoManager.instance().playerReleased(this);
        }
    }

    public boolean isInPlayingState() {
        return state == STATE_PREPARING || state == STATE_PLAYING || state == STATE_PAUSE;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    /** Horizontal swipes seek when enabled. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        // Here the only gesture is a horizontal swipe, and the seek is applied once, on release,
        // scaled by the swipe's share of the view width. The library's touch widget also changes
        // volume and brightness with vertical swipes.
        this.isTouchWiget = isTouchWiget;
    }

    /** Full screen keeps a portrait video in portrait. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    /** Shows the lock button in full screen. */
    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    /** In full screen, whether the view follows the device's rotation (see OrientationUtils). */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public boolean isRotateViewAuto() {
        return rotateViewAuto;
    }

    /** Full screen always turns the screen to landscape. */
    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /**
     * Returns this same view, including when it is already full screen or no activity is found.
     * The library builds, attaches and returns a separate full-screen player, so settings made on
     * the returned player land on this view here.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null || fullscreen) {
            return this;
        }
        normalParent = (ViewGroup) getParent();
        normalParams = getLayoutParams();
        if (normalParent != null) {
            normalIndex = normalParent.indexOfChild(this);
            normalParent.removeView(this);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreen = true;
        hidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        hidActionBar = actionBar && bar != null && bar.isShowing();
        if (hidActionBar) {
            bar.hide();
        }
        if (autoFullWithSize && videoHeight > videoWidth) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (lockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        if (showFullAnimation) {
            setScaleX(0.8f);
            setScaleY(0.8f);
            animate().scaleX(1f).scaleY(1f).setDuration(250).start();
        }
        GSYVideoManager.instance().setFullscreenPlayer(this);
        return this;
    }

    /** Leaves full screen: the view goes back to where it was and onQuitFullscreen is reported. */
    public void onBackFullscreen() {
        if (!fullscreen) {
            return;
        }
        Activity activity = findActivity(getContext());
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (normalParent != null) {
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        if (activity != null) {
            if (hidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (hidActionBar) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
        }
        fullscreen = false;
        locked = false;
        lockButton.setVisibility(GONE);
        showControls(true);
        GSYVideoManager.instance().setFullscreenPlayer(null);
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }

    /** Landscape takes the player to full screen, portrait brings it back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // The orientationUtils argument is ignored in this stub. The library re-enables the
        // OrientationUtils it is given when the screen returns to portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullscreen) {
            onBackFullscreen();
        }
    }

    /** Hands the frame on screen to the listener (full quality when high, RGB_565 otherwise). */
    public void taskShotPic(GSYVideoShotListener listener, boolean high) {
        Bitmap bitmap = textureView.getBitmap();
        if (bitmap != null && listener != null) {
            listener.getBitmap(high ? bitmap : bitmap.copy(Bitmap.Config.RGB_565, false));
        }
    }

    /** Writes the frame on screen to the file (PNG for a .png name, JPEG otherwise). */
    public void saveFrame(File file, GSYVideoShotSaveListener listener) {
        boolean success = false;
        Bitmap bitmap = textureView.getBitmap();
        if (bitmap != null) {
            Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            try (FileOutputStream out = new FileOutputStream(file)) {
                success = bitmap.compress(format, 100, out);
            } catch (Exception e) {
                success = false;
            }
        }
        if (listener != null) {
            listener.result(success, file);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    if (isTouchWiget && !locked) {
                        seekBy(dx);
                    }
                } else {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private void seekBy(float dx) {
        if (mediaPlayer == null || (state != STATE_PLAYING && state != STATE_PAUSE) || getWidth() == 0) {
            return;
        }
        int duration = mediaPlayer.getDuration();
        if (duration > 0) {
            int target = mediaPlayer.getCurrentPosition() + (int) (dx / getWidth() * duration);
            mediaPlayer.seekTo(Math.max(0, Math.min(duration, target)));
        }
    }

    /** Sizes the texture to the video's aspect ratio inside this view. */
    private void fitTexture() {
        int w = getWidth();
        int h = getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || w == 0 || h == 0) {
            return;
        }
        LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
        if ((long) videoWidth * h > (long) videoHeight * w) {
            lp.width = w;
            lp.height = (int) ((long) w * videoHeight / videoWidth);
        } else {
            lp.height = h;
            lp.width = (int) ((long) h * videoWidth / videoHeight);
        }
        textureView.setLayoutParams(lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::fitTexture);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Moving the view in and out of full screen destroys the texture; the next one takes over.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
