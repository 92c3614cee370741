/*
 * Shows a month calendar and, under it, a paged list of SafetyWeekRecordBean rows fetched from
 * Constant.SAFETY_WEEK_LIST for the organisation, registration number and entity name passed to
 * newInstance. When the view is created, the fragment binds its views and builds the adapter and
 * list. It then sets up the calendar, which fetches every record of the current month to mark days
 * and afterwards loads the first list page. Calendar taps, month changes, the date picker and pull
 * gestures all write the shared fields startTime, endTime and page before calling
 * requestEnterInfo. Network callbacks check the view field, which onDestroyView clears, before
 * touching views.
 */
package com.jalvevo.enforcement.mvc.ui.safety_calendar;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import com.jalvevo.enforcement.mvc.bean.SafetyWeekRecordBean;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyWeekCheckActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.haibin.calendarview.Calendar;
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

@SuppressLint("NonConstantResourceId")
public class FoodSafetyWeekFragment extends Fragment{
    /**
     * Static, so every instance shares them: each newInstance call overwrites them, and every
     * request map reads whatever the last call stored.
     */
    private static String orgId, regno, entname;

    /**
     * 周报列表样式
     */
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private CommonAdapter<SafetyWeekRecordBean.RowsEntity> mAdapter;
    /**
     * Backs mAdapter. It is cleared on each refresh response and appended to on each page, and its
     * size is compared with the server total to stop paging.
     */
    private final List<SafetyWeekRecordBean.RowsEntity> list = new ArrayList<>();
    /**
     * One-based page number sent with each list request. Every refresh path resets it to 1,
     * load-more increments it, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Date range sent with list requests. Calendar taps and the date picker set both to the same
     * day; a month change sets both to the month's first day.
     */
    private String startTime, endTime;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.current_day)
    TextView current_day;
    @BindView(R.id.calendar_year)
    TextView calendar_year;
    @BindView(R.id.calendar_month)
    TextView calendar_month;
    @BindView(R.id.search_date)
    ImageView search_date;
    @BindView(R.id.search_date_text)
    TextView search_date_text;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.calendar_date_layout)
    RelativeLayout calendar_date_layout;
    @BindView(R.id.search_month_date)
    ImageView search_month_date;

    /**
     * Stores the three arguments in the static fields and returns a new fragment; nothing goes
     * into the fragment's arguments bundle.
     */
    public static FoodSafetyWeekFragment newInstance(String orgId, String regno,String entname) {
        FoodSafetyWeekFragment.orgId = orgId;
        FoodSafetyWeekFragment.regno = regno;
        FoodSafetyWeekFragment.entname = entname;
        return new FoodSafetyWeekFragment();
    }

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription covers the whole
        // fragment lifetime, not just the view's.
        EventBus.getDefault().register(this);
    }

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.food_safety_calendar_fragment_day, container, false);
        // Binding must come first, because initAdapter, initRecycler and initCalendar all use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        // initAdapter has to run before initRecycler, which hands mAdapter to the list view.
        initAdapter();
        initRecycler();
        initCalendar();

        return view;
    }

    /**
     * Year and month used when placing scheme marks; chooseDay is reset to 1 on every month
     * change.
     */
    private int chooseYear,chooseDay, chooseMonth;
    private void initCalendar() {
        chooseYear = calendarView.getCurYear();
        chooseMonth = calendarView.getCurMonth();
        chooseDay = calendarView.getCurDay();
        current_day.setText(""+calendarView.getCurDay());
        calendar_year.setText(calendarView.getCurYear()+"年");
        calendar_month.setText(calendarView.getCurMonth()+"月");

        // Both start at the current time. The month request below widens this to the month's first
        // and last day, while the list request it triggers still uses these fields.
        startTime = TimeUtil.getCurrentTime();
        endTime = TimeUtil.getCurrentTime();

        // Limits the calendar to the span from January 2023 to December of the current year.
        calendarView.setRange(2023, 1, calendarView.getCurYear(), 12);
        page = 1;
        // Fetches the month's records to mark days; its success handler then loads the first list
        // page.
        requestMonthData(TimeUtil.getMonthFirstDay(startTime), TimeUtil.getMonthEndDay(endTime));

        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                calendar_year.setText(year + "年");
                // While the year view is showing, the month label and the back-to-today button are
                // hidden.
                calendar_month.setVisibility(View.GONE);
                calendar_date_layout.setVisibility(View.GONE);
            }
        });

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                calendar_year.setText(year+"年");
                calendar_month.setText(month+"月");

                chooseYear = year;
                chooseMonth = month;
                chooseDay = 1;

                calendar_month.setVisibility(View.VISIBLE);

                // A change to month 4 builds "<year>-4-1", which TimeUtil.getMonthFirstDay turns
                // into that month's first day. endTime gets the same value, so the month request
                // spans first day to month end, but the list request fired after it covers only
                // the first day.
                startTime = TimeUtil.getMonthFirstDay(chooseYear+"-"+chooseMonth+"-"+chooseDay);
                endTime = startTime;
                page = 1;
                requestMonthData(startTime, TimeUtil.getMonthEndDay(chooseYear+"-"+chooseMonth+"-"+chooseDay));
            }
        });

        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {
                // Only user taps toggle the back-to-today button: tapping today hides it and
                // tapping any other day shows it. Programmatic selections leave it as it was.
                if(isClick) {
                    if(calendar.isCurrentDay()){
                        calendar_date_layout.setVisibility(View.GONE);
                    }else {
                        calendar_date_layout.setVisibility(View.VISIBLE);
                    }
                }
                // Built without zero padding: month 3 and day 5 give "<year>-3-5".
                startTime = calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay();
                endTime = startTime;
                page = 1;
                requestEnterInfo(false);
            }
        });

        search_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                java.util.Calendar c = java.util.Calendar.getInstance();
                // Opens the picker on today's date with no date-set listener; the chosen date is
                // read from the picker in the button callback below.
                DatePickerDialog datePicker = new DatePickerDialog(Objects.requireNonNull(getActivity()), 5, null, c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH));
                UIHelper.showDatePicerDialog(Objects.requireNonNull(getActivity()), search_date_text, datePicker, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DatePicker dp = datePicker.getDatePicker();
                        int year = dp.getYear();
                        // DatePicker months are zero-based, so March comes back as 2 and becomes 3
                        // here.
                        int mouth = dp.getMonth() + 1;
                        int day = dp.getDayOfMonth();

                        String monthStr = StringUtils.valueOf(mouth);
                        String dayStr = StringUtils.valueOf(day);
                        // Pads to two digits: month 3 and day 5 become "03" and "05", so startTime
                        // reads "<year>-03-05".
                        if(mouth<10){ monthStr = "0"+monthStr; }
                        if(day <10){ dayStr = "0"+dayStr; }

                        startTime = year+"-"+monthStr+"-"+dayStr;
                        endTime = startTime;
                        search_date_text.setText(startTime);
                        // Moves the calendar to the picked day so it matches the date shown in the
                        // text field.
                        calendarView.scrollToCalendar(year, mouth, day);
                        page = 1;
                        requestEnterInfo(false);
                    }
                });
            }
        });

        calendar_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button hides itself, then the calendar scrolls back to today.
                calendar_date_layout.setVisibility(View.GONE);

                calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
            }
        });

        calendarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        search_month_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the year grid. Closing it restores the month label and back-to-today
                // button; opening it at chooseYear hides them.
                if (calendarView.isYearSelectLayoutVisible()) {
                    calendarView.closeYearSelectLayout();
                    calendar_month.setVisibility(View.VISIBLE);
                    calendar_date_layout.setVisibility(View.VISIBLE);
                } else {
                    calendarView.showYearSelectLayout(chooseYear);
                    calendar_month.setVisibility(View.GONE);
                    calendar_date_layout.setVisibility(View.GONE);
                }
            }
        });

    }
    private void initAdapter() {
        // Each row binds one RowsEntity from list. The request callbacks change that same list
        // object and then call notifyDataSetChanged.
        mAdapter = new CommonAdapter<SafetyWeekRecordBean.RowsEntity>(getActivity(), R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, final SafetyWeekRecordBean.RowsEntity item, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, StringUtils.valueOf(item.entname));
                holder.setText(R.id.item_recordlist_level_tv, "食品安全管理员："+item.foodsafeofficer);
                holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.VISIBLE);
                // The registration-number and address rows are hidden even though their text is
                // still filled; the officer and upload-time rows are shown.
                holder.getView(R.id.item_recordlist_zch_layout).setVisibility(View.GONE);
                holder.setText(R.id.item_recordlist_zch_tv, "注册号："+StringUtils.valueOf(item.regno));
                holder.getView(R.id.item_recordlist_dz_layout).setVisibility(View.GONE);
                holder.setText(R.id.item_recordlist_dz_tv, "检查场所："+StringUtils.valueOf(item.inspectiontime));
                holder.setText(R.id.item_recordlist_num_tv, "上传时间："+ TimeUtil.cutTime(item.createtime));
                holder.getView(R.id.item_recordlist_num_layout).setVisibility(View.VISIBLE);

                // Captured per row so that the click opens the check screen with this row's type
                // and id.
                final String type = item.enttype;
                holder.setOnClickListener(R.id.item_recordlist_ll, v -> {
                    Intent intent = new Intent(mContext, FoodSafetyWeekCheckActivity.class);
                    intent.putExtra("entType",type);
                    intent.putExtra("id",item.id);
                    startActivity(intent);
                });

                ImageView enterTypeImg = holder.getView(R.id.enter_type_img);
                // A null type is treated as a value with no case. Values with no case, and "7" when
                // PROVINCE is not 1, show no image, so a recycled row does not keep an old icon.
                enterTypeImg.setImageDrawable(null);
                switch (StringUtils.valueOf(type)) {
                    case "0":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_yp));
                        break;
                    case "1":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        // For "6" the icon depends on BuildConfig.PROVINCE: a value of 1 picks one
                        // drawable, and any other value picks another.
                        if (BuildConfig.PROVINCE == 1) {
                            enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "7":
                        if(BuildConfig.PROVINCE==1) {
                            enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;
                    case "9":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_tzsb));
                        break;
                }
            }

        };
    }

    /**
     * 设置上拉下拉加载的样式，以及点击回调
     */
    private void initRecycler() {
        // Vertical linear layout. The pull listener drives refresh, which loads page 1, and
        // load-more, which loads the next page.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(pullLoadMoreListener);
        // Tapping the empty-state view retries the first page.
        llViewDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                requestEnterInfo(false);
            }
        });
    }
    // 下拉刷新和上拉加载的监听
    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener = new PullLoadMoreRecyclerView.PullLoadMoreListener() {
        @Override
        public void onRefresh() {
            page = 1;
            requestEnterInfo(false);
        }

        @Override
        public void onLoadMore() {
            // Advances before the request. fail undoes this, so a failed load-more can be retried
            // for the same page.
            page++;
            requestEnterInfo(true);
        }
    };
    private void requestEnterInfo(final boolean loadmore) {
        // Closes the year grid, if it is open, before every list request.
        if (calendarView.isYearSelectLayoutVisible()) {
            calendarView.closeYearSelectLayout();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("entname",entname);
        map.put("regno",regno);
        map.put("orgId", orgId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("sort", "id");
        map.put("order", "desc");
        // Ten rows per page. With total 25, page 1 gives 10 rows, page 2 gives 20 and page 3 gives
        // 25. A further load-more finds size 25 >= 25, shows the no-more toast and adds nothing,
        // and page stays at 4.
        map.put("rows", "10");
        map.put("page", page + "");
        OKHttp3Task.newInstance(map, getActivity().getMainLooper()).test().responseBean(Constant.SAFETY_WEEK_LIST, new IBeanCallBack<SafetyWeekRecordBean>() {
            @Override
            public void fail(String message) {
                ToastUtils.showToast(getActivity(), "网络请求失败");
                // Reverts the increment from onLoadMore; a refresh keeps page at 1.
                if (loadmore) {
                    page--;
                }
                // onDestroyView sets view to null, so this skips the bound views once the view is
                // gone.
                if (view != null) {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void success(String message, SafetyWeekRecordBean bean) {
                if (view == null) {
                    return;
                }
                // 刷新时清空旧数据
                if (!loadmore) {
                    // A refresh replaces the list instead of appending, so it is emptied before
                    // the size-versus-total check below. For a non-zero total, that check then
                    // always lets the page through.
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                    // With no records, the list is hidden and the empty-state view shown after 500
                    // ms. The method returns here, so nothing is appended.
                    if(bean.total == 0){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The fragment may be detached or its view destroyed within the
                                // 500 ms delay, so the runnable checks the activity and the view
                                // before touching views.
                                if (getActivity() == null || getActivity().isFinishing() || view == null) {
                                    return;
                                }
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                        return;
                    }
                    // Otherwise the list view is shown and the empty state hidden after the same
                    // delay, and the rows are appended below.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null || getActivity().isFinishing() || view == null) {
                                return;
                            }
                            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                            llViewDefault.setVisibility(View.GONE);
                        }
                    }, 500);
                }
                // Also reached on load-more: once the rows already held reach the server total,
                // the new page is dropped and a no-more toast is shown.
                if (list.size() >= bean.total) {
                    ToastUtils.showToast(getActivity(), "没有更多了");
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    return;
                } else {
                    list.addAll(bean.rows);
                    //刷新数据
                    mAdapter.notifyDataSetChanged();
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }
    /**
     * The parameters shadow the fields of the same names; the list request made in success reads
     * the fields, not these arguments.
     */
    private void requestMonthData(String startTime, String endTime){
        HashMap<String, String> map = new HashMap<>();
        map.put("entname",entname);
        map.put("regno",regno);
        map.put("orgId", orgId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("sort", "id");
        map.put("order", "desc");
        // Asks for up to 10000 rows in one page so that every record in the range can be marked at
        // once.
        map.put("rows", "10000");
        map.put("page", page + "");
        OKHttp3Task.newInstance(map, getActivity().getMainLooper()).test().responseBean(Constant.SAFETY_WEEK_LIST, new IBeanCallBack<SafetyWeekRecordBean>() {
            @Override
            public void fail(String message) {
                ToastUtils.showToast(getActivity(), "网络请求失败");
            }

            @Override
            public void success(String message, SafetyWeekRecordBean bean) {
                if (view == null) {
                    return;
                }
                // Marks are set only when total is positive; either way, success goes on to load
                // the first list page.
                if(bean.total > 0) {
                    List<Integer> dayList = new ArrayList<>();
                    for(int i=0; i<bean.rows.size(); i++){
                        // Takes the day number that TimeUtil.getChineseDay derives from each row's
                        // inspectiontime. Duplicate days are kept in the list.
                        int day = TimeUtil.getChineseDay(bean.rows.get(i).inspectiontime);
                        dayList.add(day);
                    }
                    initCalendarData(dayList);
                }
                requestEnterInfo(false);
            }
        });
    }

    /**
     * Each mark is placed in chooseYear and chooseMonth, and only the day comes from the record,
     * so the marks assume the fetched range is the chosen month.
     */
    private void initCalendarData(List<Integer> dayList) {
        List<Calendar> schemes = new ArrayList<>();
        for(int i=0; i<dayList.size(); i++){
            schemes.add(getSchemeCalendar(chooseYear, chooseMonth, dayList.get(i), Color.parseColor("#FB7676"), "周"));
        }
        // setSchemeDate takes the whole list at once, and every entry carries the same color and
        // label text.
        calendarView.setSchemeDate(schemes);
    }
    /**
     * Builds a calendar cell holding the date, color and label that setSchemeDate displays.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onDestroyView() {
        // Unbinds before clearing view. Pending callbacks and delayed runnables test view for null
        // and stop instead of touching unbound views.
        unbinder.unbind();
        unbinder = null;
        view = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * With ThreadMode.ASYNC, EventBus delivers each posted String on a background thread, not the
     * poster's or the main thread, so any view work added here has to be moved to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void queryByEventBusPassParam(String message) {

    }

    /**
     * Same ASYNC delivery for MessageEvent posts; the same main-thread rule applies to any view
     * updates added here.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void refreshData(MessageEvent event) {
    }
}
