/*
 * Drives the quality-inspection report screens against the local server, logged in as lanzhou on
 * the 360×640dp screen set by the class qualifiers. The list screen's pages are reached with step
 * and read through texts. A search, a recreation and a scanned code each make them reload. The
 * third test follows one report from the list into the post screen and fails its audit. It then
 * checks the stored record and the list again, so the list activity must stay alive while the post
 * screen runs. reach scrolls a view into sight and asserts it lies inside the window before the
 * test touches it.
 */
package com.jalvevo.enforcement.review;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionPostActivity;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionReportActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 质检报告 (tile zjgb, PROVINCE 1): the area's reports by audit state, a search, a scan, and a review on a phone. */
@Config(qualifiers = "w360dp-h640dp")
public class QualityReportTest extends ReviewTestBase {

    @Test
    public void zjgbListsTheAreasReportsByStateAndSearches() throws Exception {
        // Login comes first: the screen's requests carry the session it sets up, and lanzhou's
        // area is why 雄关牛肉干 must be absent below.
        loginAs("lanzhou");
        QualityInspectionReportActivity reports = open(QualityInspectionReportActivity.class, new Intent());
        // Page 0 holds the 未审核 reports; its row for 手工挂面 must show the state, the enterprise and
        // the inspection number together.
        await(() -> texts(step(reports, 0)).containsAll(Arrays.asList("未审核", "手工挂面", "所属企业：兰州金城餐饮有限公司", "质检编号：ZJ2024001")));
        assertFalse(texts(reports).contains("雄关牛肉干"));
        assertFalse(reports.findViewById(R.id.area_all).isShown()); // the screen has no area filter
        // Page 1 loads separately, and its 冷冻带鱼 serves as the control for the search that follows.
        await(() -> texts(step(reports, 1)).contains("冷冻带鱼"));

        ((EditText) reports.findViewById(R.id.query_register_search_edt)).setText("黄河冷链");
        // A search for an enterprise with no 未审核 report turns page 0 into 暂无数据.
        reports.findViewById(R.id.search_btn).performClick();
        await(() -> texts(step(reports, 0)).contains("暂无数据"));
        // This check has no wait, so page 1 must still list 冷冻带鱼 at the moment page 0 has emptied.
        assertTrue(texts(step(reports, 1)).contains("冷冻带鱼"));
    }

    @Test
    public void zjgbRecreatedStillListsTheReports() throws Exception {
        loginAs("lanzhou");
        // as after a rotation: the system recreates the screen and its tab lists
        QualityInspectionReportActivity reports = Robolectric.buildActivity(QualityInspectionReportActivity.class,
                new Intent(app, QualityInspectionReportActivity.class)).setup().recreate().get();
        // setup() runs the activity to resumed, and recreate() replaces it with a new instance,
        // which get() returns. Rows from both pages must appear in that new instance.
        await(() -> texts(reports).containsAll(Arrays.asList("手工挂面", "冷冻带鱼")));
    }

    @Test
    public void aScannedReportFailedOnAPhoneMovesToTheLockedTab() throws Exception {
        loginAs("lanzhou");
        QualityInspectionReportActivity reports = open(QualityInspectionReportActivity.class, new Intent());
        // Waiting for 冷冻带鱼 first lets the scan's reload show up as a change, because page 1 is
        // empty afterwards.
        await(() -> texts(step(reports, 1)).contains("冷冻带鱼"));
        reports.findViewById(R.id.query_register_zxing_img).performClick();
        // receiveResult answers the CaptureActivity that the scan icon started, as if it had
        // returned the code under the codedContent extra.
        shadowOf(reports).receiveResult(next(CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", "6901234567011"));
        await(() -> texts(step(reports, 0)).contains("手工挂面") && texts(step(reports, 1)).contains("暂无数据"));
        tap(step(reports, 0), "手工挂面", R.id.item_query_list_tv);
        // next() yields the intent that the row tap started, and open builds the post screen from
        // it.
        QualityInspectionPostActivity post = open(QualityInspectionPostActivity.class, next());
        shows(post, "审核状态:未审核", "证照编号：ZJ2024001");
        assertEquals(View.GONE, post.findViewById(R.id.item_expired_leaf_pic_img).getVisibility());

        // a photo loads from the URL the server serves it under and opens the zoom view over the window, the back key closes it
        RecyclerView photos = reach(post, R.id.recycler_view);
        // await returns the list once laidOut reports it ready, and the first child's image view
        // is taken from it. The drawable is awaited separately because the image arrives after
        // layout.
        ImageView photo = await(() -> laidOut(photos, 2)).getChildAt(0).findViewById(R.id.iv_image);
        await(() -> photo.getDrawable() != null);
        tap(photo);
        Rect zoom = new Rect(), window = new Rect();
        post.findViewById(R.id.pinch).getGlobalVisibleRect(zoom);
        post.findViewById(android.R.id.content).getGlobalVisibleRect(window);
        // Equal global visible rects mean the zoom view covers exactly the content area.
        assertEquals(window, zoom);
        // Both the down and the up event are sent, as a real key press would send them. The zoom
        // view must hide while the activity keeps running.
        post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, post.findViewById(R.id.pinch).getVisibility());
        assertFalse(post.isFinishing());

        // with the enterprise's and the food's rows open the form runs below the window
        post.findViewById(R.id.enter_info_more).performClick();
        // settle lets the first expanded row lay out before the second one opens.
        settle();
        post.findViewById(R.id.food_info_more).performClick();
        reach(post, R.id.item_expired_leaf_post_btn).performClick();
        Spinner opinions = reach(post, R.id.quality_inspection_shyj_spiner);
        // Position 2 of the opinion spinner fills the field with 图片正确, which is checked before the
        // test overwrites it.
        opinions.setSelection(2);
        settle();
        EditText opinion = reach(post, R.id.expired_evidence_shyj_edit);
        assertEquals("图片正确", opinion.getText().toString());
        opinion.setText("检验项目不全");
        assertEquals("审核", ((Button) reach(post, R.id.button1_btn)).getText().toString());
        Button fail = reach(post, R.id.button2_btn);
        fail.performClick();
        // The screen finishes after the request, so the toast and the stored record are read only
        // once isFinishing is true.
        await(post::isFinishing);
        assertEquals("审核不通过", ShadowToast.getTextOfLatestToast());
        // Record 1 of the server's quality table holds what the failed audit wrote: auditstate
        // "3", the typed opinion and the logged-in officer's name.
        JsonObject report = stored("quality", 1);
        assertEquals("3", report.get("auditstate").getAsString());
        assertEquals("检验项目不全", report.get("audcontext").getAsString());
        assertEquals("李华", report.get("auditusername").getAsString());
        // Only the yyyy-MM-dd prefix is compared, so the time of day the server writes does not
        // matter.
        assertTrue(report.get("auditdate").getAsString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // the scanned list reloads with the code as its search text: the report shows under its new state
        await(() -> texts(step(reports, 2)).containsAll(Arrays.asList("锁定", "手工挂面")) && !texts(step(reports, 0)).contains("手工挂面"));
    }

    /** The view once the user has scrolled the screen to it: drawn whole inside the window. */
    private static <T extends View> T reach(Activity a, int id) {
        // The first settle fixes the layout before the scroll, and the second lets the scroll
        // apply before onScreen measures. A failure message names the view's resource entry.
        settle();
        T v = scrolledTo(a.findViewById(id));
        settle();
        assertTrue(a.getResources().getResourceEntryName(id) + " off screen", onScreen(v));
        return v;
    }
}
