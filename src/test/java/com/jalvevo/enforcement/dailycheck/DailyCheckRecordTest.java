/*
 * Reads stored daily checks back through the history screens. The company history opened by the
 * base class's history() shows its checks, correction orders and penalties on separate pager tabs.
 * A stored record is reopened and reprinted, and a special-equipment record is handed on to the
 * inspection order. A random task's history is checked both on first opening and after the
 * activity is recreated. checkOf picks a history row by the day its time text starts with; it only
 * sees rows that are laid out, which the base class's tall screen allows for.
 */
package com.jalvevo.enforcement.dailycheck;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.jiandu.DRandomFragmentRCJC;
import com.jalvevo.enforcement.mvc.jiandu.DRandomFragmentXZCF;
import com.jalvevo.enforcement.mvc.jiandu.DRandomFragmentZLGZ;
import com.jalvevo.enforcement.mvc.jiandu.DalyCheckRecordActivity;
import com.jalvevo.enforcement.mvc.jiandu.DalyTaskHistoryActivity;
import com.jalvevo.enforcement.mvc.jiandu.RandomTaskHistoryActivity;
import com.jalvevo.enforcement.mvc.ui.DalyCheckNotifActivity;
import com.jalvevo.enforcement.mvc.ui.DocTZJianChaActivity;
import com.jalvevo.enforcement.mvp.model.bean.EnterSupervisionBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A company's daily-check history, a stored record reviewed and reprinted, and a random task's history. */
public class DailyCheckRecordTest extends DailyCheckTestBase {

    /** The row of the check made on that day. */
    private static View checkOf(RecyclerView rows, String day) {
        // getChildCount counts laid-out row views, not adapter items, so a row must be on screen
        // to be found; the first row whose time starts with the day is returned.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.tv_task_time).startsWith(day)) return rows.getChildAt(i);
        }
        // With no match, the test fails here rather than going on with a null row.
        throw new AssertionError("no check of " + day);
    }

    @Test
    public void companyHistoryListsItsChecksAndStartsANewOne() throws Exception {
        loginAs("lanzhou");
        DalyTaskHistoryActivity history = history();
        // rows waits until at least two rows are laid out in the first pager page, the daily-check
        // list.
        RecyclerView rows = rows(((ViewPager) history.findViewById(R.id.view_pager)).getChildAt(0), 2);
        // newest first
        assertTrue(text(rows.getChildAt(0), R.id.tv_task_time).startsWith("2024-06-03"));
        assertEquals("兰州市市场监督管理局", text(checkOf(rows, "2024-05-10"), R.id.tv_task_name));
        tap(rows, "2024-05-10", R.id.item_company_view);
        Intent record = next(DalyCheckRecordActivity.class);
        // The type the record screen receives equals the enttype "3" that history() gave the
        // company.
        assertEquals("3", record.getStringExtra("type"));

        // include_right starts a new check from the history. The notice gets the company as a
        // serialized Enterinfo, whose name is compared below.
        history.findViewById(R.id.include_right).performClick();
        Intent check = next(DalyCheckNotifActivity.class);
        assertEquals("兰州金城餐饮有限公司", ((Enterinfo) check.getSerializableExtra("bean")).getEntname());
    }

    @Test
    public void companyHistoryShowsItsCorrectionOrdersAndPenalties() throws Exception {
        loginAs("lanzhou");
        String company = "userid=2&licno=JY26201020000011&entname=兰州金城餐饮有限公司&sj=2024-06-04";
        // A correction notice and a penalty are posted to the server for this company first, so
        // the two other history tabs each have a row to show.
        ask("billyexjg-gs-cy/api/v1/punishdoc/addCorrNotice.do", company + "&bjcdw=兰州金城餐饮有限公司&xw=使用过期原料");
        ask("billyexjg-gs-cy/api/v1/punishdoc/addPunNotice.do", company + "&dsr=兰州金城餐饮有限公司&wfss=使用过期原料");
        DalyTaskHistoryActivity history = history();
        ViewPager pager = history.findViewById(R.id.view_pager);
        // Choosing a tab by its title must also move the pager to that page: index 1 for 责令改正 and
        // index 2 for 行政处罚.
        tab(history, "责令改正");
        assertEquals(1, pager.getCurrentItem());
        // page finds the view of the given fragment class, and rows waits for its first row.
        assertEquals("JY26201020000011", text(rows(page(history, DRandomFragmentZLGZ.class, null, 0), 1).getChildAt(0), R.id.tv_licno));
        tab(history, "行政处罚");
        assertEquals(2, pager.getCurrentItem());
        assertEquals("兰州市市场监督管理局", text(rows(page(history, DRandomFragmentXZCF.class, null, 0), 1).getChildAt(0), R.id.tv_task_name));
    }

    @Test
    public void reviewAStoredRecordAndPrintItAgain() throws Exception {
        loginAs("lanzhou");
        tap(rows(((ViewPager) history().findViewById(R.id.view_pager)).getChildAt(0), 2), "2024-05-10", R.id.item_company_view);
        DalyCheckRecordActivity record = open(DalyCheckRecordActivity.class, next(DalyCheckRecordActivity.class));

        View result = step(record, 3);
        // Step 3 of a stored record shows the check number it was saved with.
        assertEquals("2024030001", text(result, R.id.dalyform_bh_tv));
        // the record's empty signature shows the app's no-picture image
        showsPicture(result.findViewById(R.id.img_zfrysign), "upload/licpic/noPic.jpg");
        assertTrue(((RadioButton) result.findViewById(R.id.dalyform_check_jcjg1_2radio)).isChecked());
        step(record, 0).findViewById(R.id.footview_tv).performClick();
        settle();
        RecyclerView sections = step(record, 1).findViewById(R.id.tab_recycler_view);
        // Section index 4's first item is the one stored as failed; its 否 button and its remark
        // text come back as saved.
        View failed = ((RecyclerView) sections.getChildAt(4).findViewById(R.id.recyclerview)).getChildAt(0);
        assertTrue(((RadioButton) failed.findViewById(R.id.dalyformchild2_rbtn)).isChecked());
        assertEquals("冷藏柜内有过期原料一批", text(failed, R.id.item_dalyformchild_edit_tv));

        // No orientation dialog is answered here, and the PDF still holds the company line and the
        // item's remark.
        result.findViewById(R.id.print_tv).performClick();
        File pdf = printedPdf();
        assertTrue(shows(pdf, "被检查单位：兰州金城餐饮有限公司"));
        assertTrue(shows(pdf, "冷藏柜内有过期原料一批"));
    }

    /** 下达监察指令书 chosen on a stored special-equipment record opens the inspection order for it. */
    @Test
    public void aSpecialEquipmentRecordGoesOnToTheInspectionOrder() throws Exception {
        loginAs("lanzhou");
        // Only enttype "5" is set on the company bean, which marks the record as special equipment
        // for this path.
        EnterSupervisionBean.DataDTO company = new EnterSupervisionBean.DataDTO();
        company.setEnttype("5");
        DalyTaskHistoryActivity history = open(DalyTaskHistoryActivity.class,
                new Intent(app, DalyTaskHistoryActivity.class).putExtra("fsuserid", "55").putExtra("bean", company));
        tap(rows(((ViewPager) history.findViewById(R.id.view_pager)).getChildAt(0), 1), "2024-07-01", R.id.item_company_view);
        View result = step(open(DalyCheckRecordActivity.class, next(DalyCheckRecordActivity.class)), 3);
        // Choosing rb_zhilingshu and then post1_tv starts the inspection order screen, which gets
        // the company name under the Entname extra.
        result.findViewById(R.id.rb_zhilingshu).performClick();
        result.findViewById(R.id.post1_tv).performClick();
        assertEquals("兰州鸿运商厦有限公司", next(DocTZJianChaActivity.class).getStringExtra("Entname"));
    }

    @Test
    public void randomTaskHistoryOpensTheTasksCheck() throws Exception {
        loginAs("lanzhou");
        // The task id, enterprise type and licence number all go to the history as extras; the
        // rows are found by that licence number.
        RandomTaskHistoryActivity history = open(RandomTaskHistoryActivity.class, new Intent(app, RandomTaskHistoryActivity.class)
                .putExtra("taskid", "7").putExtra("enttype", "3").putExtra("licno", "JY26201020000011"));
        tap(rows(((ViewPager) history.findViewById(R.id.view_pager)).getChildAt(0), 1), "JY26201020000011", R.id.item_company_view);
        Intent record = next(DalyCheckRecordActivity.class);
        // The record screen's type is the enttype "3" passed to the history.
        assertEquals("3", record.getStringExtra("type"));
    }

    @Test
    public void randomTaskHistoryRecreatedKeepsItsTask() throws Exception {
        loginAs("lanzhou");
        Intent task = new Intent(app, RandomTaskHistoryActivity.class)
                .putExtra("taskid", "7").putExtra("enttype", "3").putExtra("licno", "JY26201020000011");
        // as after a rotation: the system recreates the screen and the check pages it had
        RandomTaskHistoryActivity history = Robolectric.buildActivity(RandomTaskHistoryActivity.class, task).setup().recreate().get();
        // page looks up the restored DRandomFragmentRCJC, not a newly made one.
        View restored = page(history, DRandomFragmentRCJC.class, null, 0);
        RecyclerView rows = ((PullLoadMoreRecyclerView) restored.findViewById(R.id.recycler_view)).getRecyclerView();
        // Adapter item count is used rather than child count, so the result does not depend on
        // layout.
        await(() -> rows.getAdapter().getItemCount() == 1); // the task's one check, not none
    }
}
