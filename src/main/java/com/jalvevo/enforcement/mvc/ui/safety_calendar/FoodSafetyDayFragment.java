/*
 * Shows a calendar of food-safety day records and a paged list of the records for a chosen day,
 * all filtered by a department id, registration number and company name. Creating the view binds
 * the widgets, builds the adapter and recycler, then sets up the calendar; that last step requests
 * the whole current month to mark days with records, and on success chains into the first list
 * page. Month swipes repeat that month-then-list chain, while day taps, the date picker,
 * pull-to-refresh and the empty-view tap load the list directly. All requests share the startTime,
 * endTime and page fields, and the view field doubles as the flag that the layout is still alive.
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
import com.jalvevo.enforcement.mvc.bean.SafetyDayRecordBean;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyDayCheckActivity;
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
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment holding the calendar and record list; the filter values come from static fields set by
 * newInstance rather than from fragment arguments.
 */
@SuppressLint("NonConstantResourceId")
public class FoodSafetyDayFragment extends Fragment {

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Adapter over the shared list below; requestEnterInfo mutates that list and then notifies
     * this adapter.
     */
    private CommonAdapter<SafetyDayRecordBean.ListObjectBean> mAdapter;
    private final List<SafetyDayRecordBean.ListObjectBean> list = new ArrayList<>();
    /**
     * One-based page index sent with every request; reset to 1 before each fresh load, raised on
     * load-more and lowered again if that load fails.
     */
    private int page = 1;
    private final PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener = new PullLoadMoreRecyclerView.PullLoadMoreListener() {
        @Override
        public void onRefresh() {
            page = 1;
            requestEnterInfo(false);
        }

        @Override
        public void onLoadMore() {
            page++;
            requestEnterInfo(true);
        }
    };
    /**
     * Date range for the list request; different entry points write it in different formats, as
     * the listeners below show.
     */
    private String startTime;
    private String endTime;
    Unbinder unbinder;
    /**
     * Root of the inflated layout; null before creation and after onDestroyView, and network
     * callbacks check it before touching any bound widget.
     */
    private View view;

    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;

    @BindView(R.id.calendar_date_layout)
    RelativeLayout calendar_date_layout;

    @BindView(R.id.search_month_date)
    ImageView search_month_date;

    @BindView(R.id.search_date)
    ImageView search_date;

    @BindView(R.id.search_date_text)
    TextView search_date_text;

    @BindView(R.id.current_day)
    TextView current_day;

    @BindView(R.id.calendar_year)
    TextView calendar_year;

    @BindView(R.id.calendar_month)
    TextView calendar_month;

    /**
     * Year and month used to place calendar marks; a month swipe updates them, a single day tap
     * does not.
     */
    private int chooseYear;
    private int chooseMonth;
    private int chooseDay;

    /**
     * These three are static, so every instance of this fragment filters by the values from the
     * latest newInstance call.
     */
    private static String orgId;//操作人部门id

    private static String regno;//注册号

    private static String entname;//企业名称

    //静态工厂方法
    public static FoodSafetyDayFragment newInstance(String org, String registration, String name) {
        // Stores the filters in static fields before constructing the fragment; calling this again
        // overwrites them for any fragment already showing.
        orgId = org;
        regno = registration;
        entname = name;
        return new FoodSafetyDayFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /*返回用于创建Fragment的View*/
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.food_safety_calendar_fragment_day, container, false);
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        initRecycler();
        initCalendar();
        return view;
    }

    /**
     * Points the selection and the header labels at today, limits the calendar from a fixed start
     * year to December of the current year, and fires the first month request; the listeners it
     * installs drive all later loads.
     */
    private void initCalendar() {
        chooseYear = calendarView.getCurYear();
        chooseMonth = calendarView.getCurMonth();
        chooseDay = calendarView.getCurDay();

        current_day.setText(calendarView.getCurDay() + "");
        calendar_year.setText(calendarView.getCurYear() + "年");
        calendar_month.setText(calendarView.getCurMonth() + "月");

        startTime = TimeUtil.getCurrentTime();//开始时间
        endTime = TimeUtil.getCurrentTime();//结束时间请求数据
        calendarView.setRange(2023, 1, calendarView.getCurYear(), 12); //最大年份为当前年份
        page = 1;
        // The month range is derived from the current time, while the list request chained after
        // it uses startTime and endTime, which are both the current time, so today's records are
        // listed first.
        requestMonthData(TimeUtil.getMonthFirstDay(startTime), TimeUtil.getMonthEndDay(endTime));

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
                startTime = TimeUtil.getMonthFirstDay(chooseYear + "-" + chooseMonth + "-" + chooseDay);
                endTime = startTime;
                page = 1;
                requestMonthData(startTime, TimeUtil.getMonthEndDay(chooseYear + "-" + chooseMonth + "-" + chooseDay));
            }
        });
        calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {
                if (isClick) {
                    if (calendar.isCurrentDay()) {
                        calendar_date_layout.setVisibility(View.GONE);
                    } else {
                        calendar_date_layout.setVisibility(View.VISIBLE);
                    }
                }
                // Builds the date without zero padding, for example year-3-5, unlike the date
                // picker below, which pads to year-03-05.
                startTime = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                endTime = startTime;
                page = 1;
                requestEnterInfo(false);
            }
        });

        /* 选择日期 **/
        search_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a date picker preset to today; getActivity must be non-null here or
                // requireNonNull throws.
                java.util.Calendar ca = java.util.Calendar.getInstance();
                final DatePickerDialog datePicker = new DatePickerDialog(Objects.requireNonNull(getActivity()), 5, null, ca.get(java.util.Calendar.YEAR), ca.get(java.util.Calendar.MONTH), ca.get(java.util.Calendar.DAY_OF_MONTH));
                UIHelper.showDatePicerDialog(Objects.requireNonNull(getActivity()), search_date_text, datePicker, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 通过DatePickerDialog获取DatePicker
                        DatePicker picker = datePicker.getDatePicker();
                        // 获取用户选择的年、月、日
                        int year = picker.getYear();
                        // DatePicker months are zero-based, so a March pick returns 2 and is
                        // turned into "03" by the +1 and the padding below.
                        int month = picker.getMonth();
                        int day = picker.getDayOfMonth();
                        String monthStr = StringUtils.valueOf(month + 1);
                        String dayStr = StringUtils.valueOf(day);
                        if (month + 1 < 10) {
                            monthStr = "0" + StringUtils.valueOf(month + 1);
                        }
                        if (day < 10) {
                            dayStr = "0" + StringUtils.valueOf(day);
                        }
                        startTime = year + "-" + monthStr + "-" + dayStr;
                        endTime = startTime;
                        search_date_text.setText(startTime);
                        // Moves the calendar to the picked day so the grid and the list agree; the
                        // picker's month gets +1 because the calendar takes one-based months.
                        calendarView.scrollToCalendar(year, month + 1, day);
                        page = 1;
                        requestEnterInfo(false);
                    }
                });
            }
        });
        calendar_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar_date_layout.setVisibility(View.GONE);
                calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
            }
        });
        calendarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getId();
            }
        });
        // Toggles the year grid; closing it restores the month label and back-to-today area that
        // opening it hid.
        search_month_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Builds the row adapter: each row shows company, food safety officer, address and upload
     * time, opens a detail screen on tap, and picks an icon from the company type code.
     */
    private void initAdapter() {
        mAdapter = new CommonAdapter<SafetyDayRecordBean.ListObjectBean>(getActivity(), R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, SafetyDayRecordBean.ListObjectBean bean, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, StringUtils.valueOf(bean.entname));
                holder.setText(R.id.item_recordlist_level_tv, "食品安全管理员：" + bean.foodsafeofficer);
                holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.VISIBLE);
                // The registration number text is filled in, but its container is hidden, so it is
                // not shown.
                holder.getView(R.id.item_recordlist_zch_layout).setVisibility(View.GONE);
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(bean.regno));
                holder.setText(R.id.item_recordlist_dz_tv, "检查场所：" + StringUtils.valueOf(bean.reviewaddr));
                holder.setText(R.id.item_recordlist_num_tv, "上传时间：" + TimeUtil.cutTime(bean.reviewtime));

                holder.getView(R.id.item_recordlist_num_layout).setVisibility(View.VISIBLE);
                final String type = bean.enttype;
                // Index of the icon for this row, worked out from the type code in the first
                // switch below and then used by the second.
                int role = -1;
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the type code, the attr1 value and the record id to the detail
                        // screen under the keys it reads.
                        Intent intent = new Intent(mContext, FoodSafetyDayCheckActivity.class);
                        intent.putExtra("entType", type);
                        intent.putExtra("type", bean.attr1);
                        intent.putExtra("id", bean.id);
                        startActivity(intent);
                    }
                });

                ImageView typeImg = holder.getView(R.id.enter_type_img);
                // A null type counts as an unlisted code. Unlisted codes such as "8" leave role at
                // -1 and show no image, so a recycled row does not keep an old icon.
                typeImg.setImageDrawable(null);
                // Converts type codes to icon indexes: "1" to "7" map to 0 to 6, "9" to 7 and "0"
                // to 8.
                switch (StringUtils.valueOf(type)) {
                    case "1":
                        role = 0;
                        break;
                    case "2":
                        role = 1;
                        break;
                    case "3":
                        role = 2;
                        break;
                    case "4":
                        role = 3;
                        break;
                    case "5":
                        role = 4;
                        break;
                    case "6":
                        role = 5;
                        break;
                    case "7":
                        role = 6;
                        break;
                    case "9":
                        role = 7;
                        break;
                    case "0":
                        role = 8;
                        break;
                }
                switch (role) {
                    case 0:
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case 1:
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case 2:
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case 3:
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case 4:
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case 5:
                        // Types "6" and "7" depend on the BuildConfig.PROVINCE build flag; for "7"
                        // with any other value no icon is set, so the cleared image stays empty.
                        if (BuildConfig.PROVINCE == 1) {
                            typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            typeImg.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case 6:
                        if (BuildConfig.PROVINCE == 1) {
                            typeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;
                    case 7:
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_tzsb));
                        break;
                    case 8:
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_yp));
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Sets up a vertical list on the shared adapter and wires pull-to-refresh and load-more to
     * requestEnterInfo.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);

        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; the fail callback lowers it again so a failed
                // load-more can be retried for the same page.
                page++;
                requestEnterInfo(true);
            }
        });

        // Tapping the empty placeholder retries the first page.
        llViewDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                requestEnterInfo(false);
            }
        });
    }

    /*
     * 获取服务器数据
     * */
    private void requestEnterInfo(final boolean isLoadMore) {
        // Closes the year grid first so the list for the new range is not hidden behind it.
        if (calendarView.isYearSelectLayoutVisible()) {
            calendarView.closeYearSelectLayout();
        }

        final Map<String, String> map = new HashMap<>();
        map.put("entname", entname);
        map.put("regno", regno);
        map.put("orgId", orgId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("sort", "id");
        map.put("order", "desc");
        // Ten rows per page; the server's total is compared against the list size below to detect
        // the end.
        map.put("rows", "10");
        map.put("page", page + "");

        OKHttp3Task.newInstance(map, Objects.requireNonNull(getActivity()).getMainLooper()).test().responseBean(Constant.SAFETY_DAY_LIST, new IBeanCallBack<SafetyDayRecordBean>() {
            @Override
            public void fail(String result) {
                ToastUtils.showToast(getActivity(), "网络请求失败");
                if (isLoadMore) {
                    // Undo the page increment from onLoadMore; a failed refresh keeps page at 1.
                    page--;
                }
                // The view may already be destroyed when the response arrives, so the bound widget
                // is touched only while it exists.
                if (view != null) {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void success(String type, final SafetyDayRecordBean result) {
                if (view == null) {
                    return;
                }
                if (!isLoadMore) {
                    // A fresh load drops the old rows first so the list shows only the new range.
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                    if (result.total == 0) {
                        // Switching between the list and the empty placeholder is delayed by 500
                        // ms; the runnable re-checks activity and view because either may be gone
                        // by then.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (getActivity() == null || getActivity().isFinishing() || view == null) {
                                    return;
                                }
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                        // With no records there is nothing to append, so the method stops here;
                        // the delayed runnable ends the refresh spinner.
                        return;
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (getActivity() == null || getActivity().isFinishing() || view == null) {
                                    return;
                                }
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                llViewDefault.setVisibility(View.GONE);
                            }
                        }, 500);
                    }
                }

                // The size is checked before appending: with 25 records and 10 per page, pages 1
                // to 3 bring the list to 10, 20 and 25, and a fourth load-more only shows the
                // no-more toast and leaves page at 4.
                if (list.size() >= result.total) {
                    ToastUtils.showToast(getActivity(), "没有更多了");
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                } else {
                    list.addAll(result.getRows());
                    mAdapter.notifyDataSetChanged();
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });

    }


    /**
     * 请求当月的数据，用于在日历上标记
     *
     * @param monthDateStart 月份第一天
     * @param monthDateEnd   月份最后一天
     */
    private void requestMonthData(String monthDateStart, String monthDateEnd) {

        // Same filters as the list request but for a whole month, asking for up to 10000 rows in
        // one page so every record day can be marked.
        final Map<String, String> map = new HashMap<>();
        map.put("entname", entname);
        map.put("regno", regno);
        map.put("orgId", orgId);
        map.put("startTime", monthDateStart);
        map.put("endTime", monthDateEnd);
        map.put("sort", "id");
        map.put("order", "desc");
        map.put("rows", "10000");
        map.put("page", page + "");

        OKHttp3Task.newInstance(map, Objects.requireNonNull(getActivity()).getMainLooper()).test().responseBean(Constant.SAFETY_DAY_LIST, new IBeanCallBack<SafetyDayRecordBean>() {
            @Override
            public void fail(String result) {
                // On failure only a toast is shown; no list request is chained, so the list keeps
                // its previous rows.
                ToastUtils.showToast(getActivity(), "网络请求失败");
            }

            @Override
            public void success(String type, final SafetyDayRecordBean result) {
                if (view == null) {
                    return;
                }
                // Each row's reviewtime becomes a day of the month through TimeUtil; rows on the
                // same day add repeated entries.
                if (result.total > 0) {
                    List<Integer> monthDays = new ArrayList<>();
                    for (int i = 0; i < result.rows.size(); i++) {//所需的字段为reviewtime 检查时间
                        monthDays.add(TimeUtil.getChineseDay(result.rows.get(i).reviewtime));
                    }
                    initCalendarData(monthDays);
                }
                // Runs on every success, including an empty month, so the list always follows the
                // month request.
                requestEnterInfo(false);
            }
        });

    }

    /**
     * Turns day numbers into calendar marks for chooseYear and chooseMonth, which the month
     * listener sets before the request is sent.
     */
    private void initCalendarData(List<Integer> monthDays) {
        List<Calendar> schemes = new ArrayList<>();
        for (int i = 0; i < monthDays.size(); i++) {
            schemes.add(getSchemeCalendar(chooseYear, chooseMonth, monthDays.get(i), Color.parseColor("#68E261"), "日"));
        }
        calendarView.setSchemeDate(schemes);
    }


    /**
     * Builds one calendar mark for the given date with the given colour and label text.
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
        // Bound views are invalid after this point. Any delayed callback that still touches them
        // relies on the activity and view checks in requestEnterInfo.
        unbinder.unbind();
        // Cleared together with view so late callbacks see a null view and skip the widgets.
        unbinder = null;

        //view置为null
        view = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);// 反注册EventBus
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void queryByEventBusPassParam(final String eventMessage) {
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void refreshData(MessageEvent messageEvent) {
    }
}
