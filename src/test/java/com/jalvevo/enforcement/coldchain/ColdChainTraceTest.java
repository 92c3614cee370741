/*
 * Traces a food from the trace list down to one keeper's purchases and sales. The test searches by
 * bar code and taps the food to get its lots in the user's area. From a lot it opens the flow
 * chart, then the lot's keepers, and finally one keeper's trace with supplier and buyer. Each
 * screen is opened from the intent the previous screen started, so the extras passed along drive
 * each query.
 */
package com.jalvevo.enforcement.coldchain;

import android.content.Intent;
import android.widget.EditText;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainFoodTraceListActivity;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainTraceBatchListActivity;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainTraceComListActivity;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainTraceListActivity;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainTracePicActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** Tile coldchain traces a food through its lots and keepers to where each lot came from and went. */
public class ColdChainTraceTest extends ColdChainTestBase {

    @Test
    public void aFoodIsTracedThroughItsLotsAndKeepers() throws Exception {
        loginAs("lanzhou");
        ColdChainTraceListActivity foods = open(ColdChainTraceListActivity.class, new Intent().putExtra("from", "coldchain"));
        shows(foods, "冷冻牛肉", "冷冻带鱼", "商标：牧原", "产地：巴西");
        ((EditText) foods.findViewById(R.id.query_register_search_edt)).setText("6901234500011");
        // Searching by bar code leaves only the beef, which the wait on the next line checks.
        foods.findViewById(R.id.search_btn).performClick();
        await(() -> !texts(foods).contains("冷冻带鱼"));

        tap(foods, "冷冻牛肉", 0);
        ColdChainTraceBatchListActivity lots = open(ColdChainTraceBatchListActivity.class, next());
        // the lots of the bar code in the user's area (a lot kept in Jiayuguan is not counted)
        shows(lots, "保质期：24个月", "批次：20201101", "进货数量：130", "库存数量：100", "批次：20201201", "进货数量：50");

        // The flow-chart button on the lots screen opens the flow of a lot. The test expects it to
        // open on lot 20201101.
        lots.findViewById(R.id.batch_lxt).performClick();
        ColdChainTracePicActivity flow = open(ColdChainTracePicActivity.class, next());
        shows(flow, "食品流向图", "批次：20201101");
        await(() -> !flow.isFinishing());
        // The half-second pause and settle give the chart's data load time to finish and report.
        // If that load found no data, its toast would be the latest one here.
        Thread.sleep(500);
        settle();
        assertNotEquals("未查到数据", ShadowToast.getTextOfLatestToast());

        // The lots screen is still open, so its lot row can be tapped after the flow chart was
        // started.
        tap(lots, "批次：20201101", 0);
        ColdChainTraceComListActivity keepers = open(ColdChainTraceComListActivity.class, next());
        shows(keepers, "冷冻牛肉", "兰州黄河冷链物流有限公司", "统一信用代码：91620102MA71A0001X", "进货数量：100", "销货数量：30",
                "兰州金城餐饮有限公司", "进货数量：30");
        // Only keepers in the user's area are listed for the lot.
        assertFalse(texts(keepers).contains("嘉峪关雄关食品加工厂"));

        tap(keepers, "兰州黄河冷链物流有限公司", 0);
        ColdChainFoodTraceListActivity trace = open(ColdChainFoodTraceListActivity.class, next());
        shows(trace, "负责人：钱伟", "联系电话：13909310001", "供货商：天津港进口食品贸易有限公司", "进货数量：100",
                "统一信用代码：91620102MA71A0002X", "销货数量：30", "销货日期：2020-11-05");
    }

    @Test
    public void aLotShowsItsSalesBesideItsStock() throws Exception {
        loginAs("lanzhou");
        ColdChainTraceListActivity foods = open(ColdChainTraceListActivity.class, new Intent().putExtra("from", "coldchain"));
        shows(foods, "冷冻牛肉");
        tap(foods, "冷冻牛肉", 0);
        ColdChainTraceBatchListActivity lots = open(ColdChainTraceBatchListActivity.class, next());
        // The lot's figures are consistent: 130 bought minus 30 sold leaves the 100 in stock.
        shows(lots, "批次：20201101", "进货数量：130", "销货数量：30", "库存数量：100");
    }
}
