/*
 * Shows one organisation's daily inflow counts and inflow weight over a date range as a two-axis
 * line chart, and lets the user change the range and the organisation. onCreateView binds the
 * views and reads the organisation id and code from the "userinfo" preferences. It defaults the
 * range to the seven days ending today and sends the first query through getOrgInflowStatus, whose
 * success callback hands the response to initLineChart. Tapping the area field first loads the
 * organisation tree via getAreaAll, which initOrgData flattens into parallel name and id lists for
 * initPickerView. A pick only rewrites ORGID, which the query button then sends with the current
 * date texts.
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

public class InflowAnalysisFragment extends Fragment {

    private static final String TAG = "InflowAnalysis";
    Unbinder unbinder;
    @BindView(R.id.start_period)
    TextView startPeriod;
    @BindView(R.id.end_period)
    TextView endPeriod;
    @BindView(R.id.area_all)
    TextView area_all;
    @BindView(R.id.linechart)
    LineChart lineChart;
    private View view;
    FullyLinearLayoutManager mLayoutManager;
    /**
     * Organisation id sent with every inflow query; it starts from preferences and is replaced by
     * a picker selection, which takes effect only on the next query.
     */
    private String ORGID;
    /**
     * Used only as the argument of the child-organisation request in getAreaAll.
     */
    private String orgcode;
    SharedPreferences preferences;
    private OptionsPickerView mPvOptions;
    //省
    private List<OrgcodeDatasBean.OrgListBean> options1Items = new ArrayList<>();
    //市
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Parallel to options2Items: the entry at [province][city] is the org id for the name shown at
     * the same indices.
     */
    private ArrayList<ArrayList<String>> options2ItemsID = new ArrayList<>();
    //区
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Parallel to options3Items at [province][city][district]; a city with no districts holds a
     * single empty id here.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsID = new ArrayList<>();
    private Gson mGson = new Gson();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_inflow, container, false);
        unbinder = ButterKnife.bind(this, view);

        //获取用户信息
        preferences = getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Both stored values go through Encoder.decode, and a missing key passes an empty string
        // to it.
        ORGID = Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("userorgid", ""));
        orgcode = com.gallerix.base.utils.Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("orgcode", ""));
        mLayoutManager = new FullyLinearLayoutManager(getActivity());

        // The end date is today from DateUtils, and the start date is a Calendar moved back seven
        // days, formatted as yyyy-MM-dd.
        endPeriod.setText(DateUtils.getSimpleCurrentDate());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        Date time = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = sdf.format(time);
        startPeriod.setText(startDate);
        // The first query is built from the displayed texts, which is the same source the query
        // button reads.
        String startPeriodText = startPeriod.getText().toString();
        String endPeriodText = endPeriod.getText().toString();
        getOrgInflowStatus(ORGID, startPeriodText, endPeriodText);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Posts orgId, startTime and endTime to Constant.URL_PROVINCE_INFLOW_COUNT; OKHttp3Task gets
     * the main looper and returns the response parsed as InflowData.
     */
    private void getOrgInflowStatus(String orgId, String startTime, String endTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orgId", orgId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        OKHttp3Task.newInstance(map, Looper.getMainLooper()).test().responseBean(Constant.URL_PROVINCE_INFLOW_COUNT, new IBeanCallBack<InflowData>() {
            @Override
            public void success(String responseStr, InflowData inflowData) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty list must not reach initLineChart, because Collections.max
                        // there throws on an empty list; instead the chart is cleared and shows
                        // the no-data text.
                        if (inflowData.getListObject().size() > 0) {
                            initLineChart(inflowData);
                        } else {
                            lineChart.clear();
                            lineChart.setNoDataText("暂无数据");
                        }
                    }
                });
            }

            @Override
            public void fail(String errorMessage) {
                Log.e(TAG, "fail: " + errorMessage);
                // fail runs on the main looper; after onDestroyView the chart is unbound (null).
                if (lineChart != null) {
                    lineChart.clear();
                    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 双轴LineChart初始化
     *
     * @param inflowData
     */
    private void initLineChart(InflowData inflowData) {
        // Point i of the response is plotted at x = i: the count goes to set1 on the left axis,
        // the outw weight to set2 on the right axis, and the date string to datasList for the x
        // labels. Integer.parseInt below requires each count to be a whole number, so a count such
        // as "3.5" throws NumberFormatException.
        List<Integer> countList = new ArrayList<>();
        List<Float> outWightList = new ArrayList<>();
        List<String> datasList = new ArrayList<>();
        //去掉边框
        lineChart.setDrawBorders(false);
        List<Entry> entries = new ArrayList<>();
        //首先要创建一个存数线条y坐标的集合
        for (int i = 0; i < inflowData.getListObject().size(); i++) {
            entries.add(new Entry(i, Float.valueOf(Float.parseFloat(inflowData.getListObject().get(i).getCounts()))));
            countList.add(Integer.parseInt(inflowData.getListObject().get(i).getCounts()));
        }
        List<Entry> entries2 = new ArrayList<>();
        for (int i = 0; i < inflowData.getListObject().size(); i++) {
            entries2.add(new Entry(i, Float.valueOf(Float.parseFloat(inflowData.getListObject().get(i).getOutw()))));
            outWightList.add(Float.parseFloat(inflowData.getListObject().get(i).getOutw()));
        }
        for (int i = 0; i < inflowData.getListObject().size(); i++) {
            datasList.add(inflowData.getListObject().get(i).getDatas());
        }

        // Counts series, drawn yellow and scaled by the left axis.
        LineDataSet set1 = new LineDataSet(entries, "次数");
        set1.setColor(Color.parseColor("#FEC03D"));
        set1.setLineWidth(1.6f);
        set1.setDrawCircles(true);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // Weight series, drawn blue and scaled by the right axis so the two magnitudes do not
        // squash each other.
        LineDataSet set2 = new LineDataSet(entries2, "流入重量");
        set2.setColor(Color.parseColor("#58A3F7"));
        set2.setLineWidth(1.6f);
        set2.setDrawCircles(true);
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        lineChart.setNoDataText("暂无数据");

        XAxis xAxis2 = lineChart.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setGranularity(1f);//最小间隔1
        // At most about seven labels, without forcing an exact count, so long ranges skip some
        // dates.
        xAxis2.setLabelCount(7, false);//设置间隔Label
        xAxis2.setAxisMinimum(0f);
        // The x range runs from 0 to size - 1 so the first and last points sit on the edges; eight
        // points give 0..7.
        xAxis2.setAxisMaximum(inflowData.getListObject().size() - 1f);
        xAxis2.setDrawGridLines(false);
        // Labels are tilted 45 degrees to fit the MM/dd texts.
        xAxis2.setLabelRotationAngle(45);

        IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The label is the date of the plotted point at that index, taken from datasList.
                int index = (int) value;
                if (index < 0 || index >= datasList.size()) {
                    return "";
                }
                try {
                    // A yyyy-MM-dd date string is parsed and re-formatted as MM/dd; a string that
                    // does not parse is shown unchanged.
                    return DateFormat.format("MM/dd", new SimpleDateFormat("yyyy-MM-dd").parse(datasList.get(index))).toString();
                } catch (ParseException e) {
                    return datasList.get(index);
                }
            }

        };
        xAxis2.setValueFormatter(xAxisFormatter);

        YAxis yAxis1 = lineChart.getAxisLeft();
        YAxis yAxis2 = lineChart.getAxisRight();
        yAxis2.setEnabled(true);//设置右侧yAxis线条
        yAxis1.setDrawGridLines(false);//设置左侧是否画网格线，设置true的话，左侧也有和网格线
        yAxis1.setGranularity(1.0f);
        yAxis2.setGranularity(1.0f);
        yAxis1.setAxisMinimum(0.0f);//定义Y方向的最小值
        yAxis2.setAxisMinimum(0.0f);//定义Y方向的第二个y坐标轴的最小值
        // The left top is the largest count plus one, so counts 3, 9 and 5 give a maximum of 10
        // and the peak does not touch the edge.
        yAxis1.setAxisMaximum(Collections.max(countList) + 1);
        // The right top is the largest weight plus 1000, so a peak of 2500.5 gives an axis top of
        // 3500.5.
        yAxis2.setAxisMaximum(Collections.max(outWightList) + 1000);
        yAxis1.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value is truncated to an integer, so 12.7 is shown as "12".
                return String.valueOf((int) value);
            }
        });
        yAxis2.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });
        lineChart.getLegend().setEnabled(false); //设置标示，就是那个一组y的value的
        //自定义描述-显示在左下角的Labels
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        //x轴、y轴最大可放大的倍数
        lineChart.getViewPortHandler().setMaximumScaleX(5f);
        lineChart.getViewPortHandler().setMaximumScaleY(5f);
        MyMarkerView mv = new MyMarkerView(getContext());
        // Both series go into one LineData, so each query replaces both lines together.
        LineData lineData = new LineData(set1, set2);
        lineChart.setData(lineData);
        // Forces a redraw with the new data and axis limits.
        lineChart.invalidate();
    }

    @OnClick({R.id.start_period, R.id.end_period, R.id.area_all, R.id.btn_query})
    public void onClick(View view) {
        // Both date fields open a picker that writes into the tapped TextView, and btn_query reads
        // whatever those texts hold.
        switch (view.getId()) {
            case R.id.area_all:
                // The first tap only starts loading the tree and does not open the picker; a later
                // tap, once options1Items is filled, opens it.
                if (options1Items.size() == 0) {
                    getAreaAll();
                } else {
                    //弹出地区列表
                    initPickerView();
                }
                break;

            case R.id.start_period:
                UIHelper.showDatePicerDialog(getContext(), startPeriod);
                break;

            case R.id.end_period:
                UIHelper.showDatePicerDialog(getContext(), endPeriod);
                break;
            case R.id.btn_query:
                String start = startPeriod.getText().toString();
                String end = endPeriod.getText().toString();
                // The query uses the current ORGID, so a new organisation pick is shown only after
                // this button is pressed.
                getOrgInflowStatus(ORGID, start, end);
                break;
        }
    }

    /**
     * 选择机构
     */
    private void getAreaAll() {
        // Requests the child-organisation tree for orgcode through ColdChainApi, passed through
        // RxHelper.observableIO2Main; a failure is shown as a toast.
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
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrgcodeDatasBean datasBean) {
                        // The list is filled only once; a second response would otherwise run
                        // initOrgData again on the same beans and insert more "全部" entries into
                        // them.
                        if (options1Items.size() == 0 && datasBean.orgList != null) {
                            options1Items = datasBean.orgList;
                            initOrgData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initPickerView() {
        // A new picker is built each time; the selected indices are turned into a displayed name
        // and an org id through the parallel lists.
        mPvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //第三级选择的是"全部"
                if (options3Items.get(options1).get(options2).get(options3).equals("全部")) {
                    //区县级上的"全部",依旧选择的是"全部"
                    if (options2Items.get(options1).get(options2).equals("全部")) {
                        //"省级"上的"全部"
                        area_all.setText(options1Items.get(options1).getPickerViewText());
                        ORGID = options1Items.get(options1).orgid;
                    } else {
                        area_all.setText(options2Items.get(options1).get(options2));
                        ORGID = options2ItemsID.get(options1).get(options2);
                    }

                } else {
                    area_all.setText(options3Items.get(options1).get(options2).get(options3));//区县级为选择具体区县
                    ORGID = options3ItemsID.get(options1).get(options2).get(options3);
                }
            }
        }).setTitleText("机构选择")
                .setTitleSize(18)
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();

        //三级数据
        mPvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器（省市区）

        // The picker must be shown only after setPicker, because its three columns come from the
        // lists filled by initOrgData.
        mPvOptions.show();
    }

    /**
     * 机构列表设置为三级联动
     */
    private void initOrgData() {
        /*
         * 注意：如果是添加JavaBean实体数据，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */

        //清空市和区县级数据
        clearList(options2Items);
        // The derived lists are emptied before they are rebuilt, so that index i in each still
        // matches options1Items[i] instead of being appended after old rows.
        clearList(options2ItemsID);
        clearThirdList(options3Items);
        clearThirdList(options3ItemsID);

        //非三级修改为三级保持一致
        ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> qiti = new ArrayList<>();
        //遍历省级数据
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            // For each province, these four lists collect the city names and ids and, per city,
            // the district names and ids.
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<String> cityIDList = new ArrayList<>();//该城市的城市id列表（第二级）
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            ArrayList<ArrayList<String>> provinceAreaIDList = new ArrayList<>();//该省的所有地区列表ID（第三级）
            //遍历地市级数据
            if(options1Items.get(i).lowerList==null) options1Items.get(i).lowerList=new ArrayList<>();
            // Any province whose city count is not exactly 1 gets a "全部" city at index 0, built
            // from the province orgid and the qiti list. qiti is declared outside the loop, so
            // each such province puts one more "全部" district at its front.
            if(options1Items.get(i).lowerList.size()!=1){
                qiti.add(0,new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部","全部",options1Items.get(i).areaName));
                options1Items.get(i).lowerList.add(0,new OrgcodeDatasBean.OrgListBean.LowerListBeanX("全部","全部",options1Items.get(i).orgid,qiti));

            }
            // Each city adds its areaName and orgid at the same index of the two level-2 lists.
            for (int c = 0; c < options1Items.get(i).lowerList.size(); c++) {//遍历该省份的所有城市
                //遍历地市级名称(相当于二级数据)
                cityList.add(options1Items.get(i).lowerList.get(c).areaName);//添加城市
                cityIDList.add(options1Items.get(i).lowerList.get(c).orgid);//添加ID
                //三级数据
                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> cityAreaIDList = new ArrayList<>();//该城市的所有地区列表ID
                //该城市下的区县级数据
                if (options1Items.get(i).lowerList.get(c).lowerList != null && options1Items.get(i).lowerList.get(c).lowerList.size() != 0) {
                    List<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> qitis = options1Items.get(i).lowerList.get(c).lowerList;
                    if(qitis.size()==1&&options1Items.get(i).lowerList.get(0).areaName.equals("全部")){
                        for(int b=0;b<qitis.size();b++){
                            cityAreaList.add(qitis.get(b).orgname);
                            cityAreaIDList.add(qitis.get(b).orgid);
                        }
                        provinceAreaList.add(cityAreaList);
                        provinceAreaIDList.add(cityAreaIDList);
                        continue;
                    }else{
                        // Otherwise a "全部" district carrying the city orgid is put at the front of
                        // the city's own list.
                        qitis.add(0,new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部","全部",options1Items.get(i).lowerList.get(c).orgid));
                    }
                        for (int b = 0; b < qitis.size(); b++) {
                            // && binds tighter than ||, so entry 0 is always kept and any later
                            // "全部" entries are dropped; several inserted "全部" entries therefore
                            // show as one.
                            if (b == 0 || b != 0 && !"全部".equals(qitis.get(b).orgname)) {
                                cityAreaList.add(qitis.get(b).orgname);
                                cityAreaIDList.add(qitis.get(b).orgid);
                            }
                        }

                } else {
                    cityAreaList.add("全部");//该城市的所有地区进行一个判空操作,如果全部，则将为空（此时显示全部–>点全部–>返回空）
                    cityAreaIDList.add("");//该城市的所有地区进行一个判空操作,如果全部，则将为空（此时显示全部–>点全部–>返回空）
                }

                //添加城市数据
                provinceAreaList.add(cityAreaList);//添加该省所有地区数据
                //添加ID
                provinceAreaIDList.add(cityAreaIDList);

            }
            /**
             * 添加数据
             */
            options2Items.add(cityList);
            // All four lists are appended together, so the province index stays aligned across
            // names and ids.
            options2ItemsID.add(cityIDList);
            options3Items.add(provinceAreaList);
            options3ItemsID.add(provinceAreaIDList);
        }
    }

    /**
     * 二级list数据,提供清list
     *
     * @param list
     */
    private void clearList(ArrayList<ArrayList<String>> list) {
        // Clearing when the list is already empty would give the same result; either way the list
        // ends empty.
        if (list.size() != 0) {
            list.clear();
        }
    }

    /**
     * 三级list数据,提供清list
     *
     * @param list
     */
    private void clearThirdList(ArrayList<ArrayList<ArrayList<String>>> list) {
        // Same as clearList, for the three-level lists.
        if (list.size() != 0) {
            list.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null until the next onCreateView, and a second unbind
        // without a new bind throws IllegalStateException.
        unbinder.unbind();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
