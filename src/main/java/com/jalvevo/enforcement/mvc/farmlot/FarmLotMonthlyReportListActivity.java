/*
 * Shows one month's report figures as an expandable tree of organisations, and loads each level
 * from the server only when it is first opened. initData reads the user's organisation, level and
 * id from the userinfo preferences, sets up the adapter and list, and asks for the top level for
 * last month; the search button repeats that request for the month shown in the time field. A
 * first-level reply replaces provinceListData, whose item 0 is the root node, while each deeper
 * reply is hung under the node that the event positions locate. refreshData takes expand and
 * collapse events posted with this screen's TAG and either toggles showChild on children already
 * loaded or asks the server for them. reportTime keeps the month of the loaded tree, so deeper
 * requests stay on that month.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.adapter.FarmLotMonthlyReportAdapter;
import com.jalvevo.enforcement.mvc.api.FarmLotAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.report.MonthlyReportBean;
import com.jalvevo.enforcement.mvc.bean.report.MonthlyReportResponse;
import com.jalvevo.enforcement.mvc.ui.control.ControlBaseActivity;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.network.NetworkManager;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class FarmLotMonthlyReportListActivity extends ControlBaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.monthly_report_time)
    TextView monthly_report_time;
    @BindView(R.id.monthly_report_time_layout)
    LinearLayout monthly_report_time_layout;

    @BindView(R.id.self_check_search)
    Button searchBtn;

    /**
     * Built in initAdapter before the list is attached; every load and every expand or collapse
     * notifies it after changing provinceListData.
     */
    private FarmLotMonthlyReportAdapter monthlyReportAdapter;
    /**
     * Created on the first tap of the month row and then reused, so later taps reopen the same
     * picker.
     */
    private TimePickerView pickerStartTime;
    /**
     * The user's own organisation id; each first-level request, from start-up or from the search
     * button, starts from it.
     */
    private String loginorgid;

    /**
     * Root of the tree: item 0 is the top node, and each node's list holds its loaded children. It
     * is replaced whole on each first-level reply, so nested lists loaded for an earlier month are
     * dropped.
     */
    private List<MonthlyReportBean> provinceListData = new ArrayList<>();
    /**
     * Month of the tree now shown. It is set only when a first-level reply with data arrives and
     * stays empty until then.
     */
    private String reportTime = "";

    @Override
    protected int initView() {
        return R.layout.activity_farm_lot_monthly_report_list;
    }


    @Override
    protected void onDestroy() {
        // Matches the register call at the start of initData, so the event bus no longer holds
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        llViewDefault = null;
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        //注册消息
        EventBus.getDefault().register(this);
        // All three values are stored encoded in the userinfo preferences and decoded with the
        // same key; a missing entry is read as the empty string before decoding. orglevel and
        // userid are inherited fields, read later by the adapter, the requests and the tree
        // lookups.
        loginorgid = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgid", ""));
        orglevel = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orglevel", ""));
        userid = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userId", ""));
        // Hides the inherited area selector; the only filter on this screen is the month.
        areaLayout.setVisibility(View.GONE);
        includeTitle.setText("月报信息");

        //默认显示上个月的月报时间
        monthly_report_time.setText(TimeUtil.getLastMonth("yyyy-M"));
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search always reloads from the user's own organisation at the user's own level,
                // using whatever month the time field holds at that moment.
                requestMonthlyReportData(true, loginorgid, orglevel, "1", 0, 0, 0);
            }
        });

        // The adapter must exist before initRecycler attaches it and before the first reply calls
        // setData on it.
        initAdapter();
        initRecycler();
        // Initial load: orgId is the user's organisation and grade is the user's level, with type
        // 1. The zero positions only matter for deeper requests.
        requestMonthlyReportData(true, loginorgid, orglevel, "1", 0, 0, 0);
    }


    private void initAdapter() {
        // orglevel must parse as a whole number here, or parseInt throws NumberFormatException and
        // the screen fails to start. refreshData acts only on events whose page equals TAG, the
        // value handed to the adapter here.
        monthlyReportAdapter = new FarmLotMonthlyReportAdapter(
                Integer.parseInt(orglevel),
                TAG,
                0,
                0,
                0
        );
        // Picking a month only changes the text of the time field; nothing is fetched until the
        // search button is pressed.
        monthly_report_time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerStartTime == null) {
                    pickerStartTime = TimeUtil.initCustomTimePickerToYear(
                            mContext,
                            "请选择月报时间",
                            false,
                            false,
                            true,
                            new TimeUtil.CallBack() {
                                @Override
                                public void onTimeSelect(Date date, int year, int month, int day, int hour, int minute, int second) {
                                    // Written as year-month with no zero padding, the same shape
                                    // as the default yyyy-M text, and read back as the month by
                                    // the next search.
                                    monthly_report_time.setText(year + "-" + month);
                                }

                                @Override
                                public void onImageViewSelect() {
                                    pickerStartTime.dismiss();
                                }

                                @Override
                                public void onBtnOrderSelect() {
                                    // Closes the picker first, then calls returnData to hand over
                                    // the chosen time.
                                    pickerStartTime.dismiss();
                                    pickerStartTime.returnData();
                                }
                            });
                }
                // Shown on every tap, whether the picker was just built or is being reused.
                pickerStartTime.show();
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Turning off nested scrolling keeps this list from driving the nested scrolling of a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(monthlyReportAdapter);
    }

    /**
     * With first == true the response replaces the tree. Otherwise its items become the children
     * of the node addressed by grade and the three positions. The month is read from
     * monthly_report_time at call time for a first-level request; deeper requests reuse the
     * month of the loaded tree.
     */
    private void requestMonthlyReportData(boolean first, String orgId, String grade, String type, int cityPosition, int countryPosition, int townPosition) {
        // The month is fixed when the request is made, so editing the field while a request is in
        // flight does not change which month is stored. A deeper request made before any tree has
        // loaded sends the empty reportTime.
        String month = first ? monthly_report_time.getText().toString() : reportTime;
        // The request runs on an io thread and delivers to the main thread. userid is always sent;
        // orgId and type come from the caller, so a deeper request sends an empty type.
        NetworkManager.getAPI2(FarmLotAPI.class)
                .getMonthReportList(orgId, month, type, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonthlyReportResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MonthlyReportResponse response) {
                        // A reply that arrives after the activity has begun finishing is dropped,
                        // so it never touches the views or the adapter.
                        if (isFinishing()) {
                            return;
                        }
                        // A reply without listObject changes nothing and shows no message.
                        if (response.listObject != null) {
                            if (first) {
                                String currentTime = month;
                                // reportTime is overwritten only by a top-level load with data, so
                                // deeper requests keep the month of the tree on screen even if the
                                // field was changed without searching.
                                reportTime = currentTime;
                                provinceListData = response.listObject;
                                // The adapter gets the list together with the month, both as
                                // Chinese year-month text and in its raw form.
                                monthlyReportAdapter.setData(provinceListData, TimeUtil.getChineseTimeYearMonth(currentTime), currentTime);
                            } else {
                                // observeOn already delivers on the main thread, so runOnUiThread
                                // runs this block at once.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Each new child records its index among its siblings; for
                                        // example, the third child gets position 2.
                                        for (int j = 0; j < response.listObject.size(); j++) {
                                            MonthlyReportBean monthlyReportBean = response.listObject.get(j);
                                            monthlyReportBean.position = j;
                                        }
                                        setOrgListData(grade, cityPosition, countryPosition, townPosition, response.listObject);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request only shows a toast; the tree and reportTime stay as
                        // they were.
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Attaches list as the children of one node. Which node depends on grade, the depth that was
     * requested, and on orglevel, the user's level. The root always sits at item 0, so the higher
     * the orglevel number, the fewer positions are needed. Grades 2 and 3 also stamp each child
     * with the city or country index that led to it. The positions must point at nodes already
     * loaded, or get throws IndexOutOfBoundsException.
     */
    private void setOrgListData(String grade, int cityPosition, int countryPosition, int townsPosition, List<MonthlyReportBean> list) {
        if ("1".equals(grade)) {
            provinceListData.get(0).showChild = true;
            provinceListData.get(0).list = list;
            // Only the root row changed, so refreshing a single item is enough here; the deeper
            // branches refresh the whole list.
            monthlyReportAdapter.notifyItemChanged(0);
        } else if ("2".equals(grade)) {
            for (int k = 0; k < list.size(); k++) {
                MonthlyReportBean monthlyReportBean1 = list.get(k);
                monthlyReportBean1.city = cityPosition;
            }
            if ("1".equals(orglevel)) {
                // Example: with orglevel 1 and cityPosition 2, the list goes under the third child
                // of the root.
                provinceListData.get(0).list.get(cityPosition).list = list;
                provinceListData.get(0).list.get(cityPosition).showChild = true;
            } else if ("2".equals(orglevel)) {
                provinceListData.get(0).list = list;
                provinceListData.get(0).showChild = true;
            } else if ("3".equals(orglevel)) {

            }
            monthlyReportAdapter.notifyDataSetChanged();
        } else if ("3".equals(grade)) {
            for (int k = 0; k < list.size(); k++) {
                MonthlyReportBean monthlyReportBean1 = list.get(k);
                monthlyReportBean1.country = countryPosition;
            }
            if ("1".equals(orglevel)) {
                provinceListData.get(0).list.get(cityPosition).list.get(countryPosition).list = list;
                provinceListData.get(0).list.get(cityPosition).list.get(countryPosition).showChild = true;
            } else if ("2".equals(orglevel)) {
                // For orglevel 2 the parent is a direct child of the root, chosen by
                // countryPosition alone.
                provinceListData.get(0).list.get(countryPosition).list = list;
                provinceListData.get(0).list.get(countryPosition).showChild = true;
            } else if ("3".equals(orglevel)) {
                // For orglevel 3 a grade 3 reply becomes the root's own children.
                provinceListData.get(0).list = list;
                provinceListData.get(0).showChild = true;
            }
            monthlyReportAdapter.notifyDataSetChanged();
        } else if ("4".equals(grade)) {
            for (int k = 0; k < list.size(); k++) {
                MonthlyReportBean monthlyReportBean1 = list.get(k);
                monthlyReportBean1.town = townsPosition;
            }
        }
    }

    //消息接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        // Events for other pages are ignored. position1 to position3 locate the node the same way
        // setOrgListData does. When the children of that node are still empty, the event falls
        // through to a deeper request that uses event.data as the organisation id, event.type as
        // the grade and an empty type.
        if (event != null && TAG.equals(event.page)) {
            int cityPosition = event.position1;
            int countryPosition = event.position2;
            int townsPosition = event.position3;

            // Type 1 toggles the root. If its children are loaded, only showChild changes and no
            // request is made; if the list is empty, the code falls through to fetch the children.
            if ("1".equals(event.type)) {
                List<MonthlyReportBean> data = provinceListData.get(0).list;
                if (data.size() > 0) {
                    provinceListData.get(0).showChild = event.show;
                    monthlyReportAdapter.notifyDataSetChanged();
                    return;
                }
            } else if ("2".equals(event.type)) {
                List<MonthlyReportBean> data = null;
                // The list chosen is the children of the node being toggled; for orglevel 3 it is
                // the whole root list, and no node's own showChild is changed.
                if ("1".equals(orglevel)) {
                    data = provinceListData.get(0).list.get(cityPosition).list;
                } else if ("2".equals(orglevel)) {
                    data = provinceListData.get(0).list;
                } else if ("3".equals(orglevel)) {
                    data = provinceListData;
                }
                if (data.size() > 0) {
                    if ("1".equals(orglevel)) {
                        provinceListData.get(0).list.get(cityPosition).showChild = event.show;
                    } else if ("2".equals(orglevel)) {
                        provinceListData.get(0).showChild = event.show;
                    } else if ("3".equals(orglevel)) {

                    }
                    //子节点控制
                    if (!event.show) {
                        // Collapsing also closes every child, so when this node is reopened its
                        // branches show closed, not as they were left.
                        for (int j = 0; j < data.size(); j++) {
                            MonthlyReportBean monthlyReportBean1 = data.get(j);
                            monthlyReportBean1.showChild = false;
                        }
                    }
                    monthlyReportAdapter.notifyDataSetChanged();
                    return;
                }
            } else if ("3".equals(event.type)) {
                List<MonthlyReportBean> data = null;
                if ("1".equals(orglevel)) {
                    data = provinceListData.get(0).list.get(cityPosition).list.get(countryPosition).list;
                } else if ("2".equals(orglevel)) {
                    // For orglevel 2 this level is located by event.position, not by position2.
                    data = provinceListData.get(0).list.get(event.position).list;
                } else if ("3".equals(orglevel)) {
                    data = provinceListData.get(0).list;
                }
                if (data.size() > 0) {
                    if ("1".equals(orglevel)) {
                        provinceListData.get(0).list.get(cityPosition).list.get(countryPosition).showChild = event.show;
                    } else if ("2".equals(orglevel)) {
                        provinceListData.get(0).list.get(event.position).showChild = event.show;
                    } else if ("3".equals(orglevel)) {
                        provinceListData.get(0).showChild = event.show;
                    }
                    //子节点控制
                    if (!event.show) {
                        // Same collapse rule as type 2: event.show is false here, so each child is
                        // closed.
                        for (int j = 0; j < data.size(); j++) {
                            MonthlyReportBean monthlyReportBean1 = data.get(j);
                            monthlyReportBean1.showChild = event.show;
                        }
                    }
                    monthlyReportAdapter.notifyDataSetChanged();
                    return;
                }
            } else if ("4".equals(event.type)) {
                // A type 4 event neither toggles anything nor requests data.
                return;
            }
            //请求新的数据
            requestMonthlyReportData(false, event.data, event.type, "", cityPosition, countryPosition, townsPosition);
        }
    }
}
