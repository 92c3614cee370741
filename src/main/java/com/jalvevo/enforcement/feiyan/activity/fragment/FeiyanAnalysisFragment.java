/*
 * Builds an organisation's epidemic report screen. It reads the stored org code from the
 * "userinfo" preferences, decodes it into ORGID, and sends two independent requests keyed by that
 * code. The current-status reply fills the six summary counters and the header from its first
 * record, and fills the RecyclerView through the shared dataList. The weekly reply drives a
 * two-line chart. Butter Knife must bind the views in onCreateView before any of this runs;
 * tapping a counter or the message icon opens a detail screen carrying ORGID, and onDestroyView
 * unbinds the views.
 */
package com.jalvevo.enforcement.feiyan.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.feiyan.bean.FeiyanStatus;
import com.jalvevo.enforcement.feiyan.bean.FeiyanWeekData;
import com.jalvevo.enforcement.feiyan.view.FullyLinearLayoutManager;
import com.jalvevo.enforcement.mvc.ui.ChushiDengjiActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EpidemicEnterpriseActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EpidemicInformActivity;
import com.jalvevo.enforcement.mvp.ui.activity.EpidemicPersonnelActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.MyMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FeiyanAnalysisFragment extends Fragment {

    private static final String TAG = "FeiyanAnalysis";
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.btn_add)
    FloatingActionButton btnAdd;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.feiyan_orgcode_tv)
    TextView feiyanOrgcodeTv;
    @BindView(R.id.tv_curr_sbtw)
    TextView tvCurrSbtw;
    @BindView(R.id.tv_curr_wbtw)
    TextView tvCurrWbtw;
    @BindView(R.id.tv_curr_ycqy)
    TextView tvCurrYcqy;
    @BindView(R.id.tv_curr_ycrs)
    TextView tvCurrYcrs;
    @BindView(R.id.tv_curr_xdsb)
    TextView tvCurrXdsb;
    @BindView(R.id.tv_curr_xdwb)
    TextView tvCurrXdwb;
    @BindView(R.id.linechart)
    LineChart lineChart;
    @BindView(R.id.barchat)
    BarChart barchat;
    @BindView(R.id.menuRv)
    RecyclerView menuRv;
    /**
     * Decoded org code, set once in onCreateView. It is the "orgcode" parameter of both requests
     * and the "ORGID" extra of every detail screen except the add screen.
     */
    private String ORGID;
    private View view;
    /**
     * Backing list handed to the adapter by reference. The status callback clears and refills it
     * in place and then calls notifyDataSetChanged, so replacing it with a new list would leave
     * the adapter showing the old one.
     */
    private List<FeiyanStatus.ListObjectBean.DataBean> dataList = new ArrayList<>();
    private List<FeiyanWeekData.ListObjectBean.WddataBean> wddataList = new ArrayList<>();
    private List<FeiyanWeekData.ListObjectBean.XddataBean> xddataList = new ArrayList<>();
    private CommonAdapter<FeiyanStatus.ListObjectBean.DataBean> adapter;
    SharedPreferences preferences;
    private Gson mGson = new Gson();
    FullyLinearLayoutManager mLayoutManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_feiyan, container, false);
        // Binding must happen before initRecycler and the requests below, because they read the
        // @BindView fields.
        unbinder = ButterKnife.bind(this, view);
        preferences = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The stored code is decoded with Encoder before use; both requests and all detail screens
        // get the decoded value, never the stored one.
        ORGID = Encoder.decode("2016petecc2017$%2018@#2019", preferences.getString("orgcode", ""));
        mLayoutManager = new FullyLinearLayoutManager(getActivity());
        // initAdapter has to run before initRecycler, which installs the adapter this call
        // creates.
        initAdapter();
        initRecycler();
        // The two requests do not depend on each other and may complete in either order; each one
        // updates only its own views.
        getOrgFeiyanStatus(ORGID);
        getOrgFeiyanWeekStatus(ORGID);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Fetches the current status for one org code. When isTerminalExistFlag is true, the list
     * replaces the placeholder and dataList is rebuilt from the response; the first record also
     * fills the summary counters through setView. When the flag is false, only a toast is shown
     * and the views keep whatever they showed before.
     */
    private void getOrgFeiyanStatus(String ORGCOE) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orgcode", ORGCOE);
        OKHttp3Task.newInstance(map, Looper.getMainLooper()).test()
                .responseBean(Constant.URL_GET_CURRENT_EPIDE_STATUS, new IBeanCallBack<FeiyanStatus>() {
                    @Override
                    public void success(String response, FeiyanStatus status) {
                        Log.e(TAG, "success: " + response);
                        if (status.isTerminalExistFlag()) {
                            llViewDefault.setVisibility(View.GONE);
                            menuRv.setVisibility(View.VISIBLE);
                            // Clearing comes before the size check, so a reply with a null or
                            // empty data list leaves the list empty instead of keeping the
                            // previous rows; only getErrMessage is then shown.
                            dataList.clear();
                            if (status.getListObject().getData() != null && status.getListObject().getData().size() > 0) {
                                setView(status.getListObject().getData().get(0));
                                dataList.addAll(status.getListObject().getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyDataSetChanged();
                                Toast.makeText(getContext(), status.getErrMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getContext(), "未请求到数据", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fail(String error) {
                        Log.e(TAG, "fail: " + error);
                        // menuRv becomes null once unbind runs in onDestroyView, so a failure that
                        // arrives after the view is gone skips the placeholder update.
                        if (menuRv != null) {
                            menuRv.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            tvDefaultInfo.setText("暂无数据");
                        }
                    }
                });
    }

    /**
     * Fetches the weekly series for the same org code and passes its ListObject to initLineChart
     * through runOnUiThread, because the chart calls touch views. A failure is only logged, and
     * the chart is left untouched.
     */
    private void getOrgFeiyanWeekStatus(String ORGCOE) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orgcode", ORGCOE);
        OKHttp3Task.newInstance(map, Looper.getMainLooper()).test()
                .responseBean(Constant.URL_GET_WEEK_EPIDE_STATUS, new IBeanCallBack<FeiyanWeekData>() {
                    @Override
                    public void success(String response, FeiyanWeekData bean) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initLineChart(bean.getListObject());
                            }
                        });
                    }

                    @Override
                    public void fail(String error) {
                        Log.e(TAG, "fail: " + error);
                    }
                });

    }

    /**
     * Copies the counters of one record into the six summary TextViews and sets the header to the
     * org name plus a fixed suffix. The + "" turns each getter result into text, so setText always
     * receives a string whatever type the getter returns. A null record changes nothing.
     */
    private void setView(FeiyanStatus.ListObjectBean.DataBean bean) {
        if (bean != null) {
            tvCurrSbtw.setText(bean.getSbwds() + "");
            tvCurrWbtw.setText(bean.getWsbwds() + "");
            tvCurrXdsb.setText(bean.getXdqys() + "");
            tvCurrXdwb.setText(bean.getWxdqys()+"");
            tvCurrYcqy.setText(bean.getYcqy() + "");
            tvCurrYcrs.setText(bean.getYcrs()+"");
            feiyanOrgcodeTv.setText(bean.getOrgname() + "抗疫实报");
        }
    }

    /**
     * Builds two lines over a shared day index: entries from getWddata and xddataEntries from
     * getXddata. Each point sits at x = its list position and y = getSbqy(). clist collects every
     * y value of both series so the left axis can be sized to fit both.
     */
    private void initLineChart(FeiyanWeekData.ListObjectBean listObject) {
        List<Integer> clist = new ArrayList<>();
        lineChart.setDrawBorders(false);
        List<Entry> entries = new ArrayList<>();
        List<Entry> xddataEntries = new ArrayList<>();
        for (int i = 0; i < listObject.getWddata().size(); i++) {
            entries.add(new Entry(i, listObject.getWddata().get(i).getSbqy()));
            clist.add(listObject.getWddata().get(i).getSbqy());
        }
        for (int j = 0; j < listObject.getXddata().size(); j++) {
            xddataEntries.add(new Entry(j, listObject.getXddata().get(j).getSbqy()));
            clist.add(listObject.getXddata().get(j).getSbqy());
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "员工体温");
        lineDataSet.setColor(Color.parseColor("#FEC03D")); // 线的颜色
        lineDataSet.setLineWidth(1.6f); // 线的宽度
        lineDataSet.setDrawCircles(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


        LineDataSet xddataLine = new LineDataSet(xddataEntries, "场所消毒");
        xddataLine.setColor(Color.parseColor("#58A3F7"));
        xddataLine.setLineWidth(1.6f);
        xddataLine.setDrawCircles(false); // 取消画圆点
        xddataLine.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        lineChart.setNoDataText("暂无数据"); //设置图表数据为空时的显示
        //                设置X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels on whole day indices. The axis runs from 0 to the wddata
        // size minus 1, so with 7 points it spans 0..6; the range is taken from wddata alone.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7, false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(listObject.getWddata().size() - 1);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(45); // 文字旋转
        // Worked example with 7 wddata points: x = 6 is offset by 0 days and gives today's MM/dd,
        // while x = 0 is offset by 6 days. The 24L makes the millisecond product a long, so larger
        // offsets cannot overflow int.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // 最后一个点为今天，往前逐日递减
                return DateFormat.format("MM/dd", System.currentTimeMillis() -
                        ((listObject.getWddata().size() -(int)value - 1) * 24L * 60 * 60 * 1000)).toString();
            }
        });

        //                设置Y轴
        YAxis yAxisLeft = lineChart.getAxisLeft();
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisLeft.setDrawGridLines(false); // 取消画线
        yAxisLeft.setGranularity(1f);
        yAxisLeft.setAxisMinimum(0);
        // The axis top is one above the largest value of either series; for example, maxima of 5
        // and 8 give 9. At least one point is needed here, because Collections.max throws
        // NoSuchElementException on an empty list.
        yAxisLeft.setAxisMaximum(Collections.max(clist) + 1);
        // Truncates labels to whole numbers, which matches the granularity of 1, so the axis never
        // shows fractional counts.
        yAxisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });


        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
//                点描述
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.getViewPortHandler().setMaximumScaleX(5f); //设置放大
        lineChart.getViewPortHandler().setMaximumScaleY(5f);

        MyMarkerView mv = new MyMarkerView(getContext());
        // Both data sets go into one LineData. invalidate then forces the chart to redraw with the
        // new data at once.
        LineData lineData = new LineData(lineDataSet, xddataLine);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Each row shows the org name and three counters of one DataBean. The adapter reads dataList
     * directly, so a change to the list appears only after notifyDataSetChanged.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<FeiyanStatus.ListObjectBean.DataBean>(getActivity(), R.layout.item_feiyan_data, dataList) {
            @Override
            protected void convert(ViewHolder holder, FeiyanStatus.ListObjectBean.DataBean dataBean, int position) {
                holder.setText(R.id.title, dataBean.getOrgname());
                holder.setText(R.id.tv_wsbwd, dataBean.getWsbwds() + "");
                holder.setText(R.id.tv_ycqy, dataBean.getYcqy() + "");
                holder.setText(R.id.tv_wxd, dataBean.getWxdqys() + "");
            }
        };
    }

    /**
     * Besides wiring the list, this handles touches on the chart. While a finger is down on it,
     * menuRv and its ancestors are asked not to intercept, so drags and pinch-zoom go to the chart
     * instead of scrolling the page. Interception is allowed again on ACTION_UP or ACTION_CANCEL.
     */
    private void initRecycler() {
        menuRv.setLayoutManager(mLayoutManager);
        menuRv.setAdapter(adapter);
        lineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        menuRv.requestDisallowInterceptTouchEvent(true); //拦截事件，由当前view处理
                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        menuRv.requestDisallowInterceptTouchEvent(false); //恢复父控件拦截事件
                        break;
                }
                // Returning false leaves the event unconsumed, so the chart's own touch handling
                // still runs for every gesture.
                return false;
            }
        });
    }


    /**
     * Each counter opens a detail screen for ORGID. EpidemicEnterpriseActivity receives a "type"
     * extra from "1" to "5" that tells which counter was tapped. The tv_curr_ycrs counter opens
     * EpidemicPersonnelActivity with no type, the message icon opens EpidemicInformActivity, and
     * the add button opens ChushiDengjiActivity with isAdd set to true and no ORGID.
     */
    @OnClick({R.id.btn_add, R.id.feiyan_message_iv, R.id.tv_curr_sbtw, R.id.tv_curr_wbtw, R.id.tv_curr_ycqy, R.id.tv_curr_xdsb, R.id.tv_curr_xdwb, R.id.tv_curr_ycrs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //                点击添加按钮
            case R.id.btn_add:
                Intent intent = new Intent(getContext(), ChushiDengjiActivity.class);
                intent.putExtra("isAdd", true);
                startActivity(intent);
                break;
            case R.id.feiyan_message_iv:
                Intent intent0 = new Intent(getContext(), EpidemicInformActivity.class);
                intent0.putExtra("ORGID", ORGID);
                startActivity(intent0);
                break;
            case R.id.tv_curr_sbtw:
                Intent intent1 = new Intent(getContext(), EpidemicEnterpriseActivity.class);
                intent1.putExtra("ORGID", ORGID);
                intent1.putExtra("type", "1");//上报条数
                startActivity(intent1);
                break;
            case R.id.tv_curr_wbtw:
                Intent intent2 = new Intent(getContext(), EpidemicEnterpriseActivity.class);
                intent2.putExtra("ORGID", ORGID);
                intent2.putExtra("type", "2");//未报条数
                startActivity(intent2);
                break;
            case R.id.tv_curr_ycqy:
                Intent intent3 = new Intent(getContext(), EpidemicEnterpriseActivity.class);
                intent3.putExtra("ORGID", ORGID);
                intent3.putExtra("type", "3");//异常
                startActivity(intent3);
                break;
            case R.id.tv_curr_ycrs:
                Intent intent4 = new Intent(getContext(), EpidemicPersonnelActivity.class);
                intent4.putExtra("ORGID", ORGID);
                startActivity(intent4);
                break;
            case R.id.tv_curr_xdsb:
                Intent intent5 = new Intent(getContext(), EpidemicEnterpriseActivity.class);
                intent5.putExtra("ORGID", ORGID);
                intent5.putExtra("type", "4");//上报消毒条数
                startActivity(intent5);
                break;
            case R.id.tv_curr_xdwb:
                Intent intent6 = new Intent(getContext(), EpidemicEnterpriseActivity.class);
                intent6.putExtra("ORGID", ORGID);
                intent6.putExtra("type", "5");//未报消毒条数
                startActivity(intent6);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets every bound view field to null, which is what the null check in the status
        // failure callback relies on. Calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setBarChart(FeiyanWeekData.ListObjectBean listObject) {
    }
}
