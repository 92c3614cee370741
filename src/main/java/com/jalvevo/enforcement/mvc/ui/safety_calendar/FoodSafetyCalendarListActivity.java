/*
 * Shows one business's daily control records, pairing a month calendar with a paged list for a
 * chosen day. initData reads orgid from preferences and regno and entname from the intent. It
 * builds the adapter before the recycler that takes it, then initCalendar requests the whole
 * current month; that reply marks the days that have records and then loads page 1 of the list.
 * Calendar taps, the date picker, refresh and empty-view taps all rewrite the shared startTime,
 * endTime and page fields before calling requestEnterInfo, whose replies replace or extend the
 * list behind mAdapter. Tapping a row opens FoodSafetyDayCheckActivity for that record.
 */
package com.jalvevo.enforcement.mvc.ui.safety_calendar;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.SafetyDayRecordBean;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyDayCheckActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.gallerix.base.BaseActivity;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日管控记录日历列表
 */
@SuppressLint("NonConstantResourceId")
public class FoodSafetyCalendarListActivity extends BaseActivity {
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;

    /**
     * Renders list with item_day_week_month_record rows; it is created in initAdapter and must
     * exist before initRecycler attaches it.
     */
    private CommonAdapter<SafetyDayRecordBean.ListObjectBean> mAdapter;
    /**
     * Backing data shared with mAdapter; only requestEnterInfo changes it, clearing it on a fresh
     * query and appending on load-more.
     */
    private final List<SafetyDayRecordBean.ListObjectBean> list = new ArrayList<>();
    /**
     * 1-based page number sent to the server; set back to 1 before every fresh query and
     * incremented only by load-more, and requestMonthData sends it too.
     */
    private int page = 1;
    /**
     * Decoded from the userorgid preference, which falls back to an empty string when absent; sent
     * with every request along with regno and entname.
     */
    private String orgid;
    private String regno;
    private String entname;  //名称
    private String startTime;  //开始时间
    private String endTime; //结束时间

    @BindView(R.id.calendar_year)
    TextView calendar_year;
    @BindView(R.id.calendar_month)
    TextView calendar_month;
    @BindView(R.id.search_date)
    ImageView search_date;
    @BindView(R.id.search_date_text)
    TextView search_date_text;
    @BindView(R.id.calendarView)
    CalendarView calendarView;  //日历控件
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.calendar_date_layout)
    RelativeLayout calendar_date_layout;
    @BindView(R.id.current_day)
    TextView current_day;

    /**
     * Year and month of the calendar page last shown; initCalendarData places every marker in this
     * month, and chooseDay is set to 1 on each month change.
     */
    private int chooseYear;
    private int chooseMonth;
    private int chooseDay;

    @Override
    protected int initView() {
        return R.layout.activity_food_safety_calendar;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        orgid = Encoder.decode("YOUR_ENCODER_KEY", sp.getString("userorgid", ""));
        regno = getIntent().getStringExtra("regno");
        entname = getIntent().getStringExtra("entname");
        includeTitle.setText("日管控记录");
        // Order matters: initRecycler passes mAdapter to the view, so the adapter must be built
        // first.
        initAdapter();
        initRecycler();
        // initCalendar fires the first network request, so the adapter and recycler are already
        // set up when its reply fills the list.
        initCalendar();
        // Tapping the empty-state view retries page 1 for the current startTime and endTime.
        llViewDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                requestEnterInfo(false);
            }
        });
    }

    private void initCalendar() {
        chooseYear = calendarView.getCurYear();
        chooseMonth = calendarView.getCurMonth();
        chooseDay = calendarView.getCurDay();

        calendar_year.setText(calendarView.getCurYear() + "年");
        calendar_month.setText(calendarView.getCurMonth() + "月");

        // Both bounds start as the current time, so the first list query covers today only, while
        // the month request derives its own range from them.
        startTime = TimeUtil.getCurrentTime();
        endTime = TimeUtil.getCurrentTime();

        current_day.setText("" + calendarView.getCurDay());
        requestMonthData(TimeUtil.getMonthFirstDay(startTime), TimeUtil.getMonthEndDay(endTime));


        // In year view the month label and the back-to-today button are hidden; onMonthChange
        // makes the month label visible again.
        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                calendar_year.setText(year + "年");
                calendar_month.setVisibility(View.GONE);
                calendar_date_layout.setVisibility(View.GONE);
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                calendar_year.setText(year + "年");
                calendar_month.setText(month + "月");
                chooseYear = year;
                chooseMonth = month;
                chooseDay = 1;
                calendar_month.setVisibility(View.VISIBLE);
                // Builds an unpadded string such as y-4-1 for month 4, lets TimeUtil derive that
                // month's first and last day, and the reply then reloads list page 1.
                requestMonthData(TimeUtil.getMonthFirstDay(chooseYear + "-" + chooseMonth + "-" + chooseDay), TimeUtil.getMonthEndDay(chooseYear + "-" + chooseMonth + "-" + chooseDay));
            }
        });
        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calender, boolean isClick) {
                // isClick only decides whether the back-to-today button shows; the list below is
                // reloaded for every selection either way.
                if (isClick) {
                    if (calender.isCurrentDay()) {
                        calendar_date_layout.setVisibility(View.GONE);
                    } else {
                        calendar_date_layout.setVisibility(View.VISIBLE);
                    }
                }
                // Dates built here are not zero-padded: month 3, day 5 gives y-3-5.
                startTime = calender.getYear() + "-" + calender.getMonth() + "-" + calender.getDay();
                endTime = startTime;
                page = 1;
                requestEnterInfo(false);
            }
        });
        search_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on today; DatePicker months are 0-based, which is why m + 1 is
                // used below.
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                final DatePickerDialog datePicker = new DatePickerDialog(mContext, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, null, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));
                UIHelper.showDatePicerDialog(mContext, search_date_text, datePicker, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        DatePicker pickedDate = datePicker.getDatePicker();
                        int y = pickedDate.getYear();
                        int m = pickedDate.getMonth();
                        int d = pickedDate.getDayOfMonth();
                        String fm = StringUtils.valueOf(m + 1);
                        String fd = StringUtils.valueOf(d);
                        // Zero-pads month and day: picker month 2 and day 5 give y-03-05.
                        if ((m + 1) < 10) {
                            fm = "0" + fm;
                        }
                        if (d < 10) {
                            fd = "0" + fd;
                        }
                        startTime = y + "-" + fm + "-" + fd;
                        endTime = startTime;
                        search_date_text.setText(startTime);
                        // Moves the calendar to the picked day so it matches the list query.
                        calendarView.scrollToCalendar(y, m + 1, d);
                        page = 1;
                        requestEnterInfo(false);
                    }
                });
            }
        });
        calendar_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps the calendar back to today's date.
                calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
            }
        });
        calendarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                }
            }
        });

    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<SafetyDayRecordBean.ListObjectBean>(this, R.layout.item_day_week_month_record,
                list) {
            @Override
            protected void convert(ViewHolder holder, final SafetyDayRecordBean.ListObjectBean bean, int position) {
                holder.setText(R.id.item_record_manager, "食品安全管理员：" + bean.foodsafeofficer);
                holder.setText(R.id.item_record_space, "检查场所：" + StringUtils.valueOf(bean.reviewaddr));
                holder.setText(R.id.item_record_time, "上传时间：" + TimeUtil.cutTime(bean.reviewtime));
                // Captured here so the click listener reads this row's enttype when tapped.
                String type = bean.enttype;
                holder.setOnClickListener(R.id.item_day_week_month_record, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The detail screen receives enttype as entType, attr1 as type, and the
                        // record id.
                        Intent intent = new Intent(FoodSafetyCalendarListActivity.this, FoodSafetyDayCheckActivity.class);
                        intent.putExtra("entType", type);
                        intent.putExtra("type", bean.attr1);
                        intent.putExtra("id", bean.id);
                        startActivity(intent);
                    }
                });
            }
        };
    }


    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and replaces the list.
                page = 1;
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next 10-row page and appends it.
                page++;
                requestEnterInfo(true);
            }
        });
    }

    @OnClick({R.id.include_back})
    public void onClick(View v) {
        // The back button in the title bar closes this screen.
        if (v.getId() == R.id.include_back) {
            finish();
        }
    }

    /***
     * 请求日管控记录列表
     */
    private void requestEnterInfo(final boolean loadmore) {
        // Sends the shared filter fields with 10 rows per page, newest id first. On a fresh query
        // the list is cleared, and a total of 0 swaps the recycler for the empty view. Rows are
        // appended only while list holds fewer than total: with a total of 25, pages add 10, 10
        // and 5, and a fourth load-more finds 25 >= 25, shows 没有更多了 and stops.
        Map<String, String> params = new HashMap<>();
        params.put("entname", entname);
        params.put("regno", regno);
        params.put("orgid", orgid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("sort", "id");
        params.put("order", "desc");
        params.put("rows", "10");
        params.put("page", page + "");
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.SAFETY_DAY_LIST, new IBeanCallBack<SafetyDayRecordBean>() {
            @Override
            public void fail(String error) {
                // On failure only the progress is hidden and a toast shown; list keeps its rows.
                hideProgress();
                Toast.makeText(FoodSafetyCalendarListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String message, SafetyDayRecordBean info) {
                hideProgress();
                if (!loadmore) {
                    list.clear();
                    if (info.total == 0) {
                        pullLoadMoreRecyclerView.setVisibility(View.GONE);
                        llViewDefault.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                        llViewDefault.setVisibility(View.GONE);
                    }
                }
                if (list.size() >= info.total) {
                    ToastUtils.showToast(mContext, "没有更多了");
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    return;
                }
                list.addAll(info.getRows());
                mAdapter.notifyDataSetChanged();
                // Ends the refresh or load-more spinner after the new rows are shown.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }


    /***
     * 请求整月记录，用于在日历上标记有记录的日期
     */
    private void requestMonthData(String startTime, String endTime) {
        // Takes the range from its arguments rather than the fields, and asks for 10000 rows so
        // one page holds the whole month.
        Map<String, String> params = new HashMap<>();
        params.put("entname", entname);
        params.put("regno", regno);
        params.put("orgid", orgid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("sort", "id");
        params.put("order", "desc");
        params.put("rows", "10000");
        params.put("page", page + "");
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.SAFETY_DAY_LIST, new IBeanCallBack<SafetyDayRecordBean>() {
            @Override
            public void fail(String error) {
                Toast.makeText(FoodSafetyCalendarListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String message, SafetyDayRecordBean info) {
                // Each reviewtime becomes a day number via TimeUtil.getChineseDay, which must
                // return a numeric string for Integer.valueOf; two records on one day give the
                // same number twice.
                if (info.total > 0) {
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < info.rows.size(); i++) {
                        list.add(Integer.valueOf(TimeUtil.getChineseDay(info.rows.get(i).reviewtime)));
                    }
                    initCalendarData(list);
                }
                // Whether or not any markers were set, the list is then reloaded from page 1 with
                // the current startTime and endTime; on failure no list request follows.
                page = 1;
                requestEnterInfo(false);
            }
        });
    }

    /**
     * Turns day numbers into green markers labelled 日 within chooseYear and chooseMonth, and
     * passes the full set to setSchemeDate.
     */
    private void initCalendarData(List<Integer> list) {
        List<Calendar> dates = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            dates.add(getSchemeCalendar(chooseYear, chooseMonth, list.get(i), Color.parseColor("#68E261"), "日"));
        }
        calendarView.setSchemeDate(dates);
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds one marker date carrying the given color and label text.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

}
