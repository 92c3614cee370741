/*
 * Follows the AI-camera enforcement screens: the list of enterprises in the logged-in user's area,
 * an enterprise's captures with its clip player, and the feedback list whose capture leads to a
 * warning that is confirmed. Each screen is built from the Intent that the previous tap started
 * and opened through open, which waits until the list has laid out an exact number of rows. The
 * class-wide h1200dp height gives the lists the room to lay out those rows.
 */
package com.jalvevo.enforcement.video;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gallerix.enforcement.enforce_ai.mvp.ui.activity.AIEnforceActivity;
import com.gallerix.enforcement.enforce_ai.mvp.ui.activity.AIEnforceFeedbackActivity;
import com.gallerix.enforcement.enforce_ai.mvp.ui.activity.AIEnforeDetailActivity;
import com.gallerix.enforcement.enforce_ai.mvp.ui.activity.AIEnforeDetailCheckActivity;
import com.gallerix.enforcement.enforce_ai.mvp.ui.activity.RemoteWarningDetailActivity;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tiles znzp and znzpfk: enterprises under AI cameras of the user's area, their captures and clip, a rectification confirmed. */
@Config(qualifiers = "h1200dp")
public class AIEnforceTest extends ServerTest {

    @Test
    public void enterpriseCapturesPlayTheNewestClip() throws Exception {
        loginAs("lanzhou");
        // The lanzhou login sees two enterprises.
        RecyclerView list = open(AIEnforceActivity.class, new Intent(), R.id.recycler_view, 2);
        String shown = String.join("", texts(list));
        assertTrue(shown.contains("兰州金城餐饮有限公司") && shown.contains("2020-06-03 11:40:00"));
        // Nothing from another city is shown, so the list is limited to the user's area.
        assertFalse(shown.contains("嘉峪关"));
        tap(list, "兰州金城餐饮有限公司", 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AIEnforeDetailActivity.class.getName(), next.getComponent().getClassName());

        // ShadowMediaPlayer can only prepare data sources registered through addMediaInfo. The
        // clip's address, the server root followed by its upload path, is registered before the
        // detail screen opens so its player can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BuildConfig.SERVER_ROOT + "upload/ai/2.mp4"), new ShadowMediaPlayer.MediaInfo());
        RecyclerView captures = open(AIEnforeDetailActivity.class, next, R.id.rv, 2);
        Activity detail = (Activity) captures.getContext();
        // The first capture row names the violation.
        assertTrue(String.join("", texts(captures.getChildAt(0))).contains("吸烟"));
        assertEquals("未整改", ((TextView) detail.findViewById(R.id.module_ai_detail_qy_rec_status)).getText().toString());
        assertEquals("JY26201020000011", ((TextView) detail.findViewById(R.id.module_ai_detail_qy_regid)).getText().toString());
        // the newest clip plays: the player was given its address (another one shows 当前视频无法播放)
        await(() -> ((StandardGSYVideoPlayer) detail.findViewById(R.id.video_view)).isInPlayingState());
        assertFalse(ShadowToast.showedToast("当前视频无法播放"));
        // Running the main looper's remaining tasks lets the player's queued work finish before
        // the test ends.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void feedbackListShowsOnlyTheRectifiedEnterprises() throws Exception {
        loginAs("lanzhou");
        // The feedback list has one row, and the enterprise still marked as not rectified is not
        // in it.
        RecyclerView list = open(AIEnforceFeedbackActivity.class, new Intent(), R.id.recycler_view, 1);
        assertFalse(String.join("", texts(list)).contains("兰州金城餐饮有限公司"));
    }

    @Test
    public void rectificationIsConfirmedFromACapture() throws Exception {
        loginAs("lanzhou");
        RecyclerView list = open(AIEnforceFeedbackActivity.class, new Intent(), R.id.recycler_view, 1);
        tap(list, "城关区第一实验小学食堂", 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AIEnforeDetailCheckActivity.class.getName(), next.getComponent().getClassName());

        // The check screen gets the extras that the tapped feedback row put on its Intent.
        RecyclerView captures = open(AIEnforeDetailCheckActivity.class, next, R.id.rv, 1);
        Activity check = (Activity) captures.getContext();
        assertEquals("城关区第一实验小学食堂", ((TextView) check.findViewById(R.id.module_ai_detail_qy_name)).getText().toString());
        assertEquals("已整改", ((TextView) check.findViewById(R.id.module_ai_detail_qy_rec_status)).getText().toString());
        assertTrue(String.join("", texts(captures)).contains("未戴帽子"));
        tap(captures, "未戴帽子", 0);
        Intent warning = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoteWarningDetailActivity.class.getName(), warning.getComponent().getClassName());

        // The warning screen is built from the Intent the capture tap started, so it receives the
        // same extras.
        Activity confirm = Robolectric.buildActivity(RemoteWarningDetailActivity.class, warning).setup().get();
        confirm.findViewById(R.id.baojing_submit_btn).performClick();
        // Idling the looper shows the confirmation toast before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("已确认", ShadowToast.getTextOfLatestToast());
        // After confirming, the screen finishes itself.
        assertTrue(confirm.isFinishing());
    }

    /**
     * Sets the given Intent's component to the screen class and so changes the Intent passed in.
     * This lets a blank Intent or one read from the shadow both be used. It then waits until
     * exactly rows child views are laid out, so a screen showing more or fewer rows never
     * satisfies the wait.
     */
    private RecyclerView open(Class<? extends Activity> screen, Intent intent, int listId, int rows) throws Exception {
        Activity a = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        RecyclerView list = a.findViewById(listId);
        await(() -> list.getChildCount() == rows);
        return list;
    }
}
