/*
 * Shows inspection and development statistics for the user's organization as charts on one screen
 * with two tabs. On start it reads the organization id from the "userinfo" preferences and decodes
 * it into the shared request parameter map. It then styles the three pie charts, wraps barchat3
 * and barchat4 in BarChartManager instances, and fires two HTTP requests. The patrol response
 * fills the pies with sector shares, and the development response fills the two bar charts with
 * total and today's registration counts. The tab buttons switch visibility between the pie group
 * and the bar group, and the back icon closes the screen.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.FazhanFenxiBean;
import com.jalvevo.enforcement.mvc.bean.XunchaTongjiBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.BarChartManager;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.gallerix.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnalysisActivity extends BaseActivity implements OnChartValueSelectedListener {
    private static final String TAG = "AnalysisActivity";
    @BindView(R.id.piechart2)
    PieChart piechart2;
    @BindView(R.id.piechart)
    PieChart piechart;
    @BindView(R.id.piechart3)
    PieChart piechart3;
    @BindView(R.id.barchat)
    BarChart barchat;
    @BindView(R.id.barchat2)
    BarChart barchat2;
    @BindView(R.id.barchat3)
    BarChart barchat3;
    @BindView(R.id.barchat4)
    BarChart barchat4;
    @BindView(R.id.btn_xctj)
    TextView btnXctj;
    @BindView(R.id.btn_fztjfx)
    TextView btnFztjfx;
    private SharedPreferences preferences;
    /**
     * Request parameters passed to both HTTP calls. They hold the decoded orgid plus the starttime
     * and endtime keys added by getXunchaData, which then stay in the map.
     */
    private HashMap<String, String> paramMap = new HashMap<>();
    private BarChartManager barChartManager;
    private BarChartManager barChartManager2;
    private BarChartManager barChartManager3;
    private BarChartManager barChartManager4;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_title)
    TextView includeTitle;

    @Override
    protected int initView() {
        return R.layout.activity_analysis;
    }

    /**
     * Order matters here. orgid goes into paramMap, and the charts and managers are set up before
     * the two requests start, so the response callbacks find configured charts.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing "userorgid" entry yields an empty string, and that empty string is still
        // passed through Encoder.decode into paramMap.
        preferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String orgid = preferences.getString("userorgid", "");
        paramMap.put("orgid", Encoder.decode("YOUR_ENCODER_KEY", orgid));
        initTitle();

        // Each pie is styled by initView and then given its animation and legend by
        // initData(PieChart); both run before any data arrives.
        initView(piechart, "网上巡查\n\n统计表");
        initData(piechart);

        initView(piechart2, "日常监督检查\n\n统计表");
        initData(piechart2);

        initView(piechart3, "网上巡查、日常监督检查\n\n对照表");
        initData(piechart3);
        // These managers are created before getFazhanData starts, because its success callback
        // draws through them.
        barChartManager3 = new BarChartManager(barchat3, this);
        barChartManager4 = new BarChartManager(barchat4, this);
        // barchat and barchat2 are hidden here, and no tab button shows them again; the tabs only
        // toggle the pies and barchat3/barchat4.
        barchat.setVisibility(View.GONE);
        barchat2.setVisibility(View.GONE);

        // The patrol request goes first and adds the date range to paramMap, so those keys are
        // already in the map when getFazhanData passes it on.
        getXunchaData();
        getFazhanData();
    }

    private void initTitle() {
        includeTitle.setText("统计分析");
    }

    /**
     * Red marks the active tab and green the inactive one. Each tab case shows its own chart group
     * and hides the other, and the back icon simply finishes the activity.
     */
    @OnClick({R.id.include_back,R.id.btn_xctj, R.id.btn_fztjfx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_xctj:
                btnXctj.setTextColor(getResources().getColor(R.color.red));
                btnFztjfx.setTextColor(getResources().getColor(R.color.green));

                piechart.setVisibility(View.VISIBLE);
                piechart2.setVisibility(View.VISIBLE);
                piechart3.setVisibility(View.VISIBLE);
                barchat3.setVisibility(View.GONE);
                barchat4.setVisibility(View.GONE);
                break;
            case R.id.btn_fztjfx:
                btnFztjfx.setTextColor(getResources().getColor(R.color.red));
                btnXctj.setTextColor(getResources().getColor(R.color.green));

                barchat3.setVisibility(View.VISIBLE);
                barchat4.setVisibility(View.VISIBLE);
                piechart.setVisibility(View.GONE);
                piechart2.setVisibility(View.GONE);
                piechart3.setVisibility(View.GONE);
                break;
            case R.id.include_back:
                this.finish();
                break;
        }
    }

    //发展统计 数据
    public void getFazhanData() {
        // The callbacks below update charts and show toasts directly, so they must run on the
        // thread of the main looper handed to the task.
        OKHttp3Task.newInstance(paramMap, Looper.getMainLooper())
                .test().responseBean(Constant.GET_FAZHANTONGJI, new IBeanCallBack<FazhanFenxiBean>() {

            @Override
            public void success(String msg, FazhanFenxiBean entity) {
                Log.e(TAG, "success: " + msg);
                // A false terminal-exist flag is reported as a failed request. A true flag with a
                // null or empty list changes nothing, and only the first list element is charted,
                // into both bar charts.
                if (entity.isTerminalExistFlag()) {
                    if (entity.getListObject() != null && entity.getListObject().size() > 0) {
                        FazhanFenxiBean.ListObjectBean listObjectBean = entity.getListObject().get(0);
                        setFazhanTonjiCharData5(listObjectBean);
                        setFazhanTonjiCharData6(listObjectBean);
                    }
                } else {
                    Toast.makeText(AnalysisActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String msg) {
                // Network failure only shows a toast; the bar charts keep whatever they showed
                // before.
                Toast.makeText(AnalysisActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //巡查统计 数据
    public void getXunchaData() {
        // A fixed start date and an empty end time are sent with the patrol request, overwriting
        // any earlier values under these keys.
        paramMap.put("starttime", "2011-08-03");
        paramMap.put("endtime", "");
        OKHttp3Task.newInstance(paramMap, Looper.getMainLooper())
                .test().responseBean(Constant.GET_XUNCHATONGJI, new IBeanCallBack<XunchaTongjiBean>() {

            @Override
            public void success(String msg, XunchaTongjiBean entity) {
                Log.e(TAG, "success: " + msg);
                // Same checks as the development callback. Only the first element feeds all three
                // pies, and a null or empty list leaves them showing their no-data text.
                if (entity.isTerminalExistFlag()) {
                    if (entity.getListObject() != null && entity.getListObject().size() > 0) {
                        XunchaTongjiBean.ListObjectBean listObjectBean = entity.getListObject().get(0);
                        setXunchaTongjiChartData(listObjectBean);
                    }
                } else {
                    Toast.makeText(AnalysisActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String msg) {
                Toast.makeText(AnalysisActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //统计数据
    private void setFazhanTonjiCharData1(FazhanFenxiBean.ListObjectBean listObjectBean) {
        ArrayList<Float> xValues = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            xValues.add((float) i);
        }

        List<Float> yValues = new ArrayList<>();
        // 生成y轴数据
        yValues.add((float) listObjectBean.getSum());
        yValues.add((float) listObjectBean.getSumme());
        yValues.add((float) listObjectBean.getSumce());
        yValues.add((float) listObjectBean.getSumre());
        yValues.add((float) listObjectBean.getTodaysum());
        yValues.add((float) listObjectBean.getTodaymesum());
        yValues.add((float) listObjectBean.getTodaycesum());
        yValues.add((float) listObjectBean.getTodayresum());
        yValues.add((float) listObjectBean.getTongbi());
        yValues.add((float) listObjectBean.getHuanbi());
        barChartManager.setDescription("测试");
        //显示图表
        barChartManager.showBarChart(xValues, yValues, "发展分析\n\n统计表", Color.GREEN);

    }

    //对比图数据  多柱
    private void setFazhanTonjiCharData2(FazhanFenxiBean.ListObjectBean listObjectBean) {
        ArrayList<Float> xValues = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            xValues.add((float) i);
        }

        List<List<Float>> yValues = new ArrayList<>();


        List<Float> yValues_one = new ArrayList<>();
        List<Float> yValues_two = new ArrayList<>();
        yValues_one.add((float) listObjectBean.getSum());
        yValues_two.add((float) listObjectBean.getTodaysum());

        yValues_one.add((float) listObjectBean.getSumme());
        yValues_two.add((float) listObjectBean.getTodaymesum());

        yValues_one.add((float) listObjectBean.getSumce());
        yValues_two.add((float) listObjectBean.getTodaycesum());

        yValues_one.add((float) listObjectBean.getSumre());
        yValues_two.add((float) listObjectBean.getTodayresum());

        yValues_one.add((float) listObjectBean.getTongbi());
        yValues_two.add((float) listObjectBean.getHuanbi());

        yValues.add(yValues_one);
        yValues.add(yValues_two);

        List<String> names = new ArrayList<>();
        names.add("总数");
        names.add("今日");
        names.add("生产");
        names.add("流通");
        names.add("餐饮");
        names.add("对比");

        //颜色值
        List<Integer> color = new ArrayList<>();
        color.add(Color.GREEN);
        color.add(Color.BLUE);
        color.add(Color.RED);
        color.add(Color.CYAN);
        color.add(Color.YELLOW);
        barChartManager2.setDescription("多线");
        //显示图表
        barChartManager2.showBarChart(xValues, yValues, names, color);
        //设置x轴数据
        barChartManager2.setXAxis(5, 0, 5);
    }

    //发展数据# ---------发展下部分图表数据   多柱
    private void setFazhanTonjiCharData3(FazhanFenxiBean.ListObjectBean listObjectBean) {
        ArrayList<Float> xValues = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            xValues.add((float) i);
        }

        List<List<Float>> yValues = new ArrayList<>();


        List<Float> list1 = new ArrayList<>();
        List<Float> list2 = new ArrayList<>();
        List<Float> list3 = new ArrayList<>();
        List<Float> list4 = new ArrayList<>();
        List<Float> list5 = new ArrayList<>();
        list1.add((float) listObjectBean.getSum());
        list1.add((float) listObjectBean.getTodaysum());

        list2.add((float) listObjectBean.getSumme());
        list2.add((float) listObjectBean.getTodaymesum());

        list3.add((float) listObjectBean.getSumce());
        list3.add((float) listObjectBean.getTodaycesum());

        list4.add((float) listObjectBean.getSumre());
        list4.add((float) listObjectBean.getTodayresum());

        list5.add((float) listObjectBean.getTongbi());
        list5.add((float) listObjectBean.getHuanbi());

        yValues.add(list1);
        yValues.add(list2);
        yValues.add(list3);
        yValues.add(list4);
        yValues.add(list5);

        List<String> names = new ArrayList<>();
        names.add("注册数");
        names.add("生产");
        names.add("流通");
        names.add("餐饮");
        names.add("对比");

        //颜色值
        List<Integer> color = new ArrayList<>();
        color.add(Color.GREEN);
        color.add(Color.BLUE);
        color.add(Color.RED);
        color.add(Color.CYAN);
        color.add(Color.YELLOW);
        barChartManager3.setDescription("多线");
        //显示图表
        barChartManager3.showBarChart(xValues, yValues, names, color);
        //设置x轴数据
        barChartManager3.setXAxis(2, 0, 2);
    }

    //对比图数据
    private void setFazhanTonjiCharData4(FazhanFenxiBean.ListObjectBean listObjectBean) {
        ArrayList<Float> xValues = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            xValues.add((float) i);
        }

        List<List<Float>> yValues = new ArrayList<>();


        List<Float> list1 = new ArrayList<>();
        List<Float> list1_1 = new ArrayList<>();
        List<Float> list2 = new ArrayList<>();
        List<Float> list2_1 = new ArrayList<>();
        List<Float> list3 = new ArrayList<>();
        List<Float> list3_1 = new ArrayList<>();
        List<Float> list4 = new ArrayList<>();
        List<Float> list4_1 = new ArrayList<>();
        List<Float> list5 = new ArrayList<>();
        List<Float> list5_1 = new ArrayList<>();

        list1.add((float) listObjectBean.getSum());
        list1_1.add((float) listObjectBean.getTodaysum());

        list2.add((float) listObjectBean.getSumme());
        list2_1.add((float) listObjectBean.getTodaymesum());

        list3.add((float) listObjectBean.getSumce());
        list3_1.add((float) listObjectBean.getTodaycesum());

        list4.add((float) listObjectBean.getSumre());
        list4_1.add((float) listObjectBean.getTodayresum());

        list5.add((float) listObjectBean.getTongbi());
        list5_1.add((float) listObjectBean.getHuanbi());

        yValues.add(list1);
        yValues.add(list1_1);
        yValues.add(list2);
        yValues.add(list2_1);
        yValues.add(list3);
        yValues.add(list3_1);
        yValues.add(list4);
        yValues.add(list4_1);
        yValues.add(list5);
        yValues.add(list5_1);

        List<String> names = new ArrayList<>();
        names.add("总注册数");
        names.add("今日注册数");
        names.add("总生产");
        names.add("今日生产");
        names.add("总流通");
        names.add("今日流通");
        names.add("总餐饮");
        names.add("今日餐饮");
        names.add("同比");
        names.add("环比");

        //颜色值
        List<Integer> color = new ArrayList<>();
        color.add(Color.parseColor("#3F51B5"));
        color.add(Color.parseColor("#008000"));
        color.add(Color.parseColor("#fff74b4b"));
        color.add(Color.parseColor("#0083FF"));
        color.add(Color.parseColor("#00c853"));
        color.add(Color.parseColor("#f6001e"));
        color.add(Color.parseColor("#FF4081"));
        color.add(Color.parseColor("#CCf57257"));
        color.add(Color.parseColor("#FFA500"));
        color.add(Color.parseColor("#c0ffff00"));
        barChartManager4.setDescription("多线");
        //显示图表
        barChartManager4.showBarChart(xValues, yValues, names, color);
        //设置x轴数据
        barChartManager4.setXAxis(1, 0, 1);
    }

        //对比图数据-图2
    private void setFazhanTonjiCharData5(FazhanFenxiBean.ListObjectBean listObjectBean) {
        // Draws total registrations by sector into barchat3. There is one x position with four
        // single-value series, so four bars stand side by side. Series, names and colors are
        // matched by index. For example, a sumce of 7 gives the third bar a height of 7, drawn in
        // #fff74b4b and named "流通 7".
        ArrayList<Float> xValues = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            xValues.add((float) i);
        }

        List<List<Float>> yValues = new ArrayList<>();


        List<Float> list1 = new ArrayList<>();
        List<Float> list2 = new ArrayList<>();
        List<Float> list3 = new ArrayList<>();
        List<Float> list4 = new ArrayList<>();

        list1.add((float) listObjectBean.getSum());

        list2.add((float) listObjectBean.getSumme());

        list3.add((float) listObjectBean.getSumce());

        list4.add((float) listObjectBean.getSumre());

        yValues.add(list1);
        yValues.add(list2);
        yValues.add(list3);
        yValues.add(list4);

        // Each name carries its count after a space so the legend shows the value. The order must
        // stay the same as yValues and color.
        List names = new ArrayList<>();
        names.add("总注册数 " + listObjectBean.getSum());
        names.add("生产 " + listObjectBean.getSumme());
        names.add("流通 " + listObjectBean.getSumce());
        names.add("餐饮 " + listObjectBean.getSumre());

        //颜色值
        List<Integer> color = new ArrayList<>();
        color.add(Color.parseColor("#3F51B5"));
        color.add(Color.parseColor("#008000"));
        color.add(Color.parseColor("#fff74b4b"));
        color.add(Color.parseColor("#0083FF"));
        barChartManager3.setDescription("多线");
        //显示图表
        barChartManager3.showBarChart(xValues, yValues, names, color);
        //设置x轴数据
        barChartManager3.setXAxis(1, 0, 1);
    }

    //对比图数据---第二个柱状图-
    private void setFazhanTonjiCharData6(FazhanFenxiBean.ListObjectBean listObjectBean) {
        // Same layout as setFazhanTonjiCharData5, but with today's counts per sector, drawn into
        // barchat4 with the same four colors and an empty description.
        ArrayList<Float> xValues = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            xValues.add((float) i);
        }

        List<List<Float>> yValues = new ArrayList<>();


        List<Float> list1_1 = new ArrayList<>();
        List<Float> list2_1 = new ArrayList<>();
        List<Float> list3_1 = new ArrayList<>();
        List<Float> list4_1 = new ArrayList<>();

        list1_1.add((float) listObjectBean.getTodaysum());
        list2_1.add((float) listObjectBean.getTodaymesum());
        list3_1.add((float) listObjectBean.getTodaycesum());
        list4_1.add((float) listObjectBean.getTodayresum());

        yValues.add(list1_1);
        yValues.add(list2_1);
        yValues.add(list3_1);
        yValues.add(list4_1);

        // For example, a todaymesum of 3 gives the second bar a height of 3 with the name "生产 3".
        List names = new ArrayList<>();
        names.add("今日注册数 " + listObjectBean.getTodaysum());
        names.add("生产 " + listObjectBean.getTodaymesum());
        names.add("流通 " + listObjectBean.getTodaycesum());
        names.add("餐饮 " + listObjectBean.getTodayresum());


        //颜色值
        List<Integer> color = new ArrayList<>();
        color.add(Color.parseColor("#3F51B5"));
        color.add(Color.parseColor("#008000"));
        color.add(Color.parseColor("#fff74b4b"));
        color.add(Color.parseColor("#0083FF"));
        barChartManager4.setDescription("");
        //显示图表
        barChartManager4.showBarChart(xValues, yValues, names, color);
        //设置x轴数据
        barChartManager4.setXAxis(1, 0, 1);
    }

    /**
     * 巡查统计 圆形图数据
     * @param listObjectBean
     */
    private void setXunchaTongjiChartData(XunchaTongjiBean.ListObjectBean listObjectBean) {
        // Each slice value is a sector count as a percentage of its total; for example, 30 of 120
        // gives 30*100/120 = 25. The chart uses percent values, so the shown percent comes from
        // each slice's share of the slice sum.
        float yValue1 = listObjectBean.getWscxmesum() * 100 / listObjectBean.getWscxsum();
        float yValue12 = listObjectBean.getWscxcesum() * 100 / listObjectBean.getWscxsum();
        float yValue13 = listObjectBean.getWscxresum() * 100 / listObjectBean.getWscxsum();
        ArrayList<PieEntry> values1 = new ArrayList<>();

        // Values carry the percentages, while labels carry the raw counts. The slices take colors
        // from the start of the list in setData, in this order.
        values1.add(new PieEntry(yValue1, "生产 " + listObjectBean.getWscxmesum()));
        values1.add(new PieEntry(yValue12, "流通 " + listObjectBean.getWscxcesum()));
        values1.add(new PieEntry(yValue13, "餐饮 " + listObjectBean.getWscxresum()));
        Log.e(TAG, "setXunchaTongjiChartData: " + yValue1 + "--"+ yValue12 + "--" + yValue13);
        // The dataset label shows the total, e.g. "总数：120".
        setData(values1, piechart, "总数：" + listObjectBean.getWscxsum());


        // Same calculation for daily supervision, with rcjdsum as the divisor, feeding piechart2.
        float yValue2 = listObjectBean.getRcjdmesum() * 100 / listObjectBean.getRcjdsum();
        float yValue22 = listObjectBean.getRcjdcesum() * 100 / listObjectBean.getRcjdsum();
        float yValue23 = listObjectBean.getRcjdresum() * 100 / listObjectBean.getRcjdsum();
        ArrayList<PieEntry> values2 = new ArrayList<>();

        values2.add(new PieEntry(yValue2, "生产 " + listObjectBean.getRcjdmesum()));
        values2.add(new PieEntry(yValue22, "流通 " + listObjectBean.getRcjdcesum()));
        values2.add(new PieEntry(yValue23, "餐饮 " + listObjectBean.getRcjdresum()));
        setData(values2, piechart2, "总数：" + listObjectBean.getRcjdsum());


        // The third pie compares the two totals against their sum. For example, 120 patrols and 80
        // checks give 120*100/200 = 60 and 80*100/200 = 40.
        float yValue3 = listObjectBean.getWscxsum() * 100 / (listObjectBean.getRcjdsum() + listObjectBean.getWscxsum());
        float yValue32 = listObjectBean.getRcjdsum() * 100 / (listObjectBean.getRcjdsum() + listObjectBean.getWscxsum());
        ArrayList<PieEntry> values3 = new ArrayList<>();

        values3.add(new PieEntry(yValue3, "网上巡查 " + listObjectBean.getWscxsum()));
        values3.add(new PieEntry(yValue32, "日常监督检查 " + listObjectBean.getRcjdsum()));
        setData(values3, piechart3, "总数：" + (listObjectBean.getRcjdsum() + listObjectBean.getWscxsum()));
    }

    /**
     * Shared donut styling for all three pies. It sets percent values, the title in the center,
     * and "暂无数据" shown until setData runs. It also draws a white hole at 50% of the radius inside
     * a translucent white ring reaching 60%, and registers this activity as the selection
     * listener.
     */
    private void initView(PieChart mChart, String name) {
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        //设置中间文字
        mChart.setDrawCenterText(true);
        mChart.setCenterText(generateCenterSpannableText(name));
        mChart.setCenterTextSize(10.0f);
        mChart.setNoDataText("暂无数据");

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(50f);
        mChart.setTransparentCircleRadius(60f);

        // Rotation starts at angle 0 and can be turned by the user. A tap highlights a slice,
        // which is reported to onValueSelected.
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        mChart.setOnChartValueSelectedListener(this);
    }

    /**
     * 设置动画与图例
     */
    private void initData(PieChart mChart) {
        // Runs a 1400 ms Y animation with ease-in-out easing during setup. The legend is placed
        // below the chart, centered and horizontal, with circle markers, and slice labels are
        // drawn white at size 10.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(0f);
        l.setYOffset(10f);
        l.setFormSize(10);
        l.setTextSize(12);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setEnabled(true);

        // entry label styling
        mChart.setDrawEntryLabels(true);
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(10f);
    }

    /**
     * Enlarges the first six characters by 1.7 times. For "网上巡查\n\n统计表" these are the four title
     * characters and the two line breaks, so the first line stands out. The name must be at least
     * six characters long, or setSpan throws.
     */
    private SpannableString generateCenterSpannableText(String name) {

        SpannableString s = new SpannableString(name);
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 6, 0);
        return s;
    }

    /**
     * Builds one dataset from the entries and replaces the chart's data with it, using the text
     * passed in as the dataset label. Colors go to slices in order, so the two- and three-slice
     * pies here use only the first two or three colors.
     */
    private void setData(ArrayList<PieEntry> values, PieChart mChart, String text) {

        PieDataSet dataSet = new PieDataSet(values, text);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#00c853"));
        colors.add(Color.parseColor("#4285f4"));
        colors.add(Color.parseColor("#f6001e"));
        colors.add(Color.parseColor("#c0ffff00"));
        colors.add(ColorTemplate.getHoloBlue());


        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to each value, matching setUsePercentValues in
        // initView.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        mChart.setData(data);
        // Clearing highlights drops any slice selected before the data was replaced, and
        // invalidate then redraws the chart with the new data.
        mChart.highlightValues(null);

        mChart.invalidate();
    }

    /**
     * Selection only logs the entry and the highlight; nothing else on the screen reacts to a tap.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Chart", "e:" + e.toString() + " h:" + h.toString());
    }

    /**
     * Clearing a selection needs no handling.
     */
    @Override
    public void onNothingSelected() {
    }
}
