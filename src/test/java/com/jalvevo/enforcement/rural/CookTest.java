/*
 * Robolectric tests that walk the village-cook screens as the lanzhou user. The tab helper starts
 * at JitiJucanActivity, checks the type extra the tapped button sends, and builds ChushiActivity
 * from that same intent. The audit tests then tap the listed cook, build ChushiDengjiActivity from
 * the intent the tap started, and check the form, the toast and the stored cook record. The last
 * two tests build ChushiActivity directly to check recreation and paging.
 */
package com.jalvevo.enforcement.rural;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.ChushiActivity;
import com.jalvevo.enforcement.mvc.ui.ChushiDengjiActivity;
import com.jalvevo.enforcement.mvc.ui.JitiJucanActivity;
import com.jalvevo.enforcement.mvc.ui.fragments.ChushishenqingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Village cooks (tiles ncjc, ncjcba): the audit tab lists the submitted cook, agreeing archives them. */
@Config(qualifiers = "w360dp-h2000dp")
public class CookTest extends ServerTest {

    /** The cooks listed on the tab that JitiJucanActivity's button opens. */
    private RecyclerView tab(int button, int type, int n) throws Exception {
        JitiJucanActivity home = Robolectric.buildActivity(JitiJucanActivity.class, new Intent(app, JitiJucanActivity.class)).setup().get();
        home.findViewById(button).performClick();
        // getNextStartedActivity takes the intent the click started. The type extra is checked
        // before the tab screen is built from that intent; a missing extra reads as 0 and fails
        // the assertion.
        Intent audit = shadowOf(app).getNextStartedActivity();
        assertEquals(type, audit.getIntExtra("type", 0));
        ChushiActivity tabs = Robolectric.buildActivity(ChushiActivity.class, audit).setup().get();
        // n is the row count the list must reach. Every caller here passes 1, both for the audit
        // tab and, after a return, for the application tab.
        return rows(tabs, ChushishenqingFragment.class, R.id.pullLoadMoreRecyclerView, n);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void auditASubmittedCook() throws Exception {
        loginAs("lanzhou");
        RecyclerView cooks = tab(R.id.tv_csshenhe, 2, 1);
        // The row's texts go into the assertion message, so a failure shows what the row held
        // instead.
        List<String> row = texts(cooks.getChildAt(0));
        assertTrue(row.toString(), row.contains("姓名：马建国"));
        tap(cooks, "姓名：马建国", 0);
        Intent detail = shadowOf(app).getNextStartedActivity();
        // isShenhe true opens the detail in audit mode, where the agree and return buttons checked
        // below are used.
        assertTrue(detail.getBooleanExtra("isShenhe", false));

        ChushiDengjiActivity form = Robolectric.buildActivity(ChushiDengjiActivity.class, detail).setup().get();
        // Runs the tasks queued on the main looper during setup before the photo is tapped.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.imageview1_scan).performClick();
        settle();
        assertTrue(onScreen(form.findViewById(R.id.pinch))); // the tapped photo's zoom lies over the form
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // back closes it, and only it
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The zoom is hidden but the activity is not finishing, so the back key went to the zoom
        // instead of closing the form.
        assertFalse(form.findViewById(R.id.pinch).isShown());
        assertFalse(form.isFinishing());
        for (int button : new int[]{R.id.btn_agree, R.id.btn_return}) {
            // getGlobalVisibleRect returns false for a view lying wholly off screen. Each button
            // must therefore come into view once scrolled to on the 640dp-high screen this
            // method's qualifier sets.
            assertTrue(scrolledTo(form.findViewById(button)).getGlobalVisibleRect(new Rect()));
        }
        form.findViewById(R.id.btn_agree).performClick();
        // The toast and stored status are read only after the form is finishing, so they reflect
        // the completed agree.
        await(() -> form.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, storedStatus());
        // Lets callbacks left queued after the form finishes run before the test ends.
        ShadowLooper.idleMainLooper();
    }

    /** A returned cook goes back to the 申请 tab with the status 重新申请. */
    @Test
    public void returnedCookIsBackAmongApplications() throws Exception {
        loginAs("lanzhou");
        RecyclerView cooks = tab(R.id.tv_csshenhe, 2, 1);
        tap(cooks, "姓名：马建国", 0);
        ChushiDengjiActivity form = Robolectric.buildActivity(ChushiDengjiActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // Return is pressed instead of agree; the form must still finish before the tabs are
        // opened again.
        form.findViewById(R.id.btn_return).performClick();
        await(() -> form.isFinishing());
        ShadowLooper.idleMainLooper();
        // The same cook must now be the single row of the application tab, reached with
        // tv_csshengqing and type 1.
        assertTrue(texts(tab(R.id.tv_csshengqing, 1, 1).getChildAt(0)).contains("姓名：马建国"));
        ShadowLooper.idleMainLooper();
    }

    /** Turned (the screen is made anew), the audit tab keeps one list of cooks, not a new one over the restored one. */
    @Test
    public void theAuditListIsNotDoubledWhenTurned() throws Exception {
        loginAs("lanzhou");
        ActivityController<ChushiActivity> tabs = Robolectric.buildActivity(ChushiActivity.class, new Intent(app, ChushiActivity.class).putExtra("type", 2)).setup();
        // recreate destroys the activity and builds it again from its saved state, and the
        // fragment manager restores its fragments with it. A screen that added its list fragment a
        // second time would count 2 here, not 1.
        tabs.recreate();
        settle();
        assertEquals(1, tabs.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChushishenqingFragment).count());
    }

    /** A load-more that fails keeps the cooks shown, and the next load-more asks for the same page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFailedLoadMoreKeepsTheCooksAndIsRetried() throws Exception {
        loginAs("lanzhou");
        // Cook record 1 is copied before the screen opens, and the same copies call is handed in
        // as the step the shared retry check runs; 11 is the row total it is given.
        copies("chef", 1, 10);
        ChushiActivity tabs = open(ChushiActivity.class, new Intent(app, ChushiActivity.class).putExtra("type", 2));
        failedLoadMoreIsRetried(tabs, () -> copies("chef", 1, 10), 11);
    }

    /**
     * Gson's get returns null for an absent member, so a missing cssqsftg field makes this throw
     * and fails the calling test.
     */
    private int storedStatus() {
        return stored("chef", 1).get("cssqsftg").getAsInt();
    }
}
