/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central: keeps one playback
 * at a time (starting a player releases the previous one) and knows which player is full screen. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYBaseVideoPlayer currentPlayer;
    private GSYBaseVideoPlayer fullscreenPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The options are ijkplayer decoder settings; android.media.MediaPlayer takes none, so they are only logged. */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        Debuger.printfError("decoder options not applicable to MediaPlayer: " + optionModelList);
    }

    public static void onPause() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoResume(false);
        }
    }

    /** Takes the full-screen player back to its place; true when there was one. */
    public static boolean backFromWindowFull(Context context) {
        if (INSTANCE.fullscreenPlayer == null) {
            return false;
        }
        INSTANCE.fullscreenPlayer.onBackFullscreen();
        return true;
    }

    /** Called by a player that starts playing. */
    public void playerStarted(GSYBaseVideoPlayer player) {
        if (currentPlayer != null && currentPlayer != player) {
            currentPlayer.release();
        }
        currentPlayer = player;
    }

    /** Called by a player that released its media. */
    public void playerReleased(GSYBaseVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    /** Called by a player entering (or, with null, leaving) full screen. */
    public void setFullscreenPlayer(GSYBaseVideoPlayer player) {
        fullscreenPlayer = player;
    }
}
