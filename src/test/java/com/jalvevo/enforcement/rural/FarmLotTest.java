/*
 * Robolectric tests for the farm-produce market screens. Most start at fromMenu, which logs in,
 * taps a named entry in the market menu and opens whichever activity that tap started, so a test
 * gets its screen without naming the class. The rest log in and open FarmLotCheckAddUpdateActivity
 * or FarmLotMonthlyReportActivity from an intent built here. Lists are read through rows, and
 * results are checked against row texts and stored awcheck records.
 */
package com.jalvevo.enforcement.rural;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.farmlot.FarmLotApprovalManagerActivity;
import com.jalvevo.enforcement.mvc.farmlot.FarmLotCheckAddUpdateActivity;
import com.jalvevo.enforcement.mvc.farmlot.FarmLotListForCheckActivity;
import com.jalvevo.enforcement.mvc.farmlot.FarmLotMainActivity;
import com.jalvevo.enforcement.mvc.farmlot.FarmLotMonthlyReportActivity;
import com.jalvevo.enforcement.mvc.farmlot.FarmLotSellerDetailsActivity;
import com.jalvevo.enforcement.mvc.ui.RecordCirculationTable;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The farm-produce market's screens (tile farm_lot), each opened from the market menu as lanzhou. */
@Config(qualifiers = "w360dp-h2000dp")
public class FarmLotTest extends ServerTest {

    /** Logs in, opens the market menu and taps its item; returns the started screen. */
    private Activity fromMenu(String item) throws Exception {
        loginAs("lanzhou");
        FarmLotMainActivity menu = open(FarmLotMainActivity.class, new Intent(app, FarmLotMainActivity.class).putExtra("from", "main"));
        // The menu must lay out 5 items before the named one is tapped.
        tap(laidOut(menu.findViewById(R.id.recyclerView), 5), item, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The class named in the started intent is loaded and narrowed to an Activity subclass, so
        // the screen is built as the exact class the menu chose. asSubclass throws
        // ClassCastException for a class that is not an Activity.
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    private static RecyclerView rows(Activity list, int n) throws Exception {
        PullLoadMoreRecyclerView pull = list.findViewById(R.id.pullLoadMoreRecyclerView);
        // Returns what await yields for the inner RecyclerView once n rows are laid out, so
        // callers can index its children directly.
        return await(() -> laidOut(pull.getRecyclerView(), n));
    }

    @Test
    public void sellersOfTheAreaAndAFilingHistory() throws Exception {
        RecyclerView sellers = rows(fromMenu("入场销售者建档"), 2);
        assertTrue(texts(sellers.getChildAt(0)).containsAll(Arrays.asList("兰州鲜丰蔬菜经营部", "销售者属性 ：个体工商户",
                "经营状态：在营", "所属市场：兰州城关农产品批发市场")));
        tap(sellers, "兰州鲜丰蔬菜经营部", 0);
        Activity detail = open(FarmLotSellerDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        // The date text and the two history rows are both awaited before the combined text check.
        await(() -> texts(detail).contains("2021-03-02"));
        await(() -> laidOut(detail.findViewById(R.id.historyRecyclerView), 2));
        assertTrue(texts(detail).containsAll(Arrays.asList("兰州鲜丰蔬菜经营部", "市场内长期销售者", "A-12", "2021-03-09", "菠菜", "白菜", "甘肃省定西市安定区")));
    }

    @Test
    public void foundersOpenTheMarketRecord() throws Exception {
        RecyclerView markets = rows(fromMenu("开办者基础信息"), 1);
        assertTrue(texts(markets.getChildAt(0)).containsAll(Arrays.asList("兰州城关农产品批发市场", "市场名称：城关农批市场", "开办者姓名：周建国")));
        tap(markets, "兰州城关农产品批发市场", 0);
        Intent record = shadowOf(app).getNextStartedActivity();
        assertEquals(RecordCirculationTable.class.getName(), record.getComponent().getClassName());
        // The record screen gets its page as a url extra. The page is fetched directly and read
        // whole, because the \\A delimiter makes next() return the full stream.
        try (Scanner page = new Scanner(new URL(record.getStringExtra("url")).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("兰州城关农产品批发市场"));
        }
    }

    /**
     * A new check of a picked market, prefilled from its last check; a box ticked before the market is picked again is
     * not kept. Saved, it heads the list.
     */
    @Test
    public void recordAMarketCheck() throws Exception {
        Activity list = fromMenu("食品安全检查");
        assertTrue(texts(rows(list, 1).getChildAt(0)).containsAll(Arrays.asList("入场销售者已建档数量：25", "历史记录", "查看", "编辑")));
        list.findViewById(R.id.include_right2).performClick();
        Intent add = shadowOf(app).getNextStartedActivity();
        FarmLotCheckAddUpdateActivity form = open(FarmLotCheckAddUpdateActivity.class, add);
        // Pass 0 picks the market with nothing ticked; pass 1 ticks 购票凭证 first and then picks
        // again.
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) tap(form, "购票凭证", 0);
            form.findViewById(R.id.farm_lot_name).performClick();
            Intent pick = shadowOf(app).getNextStartedActivity();
            FarmLotListForCheckActivity markets = open(FarmLotListForCheckActivity.class, pick);
            View market = rows(markets, 1).getChildAt(0);
            // Rows of the pick list must lack the 查看 action that rows of the check list carry.
            assertTrue(texts(market).contains("兰州城关农产品批发市场") && !texts(market).contains("查看"));
            tap(market, "兰州城关农产品批发市场", R.id.item_recordlist_ll);
            // The picker's result code and intent are read from its shadow and delivered to the
            // form, as the system would after the picker finishes.
            shadowOf(form).receiveResult(pick, shadowOf(markets).getResultCode(), shadowOf(markets).getResultIntent());
        }
        assertEquals("兰州城关农产品批发市场", ((TextView) form.findViewById(R.id.farm_lot_name)).getText().toString());
        EditText filed = form.findViewById(R.id.farm_lot_seller_num_yes_real);
        // The filed-seller count is prefilled from the market's last check as 25, then changed to
        // 28.
        assertEquals("25", filed.getText().toString());
        filed.setText("28");
        form.findViewById(R.id.tvCommitData).performClick();
        await(form::isFinishing);
        // After result code 200 for the add intent, the list must show two rows, with the new
        // count of 28 in the first.
        shadowOf(list).receiveResult(add, 200, null);
        await(() -> texts(rows(list, 2).getChildAt(0)).contains("入场销售者已建档数量：28"));
        // The saved check is found by the count typed in, 28, and its checkcontent must read
        // exactly 1,2.
        assertEquals("1,2", stored("awcheck", "sellrecordnum", "28").get("checkcontent").getAsString());
    }

    /** The form has no inputs for the long-term sellers, so an edited check keeps its own counts of them. */
    @Test
    public void anEditedCheckKeepsItsLongTermSellerCounts() throws Exception {
        loginAs("lanzhou");
        FarmLotCheckAddUpdateActivity edit = open(FarmLotCheckAddUpdateActivity.class,
                new Intent(app, FarmLotCheckAddUpdateActivity.class).putExtra("fromType", 2).putExtra("id", "1"));
        // The count of 30 must load from the record before submitting, so the save works on the
        // loaded check.
        await(() -> "30".equals(((TextView) edit.findViewById(R.id.farm_lot_in_file_num_real)).getText().toString()));
        edit.findViewById(R.id.tvCommitData).performClick();
        await(edit::isFinishing);
        // The long-term seller counts 21 and 4 must survive the save unchanged.
        assertEquals("21", stored("awcheck", 1).get("longsellrecordnum").getAsString());
        assertEquals("4", stored("awcheck", 1).get("longsellunrecordnum").getAsString());
    }

    /** Submitting a new check before a market is picked asks for the market. */
    @Test
    public void aNewCheckWithoutAMarketAsksForOne() throws Exception {
        loginAs("lanzhou");
        FarmLotCheckAddUpdateActivity form = open(FarmLotCheckAddUpdateActivity.class,
                new Intent(app, FarmLotCheckAddUpdateActivity.class).putExtra("fromType", 3));
        form.findViewById(R.id.tvCommitData).performClick();
        // The toast is read straight after the click with no wait, so the refusal has to come
        // before any request.
        assertEquals("请选择农批市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthlyFiguresOfTheAreaAndItsReport() throws Exception {
        Activity reports = fromMenu("月报信息");
        ((TextView) reports.findViewById(R.id.monthly_report_time)).setText("2021-3");
        reports.findViewById(R.id.self_check_search).performClick();
        RecyclerView tree = reports.findViewById(R.id.recyclerView);
        // Setting the month text and searching loads the org tree for 2021-3.
        await(() -> laidOut(tree, 1) != null && texts(tree).contains("2021-3"));
        assertTrue(texts(tree.getChildAt(0)).containsAll(Arrays.asList("兰州市市场监督管理局", "2021-3", "1", "30", "已上报")));
        // a month picked but not searched for leaves the loaded tree's month alone
        ((TextView) reports.findViewById(R.id.monthly_report_time)).setText("2021-4");
        // Tapping the org name must bring its sub-organisation into the tree while the month shown
        // stays 2021-3.
        tap(tree, "兰州市市场监督管理局", R.id.item_org_name);
        await(() -> laidOut(tree, 1) != null && texts(tree).contains("城关区市场监督管理局"));
        assertFalse(texts(tree).contains("2021-4"));
        // Tapping the same row's report status opens its monthly report.
        tap(tree, "兰州市市场监督管理局", R.id.item_report_status);
        Activity report = open(FarmLotMonthlyReportActivity.class, shadowOf(app).getNextStartedActivity());
        TextView basic = report.findViewById(R.id.monthly_report_basic);
        await(() -> basic.getText().toString().contains("共检查农批市场 1 家次"));
    }

    /** Approval management lists the area's markets; a form missing a count is refused; a month without report says so. */
    @Test
    public void approvalListAndRefusals() throws Exception {
        Activity approval = fromMenu("审批管理");
        assertEquals(FarmLotApprovalManagerActivity.class, approval.getClass());
        assertTrue(texts(rows(approval, 1).getChildAt(0)).contains("兰州城关农产品批发市场"));

        FarmLotCheckAddUpdateActivity edit = open(FarmLotCheckAddUpdateActivity.class,
                new Intent(app, FarmLotCheckAddUpdateActivity.class).putExtra("fromType", 2).putExtra("id", "1"));
        await(() -> "30".equals(((TextView) edit.findViewById(R.id.farm_lot_in_file_num_real)).getText().toString()));
        ((EditText) edit.findViewById(R.id.farm_lot_seller_agreement_no_real)).setText("");
        edit.findViewById(R.id.tvCommitData).performClick();
        assertEquals("请输入食用农产品质量安全协议未签署数量", ShadowToast.getTextOfLatestToast());

        open(FarmLotMonthlyReportActivity.class, new Intent(app, FarmLotMonthlyReportActivity.class)
                .putExtra("title", "2021年2月").putExtra("orgcode", "620100").putExtra("time", "2021-2"));
        // Org 620100 has no report for 2021-2, and the screen says so in a toast.
        await(() -> "该月暂无月报".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A scanned code is searched for: one naming no market of the area empties the check list and the founders' list. */
    @Test
    public void aScannedCodeIsSearched() throws Exception {
        // Both list screens go through the same scan path: the capture result carries the code as
        // codedContent.
        for (String item : new String[]{"食品安全检查", "开办者基础信息"}) {
            Activity list = fromMenu(item);
            rows(list, 1);
            list.findViewById(R.id.query_register_zxing_img).performClick();
            shadowOf(list).receiveResult(next(CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("codedContent", "嘉峪关果蔬批发市场"));
            // The code names a market outside the area, so each list's data count must drop to 0.
            await(() -> "0".equals(text(list, R.id.data_count)));
        }
    }
}
