/*
 * Covers the video-permission screens: the area's enterprises with each one's playback status, the
 * edit screen that saves a new status, and a keyword search. openList builds the list screen
 * afresh and waits for two laid-out rows, so calling it after a save shows the saved state. Edits
 * use VideoPermissionsActivity, built either from the Intent the row tap started or from a
 * hand-made Intent for an enterprise that does not exist.
 */
package com.jalvevo.enforcement.video;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.video_permissions.EntListActivity;
import com.example.video_permissions.VideoPermissionsActivity;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tile qykssz: the enterprises of the user's area with their video permission; one set from its row. */
public class VideoPermissionsTest extends ServerTest {

    @Test
    public void rowOpensItsPermissionWhichIsSavedAndListed() throws Exception {
        loginAs("lanzhou");
        RecyclerView list = openList();
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = String.join("", texts(list));
        assertTrue(shown.contains("城关区第一实验小学食堂") && shown.contains("全部不可播"));
        assertFalse(shown.contains("嘉峪关"));
        // Here tap is given the row's layout_item id rather than 0.
        tap(list, "城关区第一实验小学食堂", R.id.layout_item);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPermissionsActivity.class.getName(), next.getComponent().getClassName());

        Activity edit = Robolectric.buildActivity(VideoPermissionsActivity.class, next).setup().get();
        Spinner status = edit.findViewById(R.id.spinner_status);
        // The spinner opens on the enterprise's current status.
        assertEquals("全部不可播", status.getSelectedItem());
        // Position 1 picks the other status, and idling lets the selection listener run before the
        // save button is clicked.
        status.setSelection(1);
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.change_btn).performClick();
        // Saving completes after the click, so the test waits for the screen to finish.
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The reopened list shows the licence number next to the new status label.
        assertTrue(String.join("", texts(openList())).contains("注册号:JY36201020000033禁用"));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void keywordNarrowsTheListAndAnUnknownEnterpriseStaysUnsaved() throws Exception {
        loginAs("lanzhou");
        RecyclerView list = openList();
        Activity screen = (Activity) list.getContext();
        // the user first pulls up for more rows (there are none), then searches
        ReflectionHelpers.callInstanceMethod(list, "dispatchOnScrolled", ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 10));
        // drain runs the load-more work to its end before the search starts.
        drain();
        ((EditText) screen.findViewById(R.id.query_register_search_edt)).setText("金城");
        screen.findViewById(R.id.search_btn).performClick();
        await(() -> list.getChildCount() == 1 && String.join("", texts(list)).contains("兰州金城餐饮有限公司"));

        // userid 99 names no enterprise.
        Intent unknown = new Intent(app, VideoPermissionsActivity.class).putExtra("userid", "99").putExtra("online", "0");
        Activity edit = Robolectric.buildActivity(VideoPermissionsActivity.class, unknown).setup().get();
        edit.findViewById(R.id.change_btn).performClick();
        // A refused save gives no signal to wait for, so the loop gives the request ten rounds of
        // 100 ms, idling the main looper each time, before checking that the screen stayed open.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(edit.isFinishing());
        assertFalse("修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Two rows are expected for the lanzhou login; a different count keeps the wait going.
     */
    private RecyclerView openList() throws Exception {
        Activity screen = Robolectric.buildActivity(EntListActivity.class, new Intent(app, EntListActivity.class)).setup().get();
        RecyclerView list = ((PullLoadMoreRecyclerView) screen.findViewById(R.id.recycler_view)).getRecyclerView();
        await(() -> list.getChildCount() == 2);
        return list;
    }
}
