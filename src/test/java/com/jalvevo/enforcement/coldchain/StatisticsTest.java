/*
 * Checks the statistics tab's screens against the test server's data. Line charts are read through
 * the texts they draw. Area pickers are driven by setting their dialog's wheels, and date ranges
 * are written straight into the period fields before the query button is pressed. Cards that open
 * EmptyActivity under PROVINCE 1 are checked to do so, and then their screens are opened directly
 * with the intents built here.
 */
package com.jalvevo.enforcement.coldchain;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.datav.CommonX5Activity;
import com.jalvevo.enforcement.mvp.ui.activity.BaseInfoStatisticsActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EmptyActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EpidemicEnterpriseActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EpidemicInformActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EpidemicPersonnelActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FeiyanStatisticsActivity;
import com.jalvevo.enforcement.mvp.ui.activity.InflowStatisticsActivity;
import com.jalvevo.enforcement.mvp.ui.activity.MainActivity;
import com.jalvevo.enforcement.mvp.ui.activity.OtherInfoStatisticsActivity;
import com.jalvevo.enforcement.utils.Constant;
import com.tencent.smtt.sdk.WebView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The statistics tab. PROVINCE 1 opens EmptyActivity for the epidemic, basic-information
 * and big-data cards (their screens are PROVINCE 4's), so those screens are started with the
 * intents the PROVINCE 4 cards build.
 */
public class StatisticsTest extends ColdChainTestBase {

    private MainActivity statisticsTab(String account) throws Exception {
        // loginAs gives the intent that MainActivity is opened with. The btn_mall tab switches to
        // statistics, and settle lets its content show before a card is tapped.
        MainActivity main = open(MainActivity.class, loginAs(account));
        main.findViewById(R.id.btn_mall).performClick();
        settle();
        return main;
    }

    /** The last n texts that a line chart draws: the values it writes at its points, line after line. */
    private static List<String> values(LineChart chart, int n) {
        List<String> shown = drawn(chart);
        // Taking the tail from max(0, size - n) returns the whole list when fewer than n texts are
        // drawn. With 20 texts and n = 8, for example, it returns indices 12 to 19.
        return shown.subList(Math.max(0, shown.size() - n), shown.size());
    }

    /** Taps the area field until its picker shows (the first tap may only load the areas), sets its wheels, confirms. */
    private static void pick(View area, int... values) throws Exception {
        // The lambda returns null while no showing dialog contains wheels, and taps the area again
        // each time. Its first non-null result, the wheels found, becomes the wheels list.
        List<NumberPicker> wheels = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            List<NumberPicker> found = new ArrayList<>();
            if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), found);
            if (found.isEmpty()) area.performClick();
            return found.isEmpty() ? null : found;
        });
        // The values go to the wheels in the order collect found them, which is depth-first
        // through the dialog's views.
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
    }

    private static void collect(View v, List<NumberPicker> out) {
        // A NumberPicker is added without its children being searched, so only whole pickers end
        // up in the list.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * The dates are written into the period fields directly rather than picked. The click then
     * runs the query for that range, and settle lets it draw.
     */
    private static void query(android.app.Activity screen, String start, String end) {
        ((TextView) screen.findViewById(R.id.start_period)).setText(start);
        ((TextView) screen.findViewById(R.id.end_period)).setText(end);
        screen.findViewById(R.id.btn_query).performClick();
        settle();
    }

    @Test
    public void provincialInflowIsChartedPerDayForTheChosenDatesAndArea() throws Exception {
        statisticsTab("admin").findViewById(R.id.province_inflow).performClick();
        InflowStatisticsActivity screen = open(InflowStatisticsActivity.class, next());
        LineChart chart = screen.findViewById(R.id.linechart);
        // Waiting for the first draw ensures the values checked after the query come from the
        // query, not from the initial load.
        await(() -> drawn(chart).size() > 1);
        query(screen, "2020-10-31", "2020-11-03");
        // the inflows of the four days, then their weights
        await(() -> values(chart, 8).toString().equals("[0, 1, 2, 0, 0, 1200, 1300, 0]"));
        // each day is labelled with its own date
        assertTrue(drawn(chart).toString(), drawn(chart).containsAll(java.util.Arrays.asList("10/31", "11/01", "11/02", "11/03")));

        // Wheel values 1, 0, 0 choose the second city. Its bureau's name then fills the area
        // field, and the same range gives counts 0, 0, 1, 0 and weights 0, 0, 500, 0.
        pick(screen.findViewById(R.id.area_all), 1, 0, 0);
        assertEquals("嘉峪关市市场监督管理局", ((TextView) screen.findViewById(R.id.area_all)).getText().toString());
        query(screen, "2020-10-31", "2020-11-03");
        await(() -> values(chart, 8).toString().equals("[0, 0, 1, 0, 0, 0, 500, 0]"));
    }

    @Test
    public void enterpriseColdStoreAndFoodCountsAreCharted() throws Exception {
        statisticsTab("lanzhou").findViewById(R.id.other_chart).performClick();
        OtherInfoStatisticsActivity screen = open(OtherInfoStatisticsActivity.class, next());
        shows(screen, "应用活跃下载统计");
        LineChart ents = screen.findViewById(R.id.entlinechart), stores = screen.findViewById(R.id.storelinechart),
                foods = screen.findViewById(R.id.foodlinechart);
        // everything registered up to each of the last eight days, in Lanzhou
        await(() -> values(ents, 8).toString().equals("[3, 3, 3, 3, 3, 3, 3, 3]"));
        // The counts are cumulative, so they stay flat when nothing new is registered during the
        // eight days.
        assertEquals("[2, 2, 2, 2, 2, 2, 2, 2]", values(stores, 8).toString());
        assertEquals("[2, 2, 2, 2, 2, 2, 2, 2]", values(foods, 8).toString());

        // a range that ends before it starts has no days: every chart shows no data
        query(screen, "2020-11-03", "2020-10-31");
        List<String> none = java.util.Arrays.asList("暂无数据");
        await(() -> drawn(ents).equals(none) && drawn(stores).equals(none) && drawn(foods).equals(none));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void epidemicFiguresDrillDownToEnterprisesPeopleAndWarnings() throws Exception {
        // Under PROVINCE 1 the epidemic card only starts EmptyActivity, so the screen is opened
        // directly on the next line.
        statisticsTab("lanzhou").findViewById(R.id.yiqing_entry).performClick();
        assertEquals(EmptyActivity.class.getName(), next().getComponent().getClassName());

        FeiyanStatisticsActivity screen = open(FeiyanStatisticsActivity.class, new Intent(app, FeiyanStatisticsActivity.class));
        shows(screen, "疫情统计", "兰州市市场监督管理局抗疫实报", "兰州市市场监督管理局", "城关区市场监督管理局");
        // reported temperatures 2, not reported 1, disinfected 1, not 2, abnormal enterprises 1, people 1
        assertEquals("2 1 1 2 1 1", text(screen, R.id.tv_curr_sbtw) + " " + text(screen, R.id.tv_curr_wbtw) + " "
                + text(screen, R.id.tv_curr_xdsb) + " " + text(screen, R.id.tv_curr_xdwb) + " " + text(screen, R.id.tv_curr_ycqy)
                + " " + text(screen, R.id.tv_curr_ycrs));
        // At phone size each of the six figures must still lie within the window.
        for (int figure : new int[]{R.id.tv_curr_sbtw, R.id.tv_curr_wbtw, R.id.tv_curr_xdsb, R.id.tv_curr_xdwb, R.id.tv_curr_ycqy, R.id.tv_curr_ycrs}) {
            assertTrue(onScreen(screen.findViewById(figure)));
        }
        // the organisation list is scrolled to, as a user does
        View county = find(screen.getWindow().getDecorView(), "城关区市场监督管理局");
        assertTrue(onScreen(scrolledTo(county)));
        // The county's row holds its name and three label and figure pairs: temperatures not
        // reported, disinfection not reported, and abnormal enterprises.
        assertEquals(java.util.Arrays.asList("城关区市场监督管理局", "体温未报", "1", "消毒未报", "2", "异常企业", "1"), texts((View) county.getParent()));
        LineChart week = screen.findViewById(R.id.linechart);
        await(() -> drawn(week).size() > 1);
        // the last two of the week's seven days, of each line
        List<String> shown = values(week, 14);
        assertEquals("[2, 2]", shown.subList(5, 7).toString());
        assertEquals("[2, 1]", shown.subList(12, 14).toString());

        // Tapping the not-reported figure starts the enterprise list with type "2". That list must
        // leave out an enterprise that did report.
        screen.findViewById(R.id.tv_curr_wbtw).performClick();
        Intent notReported = next();
        assertEquals("2", notReported.getStringExtra("type"));
        EpidemicEnterpriseActivity enterprises = open(EpidemicEnterpriseActivity.class, notReported);
        shows(enterprises, "体温未报企业", "兰州牛肉面馆城关店", "负责人: 马明");
        assertFalse(texts(enterprises).contains("兰州金城餐饮有限公司"));

        settle();
        screen.findViewById(R.id.tv_curr_ycrs).performClick();
        EpidemicPersonnelActivity people = open(EpidemicPersonnelActivity.class, next());
        shows(people, "人员列表", "姓名: 刘洋", "温度: 37.8℃", "姓名: 张伟");
        RecyclerView listed = ((PullLoadMoreRecyclerView) people.findViewById(R.id.epidemicPersonnel_rv)).getRecyclerView();
        // The list holds three people, even though the window shows fewer of them at once.
        assertEquals(3, listed.getAdapter().getItemCount()); // not 马明
        listed.scrollToPosition(2); // below a phone's window
        shows(people, "姓名: 陈静");

        settle();
        screen.findViewById(R.id.feiyan_message_iv).performClick();
        shows(open(EpidemicInformActivity.class, next()), "预警信息", "兰州金城餐饮有限公司员工刘洋体温37.8℃，请核查");
    }

    @Test
    public void basicInformationCountsTheAreasConnectedEnterprises() throws Exception {
        loginAs("admin");
        BaseInfoStatisticsActivity screen = open(BaseInfoStatisticsActivity.class, new Intent(app, BaseInfoStatisticsActivity.class));
        // Waiting on the first count makes sure the screen's data has arrived before the other
        // counts are read.
        await(() -> text(screen, R.id.cy_zspt_num_tv).equals("1"));
        assertEquals("1 1 1", text(screen, R.id.xs_zspt_num_tv) + " " + text(screen, R.id.xs_jjhk_num_tv) + " " + text(screen, R.id.xcy_mclz_num_tv));
        assertEquals("1", text(screen, R.id.sc_zspt_num_tv));
        // enterprises on the trace platform, connected ones, connected devices, faulty devices
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("追溯平台企业", "3", "接入总数", "4", "故障设备", "1")));

        pick(screen.findViewById(R.id.area_layout), 1, 0, 0);
        // The second city has no enterprise counted in this field, while the other count stays at
        // 1.
        await(() -> text(screen, R.id.cy_zspt_num_tv).equals("0"));
        assertEquals("1", text(screen, R.id.sc_zspt_num_tv));
    }

    @Test
    public void theBigDataScreenLoadsTheServersPage() throws Exception {
        statisticsTab("lanzhou").findViewById(R.id.bigdata_entry).performClick();
        assertEquals(EmptyActivity.class.getName(), next().getComponent().getClassName());

        // The page address is built on Constant.MAIN. The web view must load exactly the address
        // passed in the "url" extra.
        String url = Constant.MAIN + "share/054f215d80e85fea2d942a0a61db0ce8";
        CommonX5Activity screen = open(CommonX5Activity.class, new Intent(app, CommonX5Activity.class).putExtra("url", url));
        shows(screen, "大数据分析");
        assertEquals(url, ((WebView) screen.findViewById(R.id.wevbiew)).getUrl());
    }
}
