/* Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not served by Maven Central: only the option
 * categories the app passes to GSYVideoPlayer's VideoOptionModel (the native decoder is not rebuilt). */
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private IjkMediaPlayer() {
    }
}
