/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central: turns the activity
 * between portrait and landscape, on request (resolveByClick/backToProtVideo) and, while enabled, after
 * the device's own rotation. After a requested turn the sensor is ignored until the device matches it. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;
    private static final int REVERSE_LANDSCAPE = 2;

    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private final OrientationEventListener listener;
    private int screenType = PORTRAIT;
    private boolean waitForDevice;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int type;
                if (rotation >= 315 || rotation <= 45) {
                    type = PORTRAIT;
                } else if (rotation >= 225) {
                    type = LANDSCAPE;
                } else if (rotation >= 45 && rotation <= 135) {
                    type = REVERSE_LANDSCAPE;
                } else {
                    return;
                }
                if (waitForDevice) {
                    waitForDevice = type != screenType;
                    return;
                }
                if (type != screenType && (player.isRotateViewAuto() || !player.isIfCurrentIsFullscreen())) {
                    apply(type);
                }
            }
        };
        listener.enable();
    }

    private void apply(int type) {
        screenType = type;
        activity.setRequestedOrientation(type == PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : type == LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    public void setEnable(boolean enable) {
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    /** Turns to landscape from portrait, and back to portrait from landscape. */
    public void resolveByClick() {
        apply(screenType == PORTRAIT ? LANDSCAPE : PORTRAIT);
        waitForDevice = true;
    }

    /** Turns back to portrait; returns the delay (ms) the turn may take, 0 when already portrait. */
    public int backToProtVideo() {
        if (screenType == PORTRAIT) {
            return 0;
        }
        apply(PORTRAIT);
        waitForDevice = true;
        return 500;
    }

    public void releaseListener() {
        listener.disable();
    }
}
