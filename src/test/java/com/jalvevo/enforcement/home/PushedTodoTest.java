/*
 * Checks the pushed to-do list and the expired-licence warning screen against the local server's
 * stored data. The first test logs in as admin and taps two to-dos in turn. Each must open the
 * screen of its type and set only its own readflag to "1" in the push store, which push(recid)
 * looks up. The other tests rebuild the warning screen as the system would, and return to it from
 * an enterprise to check that its paged list starts again from the first page.
 */
package com.jalvevo.enforcement.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidenceActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.PushTaskListActivity;
import com.jalvevo.enforcement.mvp.ui.fragment.ExpiredEvidenceListFragment;
import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's pushed to-dos; a tapped one is marked read and opens the screen of its type. */
public class PushedTodoTest extends HomeTestBase {

    @Test
    public void tappedToDoIsReadOnTheServerAndOpensItsJob() throws Exception {
        loginAs("admin");
        PushTaskListActivity list = open(PushTaskListActivity.class, new Intent(app, PushTaskListActivity.class));
        // Waits until the list shows the section labels and the to-do titles together, since they
        // load after the screen opens.
        await(() -> texts(list).contains("证照过期预警") && texts(list).containsAll(java.util.Arrays.asList("双随机检查任务", "飞行检查任务", "双随机", "飞行检查", "预警信息")));

        tap(list.getWindow().getDecorView(), "飞行检查任务", R.id.item_task_item);
        assertEquals(FlightCheckActivity.class.getName(), screen(next()));
        // The tapped to-do, recid 2, is now read ("1"), while recid 1 stays unread ("0"), so a tap
        // marks only its own row.
        assertEquals("1", push("2").get("readflag").getAsString());
        assertEquals("0", push("1").get("readflag").getAsString());

        tap(list.getWindow().getDecorView(), "证照过期预警", R.id.item_task_item);
        assertEquals(ExpiredEvidenceActivity.class.getName(), screen(next()));
        assertEquals("1", push("3").get("readflag").getAsString());
    }

    @Test
    public void expiredWarningsRecreatedStillListTheEnterprises() throws Exception {
        loginAs("lanzhou");
        // as after a rotation: the system recreates the screen and its three tab lists
        ExpiredEvidenceActivity warnings = Robolectric.buildActivity(ExpiredEvidenceActivity.class,
                new Intent(app, ExpiredEvidenceActivity.class)).setup().recreate().get();
        await(() -> texts(warnings).containsAll(java.util.Arrays.asList("兰州金城餐饮有限公司", "兰州黄河冷链物流有限公司", "城关区老街面馆")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void expiredWarningsBackFromAnEnterpriseListTheFirstPageAgain() throws Exception {
        for (int i = 0; i < 10; i++) { // ten more locked enterprises make a second page of 锁定
            // deepCopy keeps the edits below off stored row 2, whose other fields the copies
            // share.
            JsonObject more = stored("fslicent", 2).deepCopy();
            more.addProperty("id", 100 + i);
            more.addProperty("entname", "兰州冷链分公司" + i);
            stored("fslicent").add(more);
        }
        loginAs("lanzhou");
        ActivityController<ExpiredEvidenceActivity> warnings = Robolectric.buildActivity(ExpiredEvidenceActivity.class,
                new Intent(app, ExpiredEvidenceActivity.class)).setup();
        // Finds the warning tab's list fragment whose "index" is 2, waiting until it exists, and
        // takes the RecyclerView inside its pull-to-load view.
        RecyclerView rows = ((PullLoadMoreRecyclerView) await(() -> page(warnings.get(), ExpiredEvidenceListFragment.class, "index", 2))
                .findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        // The 锁定 tab now holds 11 rows, the stored one plus 10 copies. The first page shows 10;
        // scrolling past the end loads the second page, whose single row makes 11.
        await(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolling far beyond the end makes sure the list reaches its bottom and asks for more.
        rows.scrollBy(0, 100000);
        await(() -> rows.getAdapter().getItemCount() == 11);

        // pause() then resume() stands for coming back from another screen; the list must reload
        // as 10 rows, not keep 11 and not show only the second page's 1.
        warnings.pause().resume(); // back from an enterprise's licences
        drain();
        assertEquals(10, rows.getAdapter().getItemCount()); // the first page again, not the second alone
    }

    /**
     * Finds the stored to-do with the given recid. Each row is parsed again from its text form, so
     * any stored row type can be read as a JsonObject. A missing recid fails the test with an
     * AssertionError.
     */
    private JsonObject push(String recid) {
        for (Object row : stored("push")) {
            JsonObject o = new JsonParser().parse(row.toString()).getAsJsonObject();
            if (o.get("recid").getAsString().equals(recid)) return o;
        }
        throw new AssertionError("no to-do " + recid);
    }
}
