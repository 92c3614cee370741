/*
 * Checks the rules that the search and the form enforce before anything is stored. The tile's
 * search reports a miss with a toast, and a scanned code lands in the search either as a
 * registration number or as a company name. A form is refused with a toast until enough key and
 * general items are answered, and a post with an empty company name fails and leaves nothing
 * stored. A production check is then posted and read back at the right item, and a health-food
 * producer's form is shown to need ten key items.
 */
package com.jalvevo.enforcement.dailycheck;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.jiandu.DalyCheckRecordActivity;
import com.jalvevo.enforcement.mvc.ui.DalyCheckActivity;
import com.jalvevo.enforcement.mvc.ui.DalyCheckNotifActivity;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the daily check rests on: how a company is found, and what a check needs to be stored. */
public class DailyCheckRulesTest extends DailyCheckTestBase {

    @Test
    public void companyIsFoundByNameByAScannedLicenceOrCompanyCodeAndAMissIsSaid() throws Exception {
        loginAs("lanzhou");
        DalyCheckActivity tile = open(DalyCheckActivity.class, new Intent(app, DalyCheckActivity.class));
        // A row count of 0 lets search return as soon as the list is empty; the miss toast is then
        // waited for.
        search(tile, "不存在的企业", 0);
        await(() -> "未查询到相关企业".equals(ShadowToast.getTextOfLatestToast()));

        // a scanned licence number is looked up as a registration number
        scan(tile, "TS6201020000055");
        RecyclerView rows = ((PullLoadMoreRecyclerView) tile.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        // A scanned licence number ends up as the single row's 注册号.
        await(() -> rows.getChildCount() == 1 && text(rows.getChildAt(0), R.id.item_recordlist_zch_tv).equals("注册号：TS6201020000055"));
        // a scanned company code (a link with its id) is looked up by the company's name
        scan(tile, "https://gs.example/ent?id=1");
        // A scanned company code ends up as the company name, both in the single row and in the
        // search box.
        await(() -> rows.getChildCount() == 1 && text(rows.getChildAt(0), R.id.item_recordlist_qymc_tv).equals("兰州金城餐饮有限公司"));
        assertEquals("兰州金城餐饮有限公司", ((EditText) tile.findViewById(R.id.query_register_search_edt)).getText().toString());
    }

    /**
     * Clicking the scanner icon starts an activity for result, and that request is answered with
     * RESULT_OK and the code in codedContent, as the scanner screen would answer it.
     */
    private static void scan(DalyCheckActivity tile, String code) {
        tile.findViewById(R.id.query_register_zxing_img).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(tile).getNextStartedActivityForResult();
        shadowOf(tile).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
    }

    @Test
    public void aCheckNeedsEnoughItemsAndTheCompanysName() throws Exception {
        loginAs("lanzhou");
        DalyCheckFormActivity2 form = openForm("3");
        step(form, 0).findViewById(R.id.footview_tv).performClick();
        settle();
        // Only the first five sections are answered, so too few items are filled for the post.
        answer(step(form, 1), "保质期", 5);
        step(form, 2).findViewById(R.id.footview_tv).performClick();
        View result = step(form, 3);
        result.findViewById(R.id.post_tv).performClick();
        // The refusal toast states both minimums: 3 key items and 7 general items.
        assertEquals("重点项应不少于3项，一般项应不少于7项", ShadowToast.getTextOfLatestToast());

        ((EditText) step(form, 0).findViewById(R.id.enterprise_name_edt)).setText("");
        fillSteps(form, "保质期", "");
        result.findViewById(R.id.post_tv).performClick();
        await(() -> "添加不成功！请重试！".equals(ShadowToast.getTextOfLatestToast()));
        // The form stays open after a failed post, and the stored list for fsuserid 1 must hold no
        // entry with an empty name; the list is the assertion's message if it does.
        assertFalse(form.isFinishing());
        String stored = ask("billyexjg-gs-cy/api/v1/doustoChastic/listRcjcNew.do", "fsuserid=1");
        assertFalse(stored, stored.contains("\"entname\":\"\""));

        // a production company's checklist holds the 10 key items and 20 in all that its check needs
        freshEventBus(); // the first form's steps would hear the second's
        // Type "1" opens the production checklist, answered with 否 only for rows containing 标签.
        fillSteps(openForm("1"), "标签", "").findViewById(R.id.post_tv).performClick();
        await(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        // read back, each answer stays on its item: 9.1 (labels) was answered 否
        tap(rows(((ViewPager) history().findViewById(R.id.view_pager)).getChildAt(0), 3), newestCheck("1").getString("reviewtime").substring(0, 10),
                R.id.item_company_view);
        DalyCheckRecordActivity record = open(DalyCheckRecordActivity.class, next(DalyCheckRecordActivity.class));
        step(record, 0).findViewById(R.id.footview_tv).performClick();
        settle();
        RecyclerView sections = step(record, 1).findViewById(R.id.tab_recycler_view);
        // Item 9.1 sits in the ninth section, child index 8, as its first row; its 否 button must
        // come back checked.
        View labels = ((RecyclerView) sections.getChildAt(8).findViewById(R.id.recyclerview)).getChildAt(0);
        assertTrue(((RadioButton) labels.findViewById(R.id.dalyformchild2_rbtn)).isChecked());

        // a health-food producer of the area has the health-food checklist, whose check needs 10 key items
        freshEventBus();
        DalyCheckActivity tile = open(DalyCheckActivity.class, new Intent(app, DalyCheckActivity.class));
        tap(search(tile, "保健", 1), "兰州康源保健食品有限公司", R.id.item_recordlist_ll);
        Intent notice = next(DalyCheckNotifActivity.class);
        // The area's health-food producer is opened as type "4", which picks the health-food
        // checklist.
        assertEquals("4", notice.getStringExtra("type"));
        // The form is opened directly with the notice's extras copied over, so it receives what
        // the notice received.
        DalyCheckFormActivity2 healthFood = open(DalyCheckFormActivity2.class, new Intent(app, DalyCheckFormActivity2.class).putExtras(notice));
        step(healthFood, 0).findViewById(R.id.footview_tv).performClick();
        settle();
        // Answering only nine sections leaves fewer key items than this checklist needs, and the
        // toast names only the 10-item key minimum.
        answer(step(healthFood, 1), "标签", 9);
        step(healthFood, 2).findViewById(R.id.footview_tv).performClick();
        step(healthFood, 3).findViewById(R.id.post_tv).performClick();
        assertEquals("重点项应不少于10项", ShadowToast.getTextOfLatestToast());
    }
}
