/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central: told whether a captured frame was written to its file. */
package com.shuyu.gsyvideoplayer.listener;

import java.io.File;

public interface GSYVideoShotSaveListener {
    void result(boolean success, File file);
}
