/*
 * Shows a paged list of month records for one enterprise. The enterprise is identified by the
 * regno and entname intent extras and by the organisation id read from shared preferences.
 * initData wires the views, builds the adapter and recycler, then loads page 1. Search, the
 * empty-state view, pull-to-refresh and load-more all funnel into requestEnterInfo, which sends
 * the filters with the shared page counter and either replaces or appends to list. The adapter
 * renders those rows and opens FoodSafetyMonthCheckActivity with the row id on tap, while the
 * title's right text opens the calendar screen.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.SafetyMonthRecordBean;
import com.jalvevo.enforcement.mvc.bean.SafetyMonthRecordBean.RowsEntity;
import com.jalvevo.enforcement.mvc.ui.safety_calendar.FoodSafetyMainCalendarActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FoodSafetyMonthRecordListActivity extends BaseActivity {


    /**
     * Filled by the binding class when the activity is bound; null before that and after unbind.
     */
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.self_check_search)
    Button searchBtn;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.self_check_start_time)
    TextView checkStartTime;
    @BindView(R.id.self_check_end_time)
    TextView checkEndTime;

    /**
     * Backing data the adapter reads directly; requests clear or append to it in place, so the
     * adapter is notified after each change.
     */
    private List<RowsEntity> list = new ArrayList<>();
    private CommonAdapter<RowsEntity> mAdapter;
    private String regno, entname;
    private String orgId;
    /**
     * Null until the search button copies them from the date fields, so the first load and any
     * refresh before a search put null into the request map.
     */
    private String startTime, endTime;

    /**
     * A 1-based page number shared by every request. Load-more advances it before requesting, and
     * a failed load-more steps it back.
     */
    private int page = 1;


    @Override
    protected int initView() {
        return R.layout.activity_food_safety_day_list;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle bundle) {
        mContext = this;
        SharedPreferences sp = this.getSharedPreferences("userinfo", Context.MODE_PRIVATE); // 私有数据
        // The stored org id is kept encoded and is decoded before use; an absent entry reaches
        // decode as an empty string.
        orgId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", sp.getString("userorgid", ""));

        // Either extra may be null if the launching intent omitted it; both are sent unchanged as
        // query filters.
        regno = getIntent().getStringExtra("regno");
        entname = getIntent().getStringExtra("entname");

        includeTitle.setText("月调度记录");
        tv_right.setText("日历模式");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(FoodSafetyMonthRecordListActivity.this, FoodSafetyMainCalendarActivity.class);
                // The calendar receives the literal type 3 plus the same regno and entname this
                // list was opened with.
                intent.putExtra("type", 3);
                intent.putExtra("regno", regno);
                intent.putExtra("entname", entname);
                startActivity(intent);

            }
        });


        // The adapter must exist before initRecycler attaches it to the recycler.
        initAdapter();
        initRecycler();

        //查询
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dates are read only here, so picking dates without pressing search does not
                // change later refresh or load-more requests.
                startTime = checkStartTime.getText().toString();
                endTime = checkEndTime.getText().toString();

                // Resets to page 1 with loadmore false so the response replaces the list instead
                // of appending to it.
                page = 1;
                requestEnterInfo(false);

            }
        });

        //默认页面
        llViewDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty-state view retries the first page with the current filters.
                page = 1;
                requestEnterInfo(false);
            }
        });

        checkStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is given the start field itself; its text is read only when search is
                // pressed.
                UIHelper.showDatePicerDialog(mContext, checkStartTime);
            }
        });

        checkEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.showDatePicerDialog(mContext, checkEndTime);
            }
        });

        // Initial load of page 1, before any date filter has been chosen.
        requestEnterInfo(false);

    }

    private void initAdapter() {
        // The adapter is built over the shared list, so convert always renders whatever rows list
        // holds at the time.
        mAdapter = new CommonAdapter<RowsEntity>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, final RowsEntity row, int position) {

                //企业名称
                holder.setText(R.id.item_recordlist_qymc_tv, StringUtils.valueOf(row.entname));

                //食品安全管理员
                holder.setText(R.id.item_recordlist_level_tv, "食品安全管理员：" + row.foodsafeofficer);
                //注册号
                holder.getView(R.id.item_recordlist_zch_layout).setVisibility(View.GONE);
                // The registration number is still set even though its layout was hidden just
                // above.
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(row.regno));

                holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.VISIBLE);

                //会议地点
                holder.setText(R.id.item_recordlist_dz_tv, "会议地点：" + StringUtils.valueOf(row.meetingaddr));
                //会议时间
                holder.setText(R.id.item_recordlist_num_tv, "会议时间：" + TimeUtil.cutTime(row.meetingtime));
                holder.getView(R.id.item_recordlist_num_layout).setVisibility(View.VISIBLE);

                // Codes without a case, and "7" when PROVINCE is not 1, show no type icon.
                final String enttype = StringUtils.valueOf(row.enttype);


                //跳转月调度详情
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(FoodSafetyMonthRecordListActivity.this, FoodSafetyMonthCheckActivity.class);
                        // Only the row id is handed to the detail screen.
                        intent.putExtra("id", row.id);
                        startActivity(intent);

                    }
                });


                ImageView typeImg = holder.getView(R.id.enter_type_img);
                // Cleared first because holders are reused, so a row with no matching type would
                // otherwise keep the previous row's icon.
                typeImg.setImageDrawable(null);
                //按企业类型显示图标
                switch (enttype) {
                    case "1":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        // For code "6" the icon depends on the PROVINCE build constant.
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
                    case "9":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_tzsb));
                        break;
                    case "0":
                        typeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_yp));
                        break;
                }

            }
        };
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and replaces the list.
                page = 1;
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; fail undoes the change so a retry asks
                // for the same page.
                page++;
                requestEnterInfo(true);
            }
        });

    }

    @OnClick({R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;

        }
    }


    /**
     * 查询任务
     */
    private void requestEnterInfo(final boolean loadmore) {
        // Every request sends the same filters plus the page, a fixed page size of 10, and sorting
        // by id descending.
        HashMap<String, String> maps = new HashMap<>();

        maps.put("entname", entname);
        maps.put("regno", regno);
        maps.put("orgid", orgId);

        maps.put("startTime", startTime);
        maps.put("endTime", endTime);

        maps.put("sort", "id");
        maps.put("order", "desc");
        maps.put("rows", "10");
        maps.put("page", "" + page);

        OKHttp3Task.newInstance(maps, getMainLooper()).test().responseBean(Constant.SAFETY_MONTH_LIST, new IBeanCallBack<SafetyMonthRecordBean>() {
            @Override
            public void success(String tips, SafetyMonthRecordBean result) {
                // The progress indicator is hidden on both success and failure.
                hideProgress();
                if (!loadmore) {
                    // The list is cleared before the total check, so a zero total leaves it empty,
                    // with the recycler hidden and notified.
                    list.clear();
                    if (result.total == 0) {
                        pullLoadMoreRecyclerView.setVisibility(View.GONE);
                        llViewDefault.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        return;
                    } else {
                        pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                        llViewDefault.setVisibility(View.GONE);
                    }
                }
                // Example with total 12: page 1 brings 10 rows (0 < 12), and load-more page 2
                // appends 2 (10 < 12), giving 12. A further load-more hits 12 >= 12, shows the
                // toast and appends nothing.
                if (list.size() >= result.total) {
                    ToastUtils.showToast(mContext, "没有更多了");
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    return;
                }

                // Rows are appended on both paths, since a first-page response already cleared the
                // list above.
                list.addAll(result.rows);
                mAdapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void fail(String message) {
                hideProgress();
                if (loadmore) {
                    // Only load-more rolls back the page; a failed refresh keeps page 1 and leaves
                    // the current list untouched.
                    page--;
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                Toast.makeText(FoodSafetyMonthRecordListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
