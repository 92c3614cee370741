/*
 * Covers the record side of flight inspection. results opens the results screen of the abnormal
 * check straight from its extras. record opens the check grid, taps a grid cell, takes the list
 * screen it starts, taps the abnormal company on one column's page and opens the record detail
 * from the next intent. click idles the main looper before each tap, because the detail screens
 * take at most one click per main-loop turn. Tests read stored server collections afterwards and,
 * where a page needs documents, first add them with ask against the punishment-document endpoints.
 */
package com.jalvevo.enforcement.flight;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.jiandu.DFragmentXZCF;
import com.jalvevo.enforcement.mvc.jiandu.DalyCheckRecordActivity;
import com.jalvevo.enforcement.mvc.jiandu.TaskHistoryActivity;
import com.jalvevo.enforcement.mvc.jiandu.TaskHistoryNoSpentActivity;
import com.jalvevo.enforcement.mvc.ui.DocXingzhengActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
import com.jalvevo.enforcement.mvc.ui.FlightStatusActivity;
import com.jalvevo.enforcement.mvc.ui.FlightStatusDistinctActivity;
import com.jalvevo.enforcement.mvc.ui.RectificationActivity;
import com.jalvevo.enforcement.mvc.ui.RectificationDetailActivity;
import com.jalvevo.enforcement.mvp.model.bean.FlightCompanyList;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckRecordActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightEnteringDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightRecordDetailActivity;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightRecordContentFragment;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tile fxjc, rows 2 and 3: check records and the abnormal list, acting on a record, and the results of a check. */
public class FlightRecordTest extends FlightTestBase {

    /** The results screen of the abnormal check (马记), as 查看 opens it. */
    private TaskHistoryActivity results() {
        // The extras name the abnormal check: spentid 101 in task 2, company 61, enttype 3 and its
        // licence number.
        return open(TaskHistoryActivity.class, new Intent(app, TaskHistoryActivity.class).putExtra("spentid", "101")
                .putExtra("taskid", "2").putExtra("enttype", "3").putExtra("companyid", "61").putExtra("licno", "JY26201020000061"));
    }

    /** The record detail opened from the grid cell's list (page = column). */
    private FlightRecordDetailActivity record(int cell, int page, int rows) throws Exception {
        // The grid cell decides which list opens: check records or the abnormal list.
        open(FlightCheckActivity.class, new Intent(app, FlightCheckActivity.class)).findViewById(cell).performClick();
        FlightCheckRecordActivity list = open(FlightCheckRecordActivity.class, next(FlightCheckRecordActivity.class));
        // rows is how many rows the chosen column's page must show before the company is tapped.
        tap(rows(page(list, page).findViewById(R.id.pullLoadMoreRecyclerView), rows), "兰州马记牛肉面馆", R.id.item_company_view);
        return open(FlightRecordDetailActivity.class, next(FlightRecordDetailActivity.class));
    }

    private static void click(View screen, int id) {
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per main-loop turn
        screen.findViewById(id).performClick();
    }

    @Test
    public void browseRecordsAndTheAbnormalListAndOpenOne() throws Exception {
        loginAs("lanzhou");
        open(FlightCheckActivity.class, new Intent(app, FlightCheckActivity.class)).findViewById(R.id.tv_flight_r3_grid_1).performClick();
        FlightCheckRecordActivity records = open(FlightCheckRecordActivity.class, next(FlightCheckRecordActivity.class));
        assertEquals("检查记录", text(records.findViewById(android.R.id.content), R.id.include_title));
        // The first column lists both checks before any search.
        RecyclerView rows = rows(page(records, 0).findViewById(R.id.pullLoadMoreRecyclerView), 2);
        ((EditText) records.findViewById(R.id.query_register_search_edt)).setText("悦宾");
        records.findViewById(R.id.search_btn).performClick();
        // The search reloads the same list, now with one row, so the earlier rows variable reads
        // the search result.
        rows(page(records, 0).findViewById(R.id.pullLoadMoreRecyclerView), 1);
        assertTrue(texts(rows.getChildAt(0)).containsAll(Arrays.asList("兰州悦宾楼酒家", "通过", "2024-05-15")));

        // the abnormal list of the same column keeps the failed check only
        FlightRecordDetailActivity abnormal = record(R.id.tv_flight_r2_grid_1, 0, 1);
        // Before 更多 opens, the officers are not among the texts on screen.
        assertFalse(texts(abnormal).contains("李华、王芳"));
        click(abnormal.getWindow().getDecorView(), R.id.tv_more); // 更多 shows the task's rows
        List<String> shown = texts(abnormal.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("异常名录详情", "兰州马记牛肉面馆", "FX2024001", "书面限期整改", "异常", "李华、王芳", "整改", "处罚")));
        assertEquals(View.GONE, abnormal.findViewById(R.id.btn_zgys).getVisibility()); // column 检查: no acceptance
    }

    @Test
    public void recordsRecreatedKeepTheirColumn() throws Exception {
        loginAs("lanzhou");
        open(FlightCheckActivity.class, new Intent(app, FlightCheckActivity.class)).findViewById(R.id.tv_flight_r3_grid_1).performClick();
        // as after a rotation: the system recreates the screen and the pages it had
        FlightCheckRecordActivity records = Robolectric.buildActivity(FlightCheckRecordActivity.class, next(FlightCheckRecordActivity.class)).setup().recreate().get();
        // The restored page is found by its class and its index argument, column 1, whose two
        // records it must load again.
        View restored = page(records, FlightRecordContentFragment.class, "index", 1);
        RecyclerView rows = ((PullLoadMoreRecyclerView) restored.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        await(() -> rows.getAdapter().getItemCount() == 2); // the column's records
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void actOnAnAbnormalRecord() throws Exception {
        loginAs("lanzhou");
        FlightRecordDetailActivity detail = record(R.id.tv_flight_r2_grid_2, 1, 1); // column 辖区
        View screen = detail.getWindow().getDecorView();
        // The back and right icons share a top, and the title's vertical centre falls inside the
        // back icon's height, so all three sit in one row.
        Rect back = new Rect(), title = new Rect(), right = new Rect(); // back, title and right icon in one title row
        detail.findViewById(R.id.include_back).getGlobalVisibleRect(back);
        detail.findViewById(R.id.include_title).getGlobalVisibleRect(title);
        detail.findViewById(R.id.include_right).getGlobalVisibleRect(right);
        assertTrue(back.top == right.top && back.contains(back.centerX(), title.centerY()));
        click(screen, R.id.tv_more); // 更多: the task's rows, each value by its label
        assertEquals(Arrays.asList("执法人员：", "李华、王芳"), texts((View) detail.findViewById(R.id.flight_record_zfry).getParent()));
        // The flight-report button stays hidden on this record.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_fxbg).getVisibility());
        click(screen, R.id.btn_see);
        assertEquals("101", next(TaskHistoryActivity.class).getStringExtra("spentid"));
        // The correction notice is started with the check's spentid and business id 2.
        click(screen, R.id.btn_correct);
        Intent order = next(DocZelingActivity.class);
        assertEquals("101", order.getStringExtra("spentid"));
        assertEquals(2, order.getIntExtra("ywid", 0));
        click(screen, R.id.btn_punish);
        // The penalty document is started with the company's licence number.
        assertEquals("JY26201020000061", next(DocXingzhengActivity.class).getStringExtra("licno"));
        click(screen, R.id.btn_daily); // looks the company up by licence, then a task check
        Intent check = next(DalyCheckFormActivity2.class);
        assertEquals(2, check.getIntExtra("ywid", 0));
        assertEquals(2, check.getIntExtra("sourcetype", 0));
    }

    @Test
    public void acceptTheRectificationAndReadItBack() throws Exception {
        loginAs("lanzhou");
        FlightRecordDetailActivity detail = record(R.id.tv_flight_r2_grid_2, 1, 1);
        click(detail.getWindow().getDecorView(), R.id.btn_zgys);
        RectificationActivity accept = open(RectificationActivity.class, next(RectificationActivity.class));
        View form = accept.findViewById(android.R.id.content);
        assertEquals("兰州马记牛肉面馆", text(form, R.id.edit_entname));
        // The form comes prefilled with the company and the accepting department.
        assertEquals("兰州市市场监督管理局", text(form, R.id.edit_checkacceptpart));
        ((EditText) form.findViewById(R.id.edit_explainsituation)).setText("过期原料已清理，台账已建立");
        form.findViewById(R.id.btn_post).performClick();
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> stored = stored("ftresult");
        // The first stored result belongs to check 101, with isrectqual 0 for this submission.
        assertEquals(101, stored.get(0).get("spentid").getAsInt());
        assertEquals("0", stored.get(0).get("isrectqual").getAsString());

        // the 整改报告 page of the check's results lists it; its detail shows what was entered
        TaskHistoryActivity results = results();
        tab(results, "整改报告");
        // Page 4 is the rectification-report tab; it now lists the acceptance just made.
        tap(rows(page(results, 4).findViewById(R.id.recycler_view), 1), "兰州马记牛肉面馆", R.id.item_company_view);
        RectificationDetailActivity read = open(RectificationDetailActivity.class, next(RectificationDetailActivity.class));
        View shown = read.findViewById(android.R.id.content);
        // The detail fills in after it opens, so the test waits for the entered text before
        // comparing.
        await(() -> text(shown, R.id.edit_explainsituation).equals("过期原料已清理，台账已建立"));
        // The acceptance time shown is the one the server stored.
        assertEquals(stored.get(0).get("checkaccepttime").getAsString(), text(shown, R.id.tv_checkaccepttime));
        // accepted now: the record's 整改验收 is gone
        assertEquals(View.GONE, record(R.id.tv_flight_r2_grid_2, 1, 1).findViewById(R.id.btn_zgys).getVisibility());
    }

    @Test
    public void anAcceptanceTheServerRefusesKeepsTheForm() throws Exception {
        loginAs("lanzhou");
        // a record whose check the server does not have: enterFtcheckResult.do answers terminalExistFlag false
        FlightRecordListBean.ListObjectBean gone = new Gson().fromJson("{spentid: 999, taskid: 2, entname: '兰州马记牛肉面馆', licno: 'JY26201020000061'}",
                FlightRecordListBean.ListObjectBean.class);
        // The bean's spentid 999 matches no check on the server, so submitting is refused.
        RectificationActivity accept = open(RectificationActivity.class, new Intent(app, RectificationActivity.class).putExtra("bean", gone));
        ((EditText) accept.findViewById(R.id.edit_explainsituation)).setText("过期原料已清理");
        accept.findViewById(R.id.btn_post).performClick();
        await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(accept.isFinishing());
        // The typed explanation is still in the form after the failure toast.
        assertEquals("过期原料已清理", text(accept, R.id.edit_explainsituation));
    }

    @Test
    public void resultsOfACheckInFivePages() throws Exception {
        loginAs("lanzhou");
        // The shared fields tie both notices to check 101, its licence and business id 2.
        String flight = "userid=2&sourcetype=2&ywid=2&spentid=101&licno=JY26201020000061&sj=2024-05-13";
        // This notice and the penalty notice below give pages 1 and 2 one row each.
        ask("billyexjg-gs-cy/api/v1/punishdoc/addCorrNotice.do", flight + "&bjcdw=兰州马记牛肉面馆&xw=使用过期原料&gznr=清理过期原料");
        ask("billyexjg-gs-cy/api/v1/punishdoc/addPunNotice.do", flight + "&dsr=兰州马记牛肉面馆&wfss=使用过期原料");
        TaskHistoryActivity results = results();
        View check = page(results, 0);
        // The check page fills in from the server, so the test waits for the company name first.
        await(() -> text(check, R.id.tv_company_name).equals("兰州马记牛肉面馆"));
        assertEquals("兰州市市场监督管理局", text(check, R.id.tv_task_org));
        tap(find(check, "兰州马记牛肉面馆")); // the check's record opens from its company's name
        // The company name opens the check's record with type 3.
        assertEquals("3", next(DalyCheckRecordActivity.class).getStringExtra("type"));

        tab(results, "责令改正");
        tap(rows(page(results, 1).findViewById(R.id.recycler_view), 1), "兰州马记牛肉面馆", R.id.item_company_view);
        // The document screen receives the notice as a string extra that holds the entered
        // violation.
        assertTrue(next(DocZelingActivity.class).getStringExtra("bean").contains("使用过期原料"));
        tab(results, "行政处罚");
        tap(rows(page(results, 2).findViewById(R.id.recycler_view), 1), "兰州马记牛肉面馆", R.id.item_company_view);
        assertTrue(next(DocXingzhengActivity.class).getStringExtra("bean").contains("使用过期原料"));
        // Page 3, the flight reports, is expected to hold one row.
        rows(page(results, 3).findViewById(R.id.recycler_view), 1);
        // No acceptance was made in this test, so page 4 shows its default view.
        await(() -> page(results, 4).findViewById(R.id.ll_view_default).getVisibility() == View.VISIBLE);
    }

    @Test
    public void resultsRecreatedKeepTheCheck() throws Exception {
        loginAs("lanzhou");
        // The penalty notice gives the penalty page one row, so a restored page that loads nothing
        // is caught.
        ask("billyexjg-gs-cy/api/v1/punishdoc/addPunNotice.do",
                "userid=2&sourcetype=2&ywid=2&spentid=101&licno=JY26201020000061&sj=2024-05-13&dsr=兰州马记牛肉面馆&wfss=使用过期原料");
        // as after a rotation: the system recreates the screen and the pages it had
        TaskHistoryActivity results = Robolectric.buildActivity(TaskHistoryActivity.class, results().getIntent()).setup().recreate().get();
        // The restored penalty page is found by its class alone.
        View restored = page(results, DFragmentXZCF.class, null, 0);
        RecyclerView rows = ((PullLoadMoreRecyclerView) restored.findViewById(R.id.recycler_view)).getRecyclerView();
        await(() -> rows.getAdapter().getItemCount() == 1); // the check's penalty, not none
    }

    @Test
    public void readASubmittedFlightReport() throws Exception {
        loginAs("lanzhou");
        TaskHistoryActivity results = results();
        tab(results, "飞行报告");
        // The flight-report page holds one report, shown with its company, department and date.
        RecyclerView reports = rows(page(results, 3).findViewById(R.id.recycler_view), 1);
        assertTrue(texts(reports.getChildAt(0)).containsAll(Arrays.asList("兰州马记牛肉面馆", "城关区市场监督管理局", "2024-05-27")));
        tap(reports, "兰州马记牛肉面馆", R.id.item_company_view);
        FlightEnteringDetailActivity report = open(FlightEnteringDetailActivity.class, next(FlightEnteringDetailActivity.class));
        View form = report.findViewById(android.R.id.content);
        // The fields fill after the screen opens, so the test waits on the requirement field.
        await(() -> text(form, R.id.edit_rectrequirement).equals("清理过期原料，建立原料出入库台账"));
        assertEquals("书面限期整改", text(form, R.id.edit_l5));
        // Severity is shown as the selected spinner item, not as text.
        assertEquals("一般严重", ((android.widget.Spinner) form.findViewById(R.id.spinner_severity)).getSelectedItem());
        // A submitted report is read-only, so its submit button is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.btn_post).getVisibility());
    }

    @Test
    public void functionMenusOfACheckedAndALookBackCompany() throws Exception {
        loginAs("lanzhou");
        Gson gson = new Gson();
        // A checked company's row bean, built from JSON with its check id, task id and licence.
        FlightCompanyList.ListObjectBean.PatrolListBean.DataBeanXX checked = gson.fromJson(
                "{id: 101, spentid: 101, taskid: 2, entname: '兰州马记牛肉面馆', licno: 'JY26201020000061', checkresult: '2'}",
                FlightCompanyList.ListObjectBean.PatrolListBean.DataBeanXX.class);
        FlightStatusActivity menu = open(FlightStatusActivity.class, new Intent(app, FlightStatusActivity.class)
                .putExtra("bean", checked).putExtra("type", "异常").putExtra("ywid", 2));
        View screen = menu.getWindow().getDecorView();
        // 异常 shows its four rows only, each with what it opens
        assertTrue(texts(screen).containsAll(Arrays.asList("现场检查", "检查详情", "责令改正通知书", "行政处罚决定书")));
        // Acceptance and flight report are not offered for this abnormal check.
        assertTrue(Collections.disjoint(texts(screen), Arrays.asList("整改验收", "飞行报告")));
        // Row layout2 opens the check's results by its spentid.
        click(screen, R.id.layout2);
        assertEquals("101", next(TaskHistoryActivity.class).getStringExtra("spentid"));

        // A look-back row bean carries no spentid, and its menu is the distinct screen.
        FlightCompanyList.ListObjectBean.LookbackListBean.DataBeanX lookBack = gson.fromJson(
                "{id: '1', entname: '城关区第一实验小学食堂', licno: 'JY36201020000033', enttype: '3'}",
                FlightCompanyList.ListObjectBean.LookbackListBean.DataBeanX.class);
        FlightStatusDistinctActivity distinct = open(FlightStatusDistinctActivity.class, new Intent(app, FlightStatusDistinctActivity.class)
                .putExtra("bean", lookBack).putExtra("type", "正常").putExtra("ywid", 2));
        assertTrue(texts(distinct).contains("上一次任务详情"));
        // The look-back menu offers none of the check actions.
        assertTrue(Collections.disjoint(texts(distinct), Arrays.asList("现场检查", "整改验收", "飞行报告")));
        click(distinct.getWindow().getDecorView(), R.id.layout2);
        Intent last = next(TaskHistoryNoSpentActivity.class);
        // The previous task's details open by task id, under the title 详情查看.
        assertEquals("2", last.getStringExtra("taskid"));
        assertEquals("详情查看", text(open(TaskHistoryNoSpentActivity.class, last).findViewById(android.R.id.content), R.id.include_title));
    }
}
