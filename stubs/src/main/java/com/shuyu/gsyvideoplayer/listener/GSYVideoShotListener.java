/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central: receives a captured video frame. */
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
