/*
 * Shows a month calendar of one enterprise's safety-meeting records, with a paged list of the
 * records for the chosen day. The org id, registration number and enterprise name given to
 * newInstance are sent as filters with every request. requestMonthData fetches a whole month in
 * one page, marks each meeting day on the calendar, then calls requestEnterInfo for the list.
 * requestEnterInfo reads the startTime, endTime and page fields, which the calendar, date picker
 * and pull listeners set before each call. EventBus registration is paired across onCreate and
 * onDestroy, and view bindings are released in onDestroyView.
 */
package com.jalvevo.enforcement.mvc.ui.safety_calendar;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.bean.SafetyMonthRecordBean;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyMonthCheckActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Network callbacks can arrive after onDestroyView has unbound the views, so they check the bound
 * views for null before touching them.
 */
@SuppressLint("NonConstantResourceId")
public class FoodSafetyMonthFragment extends Fragment {
    private View view;
    @BindView(R.id.current_day)
    TextView current_day;
    @BindView(R.id.calendar_date_layout)
    RelativeLayout calendar_date_layout;
    @BindView(R.id.calendar_year)
    TextView calendar_year;
    @BindView(R.id.calendar_month)
    TextView calendar_month;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.search_date_text)
    TextView search_date_text;
    @BindView(R.id.search_date)
    ImageView search_date;
    @BindView(R.id.search_month_date)
    ImageView search_month_date;

    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls the bound view fields,
     * which the request callbacks test.
     */
    Unbinder unbinder;
    /**
     * Renders the shared list field; the request callbacks change that list and then notify this
     * adapter.
     */
    private CommonAdapter<SafetyMonthRecordBean.RowsEntity> mAdapter;

    //    开始时间，结束时间
    private String startTime, endTime;
    // 企业名称，注册号，部门id
    private static String entname, regno, orgId;
    /**
     * Cleared on a first-page response and appended to on load-more, so it only holds the pages
     * fetched since the last refresh.
     */
    private final List<SafetyMonthRecordBean.RowsEntity> list = new ArrayList<>();

    /**
     * chooseYear and chooseMonth give the month used when meeting days are marked; page is the
     * 1-based page that requestEnterInfo sends.
     */
    private int chooseYear, chooseMonth, chooseDay, page = 1;

    /**
     * The arguments go into static fields rather than a Bundle, so every instance shares them and
     * the last call's values are used.
     */
    public static FoodSafetyMonthFragment newInstance(String mOrgId, String mRegNo, String mEntName) {
        orgId = mOrgId;
        regno = mRegNo;
        entname = mEntName;
        return new FoodSafetyMonthFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here requires the class to have at least one @Subscribe method, which the
        // two handlers near the end provide.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The order matters: initRecycler attaches the adapter built by initAdapter, and
        // initCalendar starts a request whose callbacks use both.
        view = inflater.inflate(R.layout.food_safety_calendar_fragment_day, container, false);
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        initRecycler();
        initCalendar();
        return view;
    }

    private void initCalendar() {
        // Starts on today, so the first marked days land in the current month.
        chooseYear = calendarView.getCurYear();
        chooseMonth = calendarView.getCurMonth();
        chooseDay = calendarView.getCurDay();
        current_day.setText(calendarView.getCurDay() + "");
        calendar_year.setText(calendarView.getCurYear() + "年");
        calendar_month.setText(calendarView.getCurMonth() + "月");
        startTime = TimeUtil.getCurrentTime();
        endTime = TimeUtil.getCurrentTime();
        // Limits browsing to January 2023 through December of the current year.
        calendarView.setRange(2023, 1, calendarView.getCurYear(), 12);
        //获取当前月的最后一天，首先需要拿到当前月的第一天
        page = 1;
        // The month bounds come from today, but the list that follows uses startTime and endTime,
        // both set to the current time just above.
        requestMonthData(TimeUtil.getMonthFirstDay(startTime), TimeUtil.getMonthEndDay(endTime));

        // While years are being browsed, the month label and the back-to-today button are hidden.
        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                calendar_year.setText(year + "年");
                calendar_month.setVisibility(View.GONE);
                calendar_date_layout.setVisibility(View.GONE);
            }
        });
        // Moving to another month resets the day to 1, marks that month's meeting days and then
        // lists the records of the month's first day.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                calendar_year.setText(year + "年");
                calendar_month.setText(month + "月");
                chooseYear = year;
                chooseMonth = month;
                chooseDay = 1;
                calendar_month.setVisibility(View.VISIBLE);
                startTime = TimeUtil.getMonthFirstDay(chooseYear + "-" + chooseMonth + "-" + chooseDay);
                // Both list bounds become the first day, so the list request after the month data
                // covers one day only.
                endTime = startTime;
                page = 1;
                requestMonthData(startTime, TimeUtil.getMonthEndDay(chooseYear + "-" + chooseMonth + "-" + chooseDay));
            }
        });
//        选择日期
        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // The back-to-today button shows only after a tap on a day other than today;
                // selections made by code leave it as it is.
                if (isClick) {
                    if (calendar.isCurrentDay()) {
                        calendar_date_layout.setVisibility(View.GONE);
                    } else {
                        calendar_date_layout.setVisibility(View.VISIBLE);
                    }
                }
                // Built without zero padding, so 3 March gives "Y-3-3", while the date picker
                // below pads to "Y-03-03".
                startTime = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                endTime = startTime;
                page = 1;
                requestEnterInfo(false);
            }
        });
        // Opens a date picker preset to today; confirming it loads the list for the chosen day and
        // scrolls the calendar to it.
        search_date.setOnClickListener(view1 -> {
            final java.util.Calendar c = java.util.Calendar.getInstance();
            // 给DatePicker添加监听器一般时间不能修改。如有修改需要，自己做时间判断
            DatePickerDialog datePicker = new DatePickerDialog(Objects.requireNonNull(getActivity()), android.app.DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, null,
                    c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH),
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            UIHelper.showDatePicerDialog(Objects.requireNonNull(getActivity()), search_date_text, datePicker, (dialog, which) -> {
                DatePicker picker = datePicker.getDatePicker();
                int year = picker.getYear();
                //注意这里要+1
                int month = picker.getMonth();
                int day = picker.getDayOfMonth();
                String selectMonth = StringUtils.valueOf(month + 1);
                String selectDay = StringUtils.valueOf(day);
                // Pads to two digits: month 2 and day 5 become "03" and "05".
                if (month + 1 < 10) {
                    selectMonth = "0" + selectMonth;
                }
                if (day < 10) {
                    selectDay = "0" + selectDay;
                }
                startTime = year + "-" + selectMonth + "-" + selectDay;
                endTime = startTime;
                search_date_text.setText(startTime);
                //日历滚动到点击的日期
                calendarView.scrollToCalendar(year, month + 1, day);
                page = 1;
                requestEnterInfo(false);
            });
        });
        // Hides the button and scrolls the calendar back to today.
        calendar_date_layout.setOnClickListener(view12 -> {
            calendar_date_layout.setVisibility(View.GONE);
            //日历回到当前日期
            calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        });
        calendarLayout.setOnClickListener(view13 -> {
            switch (view13.getId()) {
                case R.id.calendar_date_layout:
                    break;
                case R.id.search_date:
                    break;
            }
        });
        // Toggles the year selector; the month label and back-to-today button are hidden while it
        // is open and shown again when it closes.
        search_month_date.setOnClickListener(view14 -> {
            if (calendarView.isYearSelectLayoutVisible()) {
                calendarView.closeYearSelectLayout();
                calendar_month.setVisibility(View.VISIBLE);
                calendar_date_layout.setVisibility(View.VISIBLE);
            } else {
                calendarView.showYearSelectLayout(chooseYear);
                calendar_month.setVisibility(View.GONE);
                calendar_date_layout.setVisibility(View.GONE);
            }
        });
    }

    private void initAdapter() {
        // Binds each record to the shared item_recordlist layout, filling only the fields this
        // screen uses.
        mAdapter = new CommonAdapter<SafetyMonthRecordBean.RowsEntity>
                (getActivity(), R.layout.item_recordlist, list) {
            @Override
            protected void convert(@NonNull ViewHolder holder, SafetyMonthRecordBean.RowsEntity s, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, StringUtils.valueOf(s.entname));
                holder.setText(R.id.item_recordlist_level_tv, "食品安全管理员：" + s.foodsafeofficer);
                holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.VISIBLE);
                // The registration-number row is hidden, although its text is still filled in.
                holder.getView(R.id.item_recordlist_zch_layout).setVisibility(View.GONE);
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(s.regno));
                holder.setText(R.id.item_recordlist_dz_tv, "会议地点：" + StringUtils.valueOf(s.meetingaddr));
                holder.setText(R.id.item_recordlist_num_tv, "会议时间：" + TimeUtil.cutTime(s.meetingtime));
                holder.getView(R.id.item_recordlist_num_layout).setVisibility(View.VISIBLE);
                // A null enttype counts as an unlisted code. Codes not listed below show no image,
                // so a recycled row does not keep an old icon.
                String type = s.enttype;
                // Opens the record's check screen with its enterprise type code and id as extras.
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FoodSafetyMonthCheckActivity.class);
                        intent.putExtra("entType", type);
                        intent.putExtra("id", s.id);
                        startActivity(intent);
                    }
                });
                ImageView typeImg = holder.getView(R.id.enter_type_img);
                // Cleared first because holders are reused; the switch only sets an image for
                // listed codes.
                typeImg.setImageDrawable(null);
                switch (StringUtils.valueOf(type)) {
                    case "1":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "0":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_yp));
                        break;
                    case "3":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "9":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_tzsb));
                        break;
                    case "5":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        // Codes 6 and 7 depend on the build's PROVINCE setting; when it is not 1,
                        // code 7 leaves the image empty.
                        if (BuildConfig.PROVINCE == 1) {
                            typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            typeImg.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1) {
                            typeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;
                }
            }
        };
    }

    private void initRecycler() {
        // The adapter must already exist, since initRecycler runs after initAdapter.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
        // Tapping the empty-state view reloads the first page.
        llViewDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                requestEnterInfo(false);
            }
        });
    }

    /**
     * A refresh restarts at page 1 and replaces the list; load-more moves to the next page and
     * appends.
     */
    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener = new PullLoadMoreRecyclerView.PullLoadMoreListener() {
        @Override
        public void onRefresh() {
            page = 1;
            requestEnterInfo(false);
        }

        @Override
        public void onLoadMore() {
            // Raised before the request; the fail callback lowers it again, so a failed load-more
            // retries the same page.
            page++;
            requestEnterInfo(true);
        }
    };

    //    根据事件列表查询
    private void requestEnterInfo(final boolean loadmore) {
        //        关闭年选择的layout
        if (calendarView.isYearSelectLayoutVisible()) {
            // Closes the year selector so the list is visible whenever it reloads.
            calendarView.closeYearSelectLayout();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("entname", entname);
        map.put("regno", regno);
        map.put("orgId", orgId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("sort", "id");
        map.put("order", "desc");
        // Ten records per page, matching the load-more step.
        map.put("rows", "10");
        map.put("page", page + "");
        // Passing the main looper puts the callbacks on the UI thread, where they change views and
        // the adapter.
        OKHttp3Task.newInstance(map, Objects.requireNonNull(getActivity()).getMainLooper())
                .test().responseBean(Constant.SAFETY_MONTH_LIST, new IBeanCallBack<SafetyMonthRecordBean>() {
            @Override
            public void fail(String failMsg) {
                ToastUtils.showToast(getActivity(), "网络请求失败");
                if (loadmore) {
                    page--;
                }
                // The view may already be unbound when the response comes back.
                if (pullLoadMoreRecyclerView != null) {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void success(String successMsg, SafetyMonthRecordBean bean) {
                // Drops the response once onDestroyView has unbound the views.
                if (pullLoadMoreRecyclerView == null) {
                    return;
                }
                if (!loadmore) {
                    list.clear();
                }
                if (!loadmore) {
                    // On a first page with no records the empty view replaces the list; the switch
                    // waits 500 ms and checks again that the activity and views are still there.
                    if (bean.total == 0) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (getActivity() != null && !getActivity().isFinishing() && pullLoadMoreRecyclerView != null) {
                                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                    pullLoadMoreRecyclerView.setVisibility(View.GONE);//LinearLayout布局,RecyclerView控件
                                    llViewDefault.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 500);
                        // With no records nothing is added, and the adapter is told the list
                        // was cleared.
                        mAdapter.notifyDataSetChanged();
                        return;//跳出去，不走下面了
                    } else {
                        // With records, the list is shown again after the same 500 ms delay and
                        // checks.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (getActivity() != null && !getActivity().isFinishing() && pullLoadMoreRecyclerView != null) {
                                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);//LinearLayout布局,RecyclerView控件
                                    llViewDefault.setVisibility(View.GONE);
                                }
                            }
                        }, 500);
                    }
                }
                // Stops when the list already holds the total: with total 25 the first three pages
                // bring 10, 20 and 25 rows, and a fourth load-more finds 25 >= 25 and adds
                // nothing.
                if (list.size() >= bean.total) {
                    ToastUtils.showToast(getActivity(), "没有更多了");
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    return;
                }
                list.addAll(bean.rows);
                mAdapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    //    根据开始时间，结束时间查询月份
    private void requestMonthData(String startTime, String endTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("entname", entname);
        map.put("regno", regno);
        map.put("orgId", orgId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("sort", "id");
        map.put("order", "desc");
        // A page size of 10000 fetches the whole range in one response, so every meeting day can
        // be marked.
        map.put("rows", "10000");
        map.put("page", page + "");
        OKHttp3Task.newInstance(map, Objects.requireNonNull(getActivity()).getMainLooper())
                .test().responseBean(Constant.SAFETY_MONTH_LIST, new IBeanCallBack<SafetyMonthRecordBean>() {
            @Override
            public void fail(String failMsg) {
                ToastUtils.showToast(getActivity(), "网络请求失败");
            }

            @Override
            public void success(String successMsg, SafetyMonthRecordBean bean) {
                // Skips the calendar work once the view is unbound.
                if (calendarView == null) {
                    return;
                }
                if (bean.total > 0) {
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < bean.rows.size(); i++) {
                        // Each meeting time is reduced to a day of the month; the helper's result
                        // must parse as an integer, or Integer.valueOf throws.
                        list.add(Integer.valueOf(TimeUtil.getChineseDay(bean.rows.get(i).meetingtime)));
                    }
                    initCalendarData(list);
                }
                // Runs whether or not any days were found, so the list always follows the month
                // data and uses the startTime and endTime fields, not this method's parameters.
                requestEnterInfo(false);
            }
        });
    }

    /**
     * Every day is placed in chooseYear and chooseMonth, not in the year and month of its own
     * record, so the fields must be set before the month request returns.
     */
    private void initCalendarData(List<Integer> days) {
        List<com.haibin.calendarview.Calendar> calendars = new ArrayList<>();
        //本地的日历数据，一般是从自己服务器拉取
        for (int i = 0; i < days.size(); i++) {
            // Two meetings on the same day add two entries for that day.
            calendars.add(getSchemeCalendar(chooseYear, chooseMonth, days.get(i), Color.parseColor("#69B3FA"), "月"));
        }
        calendarView.setSchemeDate(calendars);
    }

    /**
     * Builds a marker for one date with the given colour and text.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /* ************************
     *        EventBus        *
     **************************/
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void queryByEventBusPassParam(String s) {
    }

    /**
     * Both handlers have empty bodies and run on a background thread; they are what lets register
     * in onCreate find subscriber methods.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void refreshData(MessageEvent event) {
    }

    @Override
    public void onDestroyView() {
        // After this the bound fields are null, which the request callbacks test.
        unbinder.unbind();
        unbinder = null;
        view = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with register in onCreate, so the bus holds no reference after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
