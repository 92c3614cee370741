/*
 * Works through a received flight-inspection task. receivedTask logs in, opens the task list on
 * its second tab, taps the one task there and opens its detail screen from the started intent. The
 * tests read the checked-company and look-back pages, follow each row action to the screen it
 * starts, add a company by search or scanned code and run it through the daily-check form, and
 * submit flight reports, reading the server's stored records afterwards. The class-wide tall
 * screen lets every row lay out at once, as fillAndSubmit walks only the item views a RecyclerView
 * has attached; two tests switch to a phone height to cover scrolling.
 */
package com.jalvevo.enforcement.flight;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.jiandu.TaskHistoryActivity;
import com.jalvevo.enforcement.mvc.jiandu.TaskHistoryNoSpentActivity;
import com.jalvevo.enforcement.mvc.ui.TezhongshebeiListActivity;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCompanyActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightEnteringActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightTaskDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightTaskListActivity;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightCompanyListFragment;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A received task (tile fxjc, row 1, 已接收): its companies, adding and checking one, look-back checks, the report. */
@Config(qualifiers = "w360dp-h4000dp")
public class FlightCompanyTest extends FlightTestBase {

    /** The received task's screen, opened from its row as the task list does. */
    private FlightTaskDetailActivity receivedTask() throws Exception {
        loginAs("lanzhou");
        // Tab 1 holds the received tasks; its list is expected to show exactly one task before the
        // tap.
        FlightTaskListActivity tasks = open(FlightTaskListActivity.class, new Intent(app, FlightTaskListActivity.class).putExtra("defaulttab", 1));
        tap(rows(page(tasks, 1).findViewById(R.id.recyclerview), 1), "2024年第一批餐饮服务飞行检查", R.id.item_task_view);
        return open(FlightTaskDetailActivity.class, next(FlightTaskDetailActivity.class));
    }


    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void receivedTaskShowsItsCheckedAndLookBackCompanies() throws Exception {
        FlightTaskDetailActivity task = receivedTask();
        assertTrue(texts(task.getWindow().getDecorView()).containsAll(Arrays.asList("FX2024001", "第一检查组", "餐饮企业", "飞行检查")));
        View more = task.findViewById(R.id.tv_more); // 更多, scrolled to on a phone: the task's dates, each by its label
        tap(scrolledTo(more));
        // The end date and its label share one parent, so that parent's texts are exactly the
        // label then the value.
        assertEquals(Arrays.asList("截止日期：", "2024-05-31"), texts((View) task.findViewById(R.id.flight_check_jzrq_tv).getParent()));
        // the company list keeps its room under the open dates: a row is tapped where it shows, the next scrolled to
        View first = row(page(task, 0).findViewById(R.id.recyclerview), 2, 0);
        // The first of two expected rows is the failed check, shown with its handling, abnormal
        // status and check date.
        assertTrue(texts(first).containsAll(Arrays.asList("兰州马记牛肉面馆", "书面限期整改", "异常", "2024-05-12")));
        tap(first, "兰州马记牛肉面馆", R.id.item_company_view);
        Intent results = next(TaskHistoryActivity.class);
        // Tapping a checked company opens its results by the check's spentid and the company's
        // licence number.
        assertEquals("101", results.getStringExtra("spentid"));
        assertEquals("JY26201020000061", results.getStringExtra("licno"));
        assertTrue(texts(row(page(task, 0).findViewById(R.id.recyclerview), 2, 1)).containsAll(Arrays.asList("兰州悦宾楼酒家", "通过", "正常")));

        tab(task, "回头看企业");
        View lookBack = row(page(task, 1).findViewById(R.id.recyclerview), 2, 0);
        assertTrue(texts(lookBack).containsAll(Arrays.asList("城关区第一实验小学食堂", "书面限期整改")));
        tap(lookBack, "城关区第一实验小学食堂", R.id.item_company_view);
        // A look-back company has no check in this task, so it opens the screen that looks up by
        // task id and licence instead of a spentid.
        Intent last = next(TaskHistoryNoSpentActivity.class);
        assertEquals("2", last.getStringExtra("taskid"));
        assertEquals("JY36201020000033", last.getStringExtra("licno"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void comingBackToAListLoadedFurtherShowsItsFirstPageAgain() throws Exception {
        // The server already holds two checked companies for this task, so thirteen more make
        // fifteen: a first page of ten and a second of five.
        for (int i = 1; i <= 13; i++) { // 15 checked companies: two pages of the list
            // Each added check gets the same sourcetype and ywid as the task's other checks, plus
            // the result and review time a row shows.
            JsonObject check = new Gson().fromJson("{sourcetype: '2', ywid: '2', handresult: '1', reviewtime: '2024-05-20 10:00:00'}", JsonObject.class);
            // Ids from 901 keep the added checks apart from the existing ones.
            check.addProperty("id", 900 + i);
            check.addProperty("entname", "企业" + i);
            check.addProperty("licno", "JY" + (900 + i));
            stored("entreview").add(check);
        }
        // Built through an ActivityController so the test can drive its lifecycle below.
        ActivityController<FlightTaskDetailActivity> task = Robolectric.buildActivity(FlightTaskDetailActivity.class, receivedTask().getIntent()).setup();
        View list = page(task.get(), 0).findViewById(R.id.recyclerview);
        RecyclerView rows = ((PullLoadMoreRecyclerView) list).getRecyclerView();
        await(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolling far past the end reaches the last row, which is what makes the list ask for
        // its next page.
        rows.scrollBy(0, 100000); // to the end: the second page loads
        await(() -> rows.getAdapter().getItemCount() == 15);
        // After the stop and restart the list holds ten rows again, and its first row is the
        // original first company; a list reset to the second page alone would hold five.
        task.pause().stop().restart().start().resume(); // another screen opened and closed
        // refreshed as a pull does: the first page again, not the second page alone
        assertTrue(texts(row(list, 10, 0)).contains("兰州马记牛肉面馆"));
    }

    @Test
    public void taskRecreatedKeepsItsCompanies() throws Exception {
        Intent opened = receivedTask().getIntent();
        // as after a rotation: the system recreates the screen and the pages it had
        FlightTaskDetailActivity task = Robolectric.buildActivity(FlightTaskDetailActivity.class, opened).setup().recreate().get();
        // The restored page is found by its class and its type argument, which tells it which
        // companies to load.
        View restored = page(task, FlightCompanyListFragment.class, "type", 1);
        RecyclerView rows = ((PullLoadMoreRecyclerView) restored.findViewById(R.id.recyclerview)).getRecyclerView();
        await(() -> rows.getAdapter().getItemCount() == 2); // the task's checked companies
    }

    @Test
    public void addACompanyByNameAndCheckIt() throws Exception {
        FlightTaskDetailActivity task = receivedTask();
        task.findViewById(R.id.flight_task_add_tv).performClick();
        FlightCompanyActivity search = open(FlightCompanyActivity.class, next(FlightCompanyActivity.class));
        ((EditText) search.findViewById(R.id.query_register_search_edt)).setText("金城");
        search.findViewById(R.id.search_btn).performClick();
        // Searching by part of the name narrows the list to one company; tapping it ends the
        // search screen and starts the check form.
        tap(rows(search.findViewById(R.id.recyclerView), 1), "兰州金城餐饮有限公司", R.id.item_recordlist_ll);
        assertTrue(search.isFinishing());

        Intent check = next(DalyCheckFormActivity2.class);
        // Source type and business id 2 tie the new check to this flight task.
        assertEquals(2, check.getIntExtra("sourcetype", 0));
        assertEquals(2, check.getIntExtra("ywid", 0));
        DalyCheckFormActivity2 form = open(DalyCheckFormActivity2.class, check);
        fillAndSubmit(form);
        await(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));

        // back on the task, the checked company is among its companies, failed on one key item
        RecyclerView checked = rows(page(open(FlightTaskDetailActivity.class, task.getIntent()), 0).findViewById(R.id.recyclerview), 3);
        // Opening the task again reloads its list, now three rows with the new check third; one
        // failed key item gives it the written deadline rectification result.
        assertTrue(texts(checked.getChildAt(2)).containsAll(Arrays.asList("兰州金城餐饮有限公司", "书面限期整改")));
    }

    @Test
    public void addACompanyByItsQrCode() throws Exception {
        loginAs("lanzhou");
        // The ywid and enttype extras are given by hand because this test opens the search screen
        // on its own.
        FlightCompanyActivity search = open(FlightCompanyActivity.class, new Intent(app, FlightCompanyActivity.class)
                .putExtra("ywid", 2).putExtra("enttype", "3"));
        search.findViewById(R.id.query_register_zxing_img).performClick();
        Intent scan = next(CaptureActivity.class);
        // The scanner's result comes back under codedContent; the search screen then lists the one
        // company the scanned address names.
        shadowOf(search).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "http://portal.example/appListPage/appGovDetail.do?id=61"));
        RecyclerView rows = rows(search.findViewById(R.id.recyclerView), 1);
        assertEquals("兰州马记牛肉面馆", text(rows.getChildAt(0), R.id.item_recordlist_qymc_tv));
    }

    /** The daily-check form's steps: every item "是" but the first key item, then 提交. */
    private static void fillAndSubmit(FragmentActivity form) throws Exception {
        // Step 0's footer moves to the item step; the looper is idled so that step's lists are
        // built before they are read.
        step(form, 0).findViewById(R.id.footview_tv).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView sections = step(form, 1).findViewById(R.id.tab_recycler_view);
        // getChildCount counts attached item views only, so every item is answered only because
        // the tall screen lays them all out.
        for (int s = 0; s < sections.getChildCount(); s++) {
            RecyclerView items = sections.getChildAt(s).findViewById(R.id.recyclerview);
            for (int i = 0; i < items.getChildCount(); i++) {
                // The first item of the first section gets the second radio button and every other
                // item the first, giving exactly one failed key item.
                items.getChildAt(i).findViewById(s == 0 && i == 0 ? R.id.dalyformchild2_rbtn : R.id.dalyformchild1_rbtn).performClick();
            }
        }
        step(form, 2).findViewById(R.id.footview_tv).performClick();
        View result = step(form, 3);
        // The record number is filled in after the step opens, so the test waits until it shows
        // before posting.
        await(() -> !text(result, R.id.dalyform_bh_tv).isEmpty());
        result.findViewById(R.id.post_tv).performClick();
    }

    @Test
    public void checkALookBackCompany() throws Exception {
        FlightTaskDetailActivity task = receivedTask();
        tab(task, "回头看企业");
        RecyclerView lookBack = rows(page(task, 1).findViewById(R.id.recyclerview), 2);
        // A row's check button starts the check form for that company, carried as an Enterinfo
        // under bean.
        tap(lookBack, "城关区第一实验小学食堂", R.id.btn_check);
        Intent check = next(DalyCheckFormActivity2.class);
        assertEquals("城关区第一实验小学食堂", ((Enterinfo) check.getSerializableExtra("bean")).getEntname());
        assertEquals(2, check.getIntExtra("ywid", 0));
        assertEquals(2, check.getIntExtra("sourcetype", 0));
        // special equipment goes to its device list first
        tap(lookBack, "兰州鸿运商厦有限公司", R.id.btn_check);
        assertEquals("4", next(TezhongshebeiListActivity.class).getStringExtra("tzsbtype"));
    }

    @Test
    public void enterAFlightReportForACheckedCompany() throws Exception {
        // The checked-companies page of a fresh task screen is expected to show two rows.
        RecyclerView checked = rows(page(receivedTask(), 0).findViewById(R.id.recyclerview), 2);
        tap(checked, "兰州悦宾楼酒家", R.id.btn_report);
        FlightEnteringActivity report = open(FlightEnteringActivity.class, next(FlightEnteringActivity.class));
        // The report form opens prefilled with the company's name and its check result.
        assertEquals("兰州悦宾楼酒家", text(report.findViewById(android.R.id.content), R.id.edit_entname));
        assertEquals("通过", text(report.findViewById(android.R.id.content), R.id.edit_l5));
        ((EditText) report.findViewById(R.id.edit_checkcharge)).setText("李华");
        ((EditText) report.findViewById(R.id.edit_cooperation)).setText("配合");
        ((Spinner) report.findViewById(R.id.spinner_severity)).setSelection(0);
        ((Spinner) report.findViewById(R.id.spinner_iscorrect)).setSelection(1);
        report.findViewById(R.id.tv_correcttime).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 5 here is the sixth month, as the stored
        // correcttime shows.
        picker.updateDate(2024, 5, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per main-loop turn
        report.findViewById(R.id.btn_post).performClick();

        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(report.isFinishing());
        List<JsonObject> reports = stored("ftreport");
        JsonObject stored = reports.get(reports.size() - 1);
        // The report is tied to the check of the tapped company, spentid 102.
        assertEquals(102, stored.get("spentid").getAsInt());
        assertEquals("2024-06-30", stored.get("correcttime").getAsString());
        // Severity position 0 is stored as 1, and iscorrect position 1 is also stored as 1.
        assertEquals("1", stored.get("severity").getAsString());
        assertEquals("1", stored.get("iscorrect").getAsString());
        assertEquals("李华", stored.get("checkcharge").getAsString());
    }

    @Test
    public void aFlightReportTheServerRefusesKeepsTheForm() throws Exception {
        loginAs("lanzhou");
        // a record whose check the server does not have: enterFtcheckReport.do answers terminalExistFlag false
        FlightRecordListBean.ListObjectBean gone = new Gson().fromJson("{spentid: 999, taskid: 2, entname: '兰州悦宾楼酒家', checkresult: '1'}",
                FlightRecordListBean.ListObjectBean.class);
        // The record is built from JSON with spentid 999, which matches no check on the server.
        FlightEnteringActivity report = open(FlightEnteringActivity.class, new Intent(app, FlightEnteringActivity.class).putExtra("bean", gone));
        ((EditText) report.findViewById(R.id.edit_checkcharge)).setText("李华");
        report.findViewById(R.id.btn_post).performClick();
        await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the form stays open and keeps what was typed.
        assertFalse(report.isFinishing());
        assertEquals("李华", text(report.findViewById(android.R.id.content), R.id.edit_checkcharge));
    }
}
