/*
 * Shows three line charts of daily counts, one each from the enterprise-info, cold-store and
 * food-info count endpoints, for one organization over a date range, and lets the user pick
 * another organization from a three-level picker. onCreateView reads the organization id and code
 * from the "userinfo" preferences, sets the range to the seven days before today, and fires three
 * separate requests. Each success callback hops to the UI thread and either draws its chart or
 * clears it. The query button repeats the three requests with the text of the two date views. The
 * area view loads the child-organization tree, flattens it in initOrgData into index-aligned name
 * and id lists, and the picker's selection replaces ORGID, which the next query then sends.
 */
package com.jalvevo.enforcement.feiyan.activity.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.feiyan.bean.InflowData;
import com.jalvevo.enforcement.feiyan.view.FullyLinearLayoutManager;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.MyMarkerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.Gson;
import com.gallerix.base.RxHelper;
import com.gallerix.base.beans.OrgcodeDatasBean;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.coldchain.mvp.model.api.ColdChainApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The six bound views are usable only between ButterKnife.bind in onCreateView and unbind in
 * onDestroyView.
 */
public class OtherInfoAnalysisFragment extends Fragment {
    @BindView(R.id.area_all)
    TextView area_all;
    @BindView(R.id.start_period)
    TextView startPeriod;
    @BindView(R.id.end_period)
    TextView endPeriod;
    @BindView(R.id.storelinechart)
    LineChart storelineChart;
    @BindView(R.id.entlinechart)
    LineChart entlineChart;
    @BindView(R.id.foodlinechart)
    LineChart foodlineChart;
    /**
     * The "userinfo" preferences; only the stored org id and org code are read from them, both in
     * encoded form.
     */
    SharedPreferences preferences;
    FullyLinearLayoutManager mLayoutManager;
    private static final String TAG = "InflowAnalysis";
    private OptionsPickerView mPvOptions;
    private Gson mGson = new Gson();
    Unbinder unbinder;
    /**
     * Starts as the user's decoded org id and is overwritten by the picker selection; every chart
     * request sends it as orgId, so a new selection shows only after the next query.
     */
    private String ORGID;
    /**
     * Sent to the child-organization endpoint; the picker never changes it, so the tree always
     * starts from the user's own organization.
     */
    private String orgcode;
    private View view;
    /**
     * Top level of the picker, taken straight from the server response; initOrgData also inserts
     * synthetic 全部 entries into the lowerList of these beans in place.
     */
    private List<OrgcodeDatasBean.OrgListBean> options1Items = new ArrayList<>();
    /**
     * For each top-level index, the second-level names; options2ItemsID holds the matching org ids
     * at the same two indices.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsID = new ArrayList<>();
    /**
     * For each top-level and second-level index, the third-level names; options3ItemsID holds the
     * matching ids at the same three indices.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsID = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // BuildConfig.PROVINCE == 1 selects an alternative layout; both layouts must contain every
        // id bound and clicked here, because ButterKnife throws when a required @BindView target
        // is missing.
        if (BuildConfig.PROVINCE == 1) {
            view = inflater.inflate(R.layout.fragment_otherinfo2, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_otherinfo, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        preferences = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The org id and the org code are decoded with two different Encoder classes using the
        // same key; a missing preference falls back to the empty string before decoding.
        ORGID = Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("userorgid", ""));
        orgcode = com.gallerix.base.utils.Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("orgcode", ""));
        mLayoutManager = new FullyLinearLayoutManager(getActivity());
        // The end date comes from DateUtils in its own format, while the start date is built here
        // as yyyy-MM-dd, seven days before now.
        endPeriod.setText(DateUtils.getSimpleCurrentDate());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        Date date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = formatter.format(date);
        startPeriod.setText(startDate);
        // The dates are read back from the views so the first load sends exactly the strings the
        // query button would send later.
        String startTime = startPeriod.getText().toString();
        String endTime = endPeriod.getText().toString();
        // The three requests are independent and may finish in any order; each touches only its
        // own chart.
        getOrgEntStatus(ORGID, startTime, endTime);
        getOrgStoreStatus(ORGID, startTime, endTime);
        getOrgFoodStatus(ORGID, startTime, endTime);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Sends orgId, startTime and endTime to the enterprise count URL via OKHttp3Task, given the
     * main Looper, and has the body parsed into InflowData.
     */
    private void getOrgEntStatus(String ORGID, String startTime, String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("orgId", ORGID);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        OKHttp3Task taskHttp3 = OKHttp3Task.newInstance(params, Looper.getMainLooper());
        taskHttp3.test().responseBean(Constant.URL_ENT_INFO_COUNT, new IBeanCallBack<InflowData>() {
            @Override
            public void success(String response, InflowData infoBean) {
                // The chart update is posted to the UI thread, because chart views may only be
                // changed there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a non-empty list goes to initEntLineChart; an empty one wipes any
                        // earlier data and shows the 暂无数据 (no data) text instead.
                        if (infoBean.getListObject().size() > 0) {
                            initEntLineChart(infoBean);
                        } else {
                            entlineChart.clear();
                            entlineChart.setNoDataText("暂无数据");
                        }
                    }
                });

            }

            @Override
            public void fail(String error) {
                Log.e(TAG, "fail: " + error);
                // The old chart is not the new query's result; it is unbound (null) once the view is gone.
                if (entlineChart != null) {
                    entlineChart.clear();
                }
            }
        });
    }

    /**
     * Same request shape as the enterprise count, sent to the cold-store count URL; the raw
     * response is also logged on success.
     */
    private void getOrgStoreStatus(String ORGID, String startTime, String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("orgId", ORGID);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        OKHttp3Task taskHttp3 = OKHttp3Task.newInstance(params, Looper.getMainLooper());
        taskHttp3.test().responseBean(Constant.URL_COLD_STORE_COUNT, new IBeanCallBack<InflowData>() {
            @Override
            public void success(String response, InflowData infoBean) {
                Log.e(TAG, "success: " + response);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty store result clears the chart and shows the no-data text, like
                        // the other two requests.
                        if (infoBean.getListObject().size() > 0) {
                            initStoreLineChart(infoBean);
                        } else {
                            storelineChart.clear();
                            storelineChart.setNoDataText("暂无数据");
                        }
                    }
                });

            }

            @Override
            public void fail(String error) {
                Log.e(TAG, "fail: " + error);
                if (storelineChart != null) {
                    storelineChart.clear();
                }
            }
        });
    }

    /**
     * Same request shape again, sent to the food-info count URL and drawn into foodlineChart.
     */
    private void getOrgFoodStatus(String ORGID, String startTime, String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("orgId", ORGID);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        OKHttp3Task taskHttp3 = OKHttp3Task.newInstance(params, Looper.getMainLooper());
        taskHttp3.test().responseBean(Constant.URL_FOOD_INFO_COUNT, new IBeanCallBack<InflowData>() {
            @Override
            public void success(String response, InflowData infoBean) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (infoBean.getListObject().size() > 0) {
                            initFoodLineChart(infoBean);
                        } else {
                            foodlineChart.clear();
                            foodlineChart.setNoDataText("暂无数据");
                        }
                    }
                });

            }

            @Override
            public void fail(String error) {
                Log.e(TAG, "fail: " + error);
                if (foodlineChart != null) {
                    foodlineChart.clear();
                }
            }
        });
    }

    /**
     * Point i takes x = i and y = the counts of list item i, and its x label comes from that
     * item's datas string. For counts "3", "5", "2" the entries are (0,3), (1,5), (2,2), the x
     * axis spans 0 to 2 and the left axis spans 0 to 6. The store and food versions below differ
     * only in the chart they fill and the dataset label.
     */
    private void initEntLineChart(InflowData inflowData) {
        final List<Integer> inInfo = new ArrayList<>();
        final List<String> labString = new ArrayList<>();
        entlineChart.setDrawBorders(false);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < inflowData.getListObject().size(); i++) {
            // Each counts string is parsed twice, and Integer.parseInt throws
            // NumberFormatException on a decimal, blank or empty value, so counts must be
            // whole-number strings.
            entries.add(new Entry(i, Float.valueOf(Float.parseFloat(inflowData.getListObject().get(i).getCounts()))));
            inInfo.add(Integer.parseInt(inflowData.getListObject().get(i).getCounts()));
        }
        for (int i = 0; i < inflowData.getListObject().size(); i++) {
            labString.add(inflowData.getListObject().get(i).getDatas());
        }
        LineDataSet dataSet = new LineDataSet(entries, "个数");
        dataSet.setColor(Color.parseColor("#58A3F7"));
        dataSet.setLineWidth(1.6f);
        dataSet.setDrawCircles(true);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //set the final mode
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        entlineChart.setNoDataText("暂无数据");

        XAxis xAxis = entlineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels on whole indices, so each label maps to one list item; up
        // to seven labels are requested, without forcing that count.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7, false);
        xAxis.setAxisMinimum(0f);
        // The axis ends at the last index, so the last point sits on the right edge; with a single
        // item, minimum and maximum are both 0.
        xAxis.setAxisMaximum(inflowData.getListObject().size() - 1);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(45f);
        // labels show the date returned for each point
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Index i shows the date string at position i of labString.
                return dateLabel(labString, value);
            }
        });
//        Y轴
        YAxis axisLeft = entlineChart.getAxisLeft();
        YAxis axisRight = entlineChart.getAxisRight();
        axisRight.setEnabled(false);

        axisLeft.setDrawGridLines(false);
        axisLeft.setGranularity(1f);
        axisRight.setGranularity(1f);
        axisLeft.setAxisMinimum(0F);
        axisRight.setAxisMinimum(0F);

        // One unit of headroom above the largest count keeps the top point off the chart edge,
        // e.g. a largest count of 5 gives an axis from 0 to 6.
        axisLeft.setAxisMaximum(Collections.max(inInfo) + 1);

        axisLeft.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Left-axis labels are cut to whole numbers, which fits the granularity of 1 set
                // above.
                return String.valueOf((int) value);
            }
        });
        entlineChart.getLegend().setEnabled(false);
        //描述
        Description description = new Description();
        description.setEnabled(false);
        entlineChart.setDescription(description);
        //最大缩放每一层的倍数
        entlineChart.getViewPortHandler().setMaximumScaleX(5f);
        entlineChart.getViewPortHandler().setMaximumScaleY(5f);

        new MyMarkerView(getContext());

        // The line is shown only once setData has run, and invalidate forces a redraw so a
        // repeated query replaces the old line at once.
        LineData lineData = new LineData(dataSet);
        entlineChart.setData(lineData);
        entlineChart.invalidate();


    }

    /**
     * Fills storelineChart from the cold-store response in the same way as initEntLineChart, with
     * labels taken from the datas strings.
     */
    private void initStoreLineChart(InflowData inflowData) {
        final List<Integer> inInfo = new ArrayList<>();
        final List<String> labString = new ArrayList<>();
        storelineChart.setDrawBorders(false);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < inflowData.getListObject().size(); i++) {
            entries.add(new Entry(i, Float.valueOf(Float.parseFloat(inflowData.getListObject().get(i).getCounts()))));
            inInfo.add(Integer.parseInt(inflowData.getListObject().get(i).getCounts()));
        }
        for (int i = 0; i < inflowData.getListObject().size(); i++) {
            labString.add(inflowData.getListObject().get(i).getDatas());
        }
        // The same 个数 label as the enterprise chart; the legend is disabled below, so the label is
        // not drawn.
        LineDataSet dataSet = new LineDataSet(entries, "个数");
        dataSet.setColor(Color.parseColor("#58A3F7"));
        dataSet.setLineWidth(1.6f);
        dataSet.setDrawCircles(true);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //set the final mode
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        storelineChart.setNoDataText("暂无数据");

        XAxis xAxis = storelineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7, false);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(inflowData.getListObject().size() - 1);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(45f);
        // labels show the date returned for each point
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Same as the enterprise chart: the label is the date at that index in labString.
                return dateLabel(labString, value);
            }
        });
//        Y轴
        YAxis axisLeft = storelineChart.getAxisLeft();
        YAxis axisRight = storelineChart.getAxisRight();
        axisRight.setEnabled(false);

        axisLeft.setDrawGridLines(false);
        axisLeft.setGranularity(1f);
        axisRight.setGranularity(1f);
        axisLeft.setAxisMinimum(0F);
        axisRight.setAxisMinimum(0F);

        // Collections.max needs at least one entry. The caller only passes a non-empty response.
        axisLeft.setAxisMaximum(Collections.max(inInfo) + 1);

        axisLeft.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });
        storelineChart.getLegend().setEnabled(false);
        //描述
        Description description = new Description();
        description.setEnabled(false);
        storelineChart.setDescription(description);
        //最大缩放每一层的倍数
        storelineChart.getViewPortHandler().setMaximumScaleX(5f);
        storelineChart.getViewPortHandler().setMaximumScaleY(5f);

        new MyMarkerView(getContext());

        LineData lineData = new LineData(dataSet);
        storelineChart.setData(lineData);
        storelineChart.invalidate();


    }

    /**
     * Fills foodlineChart from the food-info response in the same way as the other two chart
     * methods.
     */
    private void initFoodLineChart(InflowData inflowData) {
        final List<Integer> inInfo = new ArrayList<>();
        final List<String> labString = new ArrayList<>();
        foodlineChart.setDrawBorders(false);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < inflowData.getListObject().size(); i++) {
            entries.add(new Entry(i, Float.valueOf(Float.parseFloat(inflowData.getListObject().get(i).getCounts()))));
            inInfo.add(Integer.parseInt(inflowData.getListObject().get(i).getCounts()));
        }
        for (int i = 0; i < inflowData.getListObject().size(); i++) {
            labString.add(inflowData.getListObject().get(i).getDatas());
        }
        // The food chart alone labels its dataset 次数, though the legend is hidden here too.
        LineDataSet dataSet = new LineDataSet(entries, "次数");
        dataSet.setColor(Color.parseColor("#58A3F7"));
        dataSet.setLineWidth(1.6f);
        dataSet.setDrawCircles(true);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //set the final mode
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


        foodlineChart.setNoDataText("暂无数据");

        XAxis xAxis = foodlineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7, false);
        xAxis.setAxisMinimum(0f);
        // As in the other charts, the x range runs from index 0 to the last index of the response.
        xAxis.setAxisMaximum(inflowData.getListObject().size() - 1);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(45f);
        // labels show the date returned for each point
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Same as the other charts: the label is the date in the response at that index.
                return dateLabel(labString, value);
            }
        });
//        Y轴
        YAxis axisLeft = foodlineChart.getAxisLeft();
        YAxis axisRight = foodlineChart.getAxisRight();
        axisRight.setEnabled(false);

        axisLeft.setDrawGridLines(false);
        axisLeft.setGranularity(1f);
        axisRight.setGranularity(1f);
        axisLeft.setAxisMinimum(0F);
        axisRight.setAxisMinimum(0F);

        // Called only with a non-empty response, so Collections.max always has a count to read.
        axisLeft.setAxisMaximum(Collections.max(inInfo) + 1);

        axisLeft.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });
        foodlineChart.getLegend().setEnabled(false);
        //描述
        Description description = new Description();
        description.setEnabled(false);
        foodlineChart.setDescription(description);
        //最大缩放每一层的倍数
        foodlineChart.getViewPortHandler().setMaximumScaleX(5f);
        foodlineChart.getViewPortHandler().setMaximumScaleY(5f);

        new MyMarkerView(getContext());

        LineData lineData = new LineData(dataSet);
        foodlineChart.setData(lineData);
        foodlineChart.invalidate();


    }

    /**
     * Casts the axis value to an index, truncating toward zero, so 2.7 reads item 2. Indices
     * outside the list give an empty label, which covers ticks the library may place past either
     * end.
     */
    private String dateLabel(List<String> labString, float value) {
        int i = (int) value;
        if (i < 0 || i >= labString.size()) {
            return "";
        }
        String datas = labString.get(i);
        // A value in yyyy-MM-dd form is shown as its MM/dd part; a string that does not parse as
        // that pattern is shown unchanged instead of failing.
        try {
            return DateFormat.format("MM/dd", new SimpleDateFormat("yyyy-MM-dd").parse(datas)).toString();
        } catch (ParseException e) {
            return datas;
        }
    }

    @OnClick({R.id.btn_query, R.id.start_period, R.id.end_period, R.id.area_all})
    public void onClick(View view) {
        // Each clickable id is handled in its own case; the date views only open a picker, and
        // nothing is fetched until the query button is pressed.
        switch (view.getId()) {
            case R.id.btn_query:
                // The query uses the current ORGID, which may have come from the picker, and the
                // date texts exactly as they are displayed, with no check that start precedes end.
                String startTime = startPeriod.getText().toString();
                String endTime = endPeriod.getText().toString();
                getOrgEntStatus(ORGID, startTime, endTime);
                getOrgStoreStatus(ORGID, startTime, endTime);
                getOrgFoodStatus(ORGID, startTime, endTime);
                break;
            case R.id.start_period:
                // The TextView itself is passed to UIHelper.showDatePicerDialog, and the query
                // later reads its text.
                UIHelper.showDatePicerDialog(getContext(), startPeriod);
                break;
            case R.id.end_period:
                UIHelper.showDatePicerDialog(getContext(), endPeriod);
                break;

            case R.id.area_all:
                // The first tap only starts loading the tree; the picker opens on a later tap,
                // once options1Items has been filled.
                if (options1Items.size() == 0) {
                    getAreaAll();
                } else {
                    initPickerView();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Asks the API for the child organizations of orgcode, applies RxHelper's scheduler transform,
     * and delivers the result to the observer below; the doOnSubscribe and doFinally hooks do
     * nothing.
     */
    private void getAreaAll() {
        NetworkManager.getAPI2(ColdChainApi.class)
                .getmcChildOrgcode(orgcode)
                .compose(RxHelper.observableIO2Main(getContext()))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<OrgcodeDatasBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(OrgcodeDatasBean bean) {
                        // The tree is built only while options1Items is empty, so a second
                        // response, for example from two quick taps, does not rebuild the lists; a
                        // response with a null orgList is ignored.
                        if (options1Items.size() == 0 && bean.orgList != null) {
                            options1Items = bean.orgList;
                            initOrgData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows the exception text; options1Items stays empty, so
                        // the next tap tries again.
                        Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a new picker on every call, using the three index-aligned lists from initOrgData.
     */
    private void initPickerView() {
        //条件选择器
        mPvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options3Items.get(options1).get(option2).get(options3).equals("全部")) {//判断第三级是全部
                    if (options2Items.get(options1).get(option2).equals("全部")) {//第二级是全部
                        area_all.setText(options1Items.get(options1).getPickerViewText());
                        ORGID = options1Items.get(options1).orgid;
                    } else {//第二级不是全部
                        area_all.setText(options2Items.get(options1).get(option2));
                        ORGID = options2ItemsID.get(options1).get(option2);
                    }
                } else {//第三级不是全部
                    area_all.setText(options3Items.get(options1).get(option2).get(options3));
                    ORGID = options3ItemsID.get(options1).get(option2).get(options3);
                }
            }
        }).setTitleText("机构选择")
                .setTitleSize(18).setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18).build();
        // The three lists must share their outer indices, or the picker would show the wrong
        // children for a parent.
        mPvOptions.setPicker(options1Items, options2Items, options3Items);
        mPvOptions.show();
    }

    /**
     * 获取本级所能看到的全部下级机构
     */
    private void initOrgData() {
        // The four derived lists are emptied first, so rebuilding them does not append a second
        // copy.
        clearList(options2Items);
        clearList(options2ItemsID);
        clearThirdList(options3Items);
        clearThirdList(options3ItemsID);

        ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> allCityAreas = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {//解析省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<String> cityListId = new ArrayList<>();//该省的城市列表ID（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            ArrayList<ArrayList<String>> province_AreaListId = new ArrayList<>();//该省的所有地区ID列表（第三级）

            // with more than one second level entry, put a "全部" entry in front
            if (options1Items.get(i).lowerList == null) options1Items.get(i).lowerList = new ArrayList<>();
            // A province with exactly one city gets no synthetic 全部 city; any other count,
            // including zero after the null check, gets one inserted at index 0 that carries the
            // province's orgid.
            if (options1Items.get(i).lowerList.size() == 1) {
                //第二级是全部
                //第三级也是全部
            } else {
                allCityAreas.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).areaName));
                OrgcodeDatasBean.OrgListBean.LowerListBeanX allCity = new OrgcodeDatasBean.OrgListBean.LowerListBeanX("全部", "全部", options1Items.get(i).orgid, allCityAreas);
                // This changes the bean inside options1Items itself; it runs once per loaded tree
                // because onNext builds the lists only while options1Items is still empty.
                options1Items.get(i).lowerList.add(0, allCity);
            }
            // Each city's name and orgid are added at the same index c, matching the position of
            // its area list in province_AreaList.
            for (int c = 0; c < options1Items.get(i).lowerList.size(); c++) {//解析市区
                String CityName = options1Items.get(i).lowerList.get(c).areaName;
                String Cityorgid = options1Items.get(i).lowerList.get(c).orgid;
                cityList.add(CityName);
                cityListId.add(Cityorgid);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> city_AreaListId = new ArrayList<>();//该城市的所有地区列表ID

                List<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> areaBeans = options1Items.get(i).lowerList.get(c).lowerList;
                //如果该市下没有第二级,把自己放进去自己作为第三级
                if (areaBeans == null || areaBeans.size() == 0) {
                    //第三级：全部
                    city_AreaList.add("全部");
                    // A city without areas shows a lone 全部 with an empty id; the picker never uses
                    // that id, because a third-level 全部 falls back to the city's or the province's
                    // orgid.
                    city_AreaListId.add("");

                } else {
                    // A leading 全部 area carrying the city's orgid is added unless the list holds a
                    // single entry and the province's first city is 全部, which avoids a duplicate
                    // 全部 in the synthetic city.
                    if (!(areaBeans.size() == 1 && options1Items.get(i).lowerList.get(0).areaName.equals("全部")))
                        areaBeans.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).lowerList.get(c).orgid));

                    for (int q = 0; q < areaBeans.size(); q++) {//解析地区
                        // Only the 全部 at index 0 is listed; any later area whose orgname is 全部 is
                        // skipped, so each city shows at most one.
                        if (q != 0) {//如果不是第一个，且第二级为全部
                            if ("全部".equals(areaBeans.get(q).orgname)) {
                                continue;
                            }
                        }
                        String quName = areaBeans.get(q).orgname;
                        String quOrgId = areaBeans.get(q).orgid;
                        city_AreaList.add(quName);//添加该城市所有地区数据
                        city_AreaListId.add(quOrgId);//添加该城市所有地区数据

                    }

                }

                /**
                 * 添加城市数据
                 */
                province_AreaList.add(city_AreaList);
                province_AreaListId.add(city_AreaListId);
            }

            /**
             * 添加地区数据
             */

            options2Items.add(cityList);
            options2ItemsID.add(cityListId);
            options3Items.add(province_AreaList);
            options3ItemsID.add(province_AreaListId);
        }

    }

    /**
     * Clears only the outer list; the inner lists are simply dropped along with it.
     */
    private void clearList(ArrayList<ArrayList<String>> list) {
        if (list.size() != 0)
            list.clear();
    }

    private void clearThirdList(ArrayList<ArrayList<ArrayList<String>>> list) {
        if (list.size() != 0)
            list.clear();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding resets the bound view fields, which is why the fail callbacks test their chart
        // for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
