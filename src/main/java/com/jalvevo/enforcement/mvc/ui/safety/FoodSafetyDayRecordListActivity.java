/*
 * Shows a paged, pull-to-refresh list of day-control records filtered by the enterprise regno and
 * name from the launching Intent, the stored organization id and an optional start/end date range.
 * initData reads these values and wires the title, calendar switch, date pickers, search button
 * and empty-state view. It then builds the adapter, attaches it to the recycler and sends the
 * first request. Every refresh path resets page to 1 and calls requestEnterInfo(false), which
 * replaces the list; load-more increments page and calls requestEnterInfo(true), which appends.
 * The adapter reads the shared list field, so the list is changed first and notifyDataSetChanged
 * follows.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.jalvevo.enforcement.mvc.bean.SafetyDayRecordBean;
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
public class FoodSafetyDayRecordListActivity extends BaseActivity {

    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Backing store shared with mAdapter; it is final and only cleared or appended to in
     * requestEnterInfo, so the adapter always sees the same instance.
     */
    private final List<SafetyDayRecordBean.ListObjectBean> list = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1; any refresh or search resets it to 1,
     * load-more bumps it, and a failed load-more rolls it back.
     */
    private int page = 1;
    private CommonAdapter<SafetyDayRecordBean.ListObjectBean> mAdapter;
    @BindView(R.id.self_check_start_time)
    TextView checkStartTime;
    @BindView(R.id.self_check_end_time)
    TextView checkEndTime;
    @BindView(R.id.self_check_search)
    Button searchBtn;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Both come from the launching Intent extras and are sent with every request and forwarded to
     * the calendar view; getStringExtra gives null when the caller omits them.
     */
    private String regno, entname;

    // 当前登陆的机构orgid
    private String orgId, startTime, endTime;


    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {

        mContext = this;
        // Read from the "userinfo" preferences under "userorgid" and passed through Encoder.decode
        // with a fixed key before it is used as the orgid filter.
        orgId = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", MODE_PRIVATE).getString("userorgid", ""));
        regno = getIntent().getStringExtra("regno");
        entname = getIntent().getStringExtra("entname");

        includeTitle.setText("日管控记录");
        includeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        tv_right.setText("日历模式");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switches to the calendar view for the same enterprise, passing type 1 plus the
                // same regno and entname.
                Intent intent = new Intent(FoodSafetyDayRecordListActivity.this, FoodSafetyMainCalendarActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("regno", regno);
                intent.putExtra("entname", entname);
                startActivity(intent);
            }
        });

        // The adapter must exist before initRecycler hands it to the recycler; swapping these two
        // calls would attach null.
        initAdapter();


        initRecycler();

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the displayed dates into the fields every later request reads, then
                // restarts from page 1 with a full replace.
                startTime = checkStartTime.getText().toString();
                endTime = checkEndTime.getText().toString();
                page = 1;
                requestEnterInfo(false);
            }
        });

        // This view is only shown after a refresh returned a total of 0; tapping it retries page 1
        // with the current filters.
        llViewDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                requestEnterInfo(false);
            }
        });

        checkStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the picker sends no request; a chosen date only takes effect once the
                // search button reads the field text.
                UIHelper.showDatePicerDialog(mContext, checkStartTime);
            }
        });

        checkEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showDatePicerDialog(mContext, checkEndTime);
            }
        });

        // First load runs before any search, so the startTime and endTime keys are still null.
        requestEnterInfo(false);
    }

    private void initAdapter() {


        // Binds one item_recordlist row per record. Rows are reused, so every visibility and icon
        // is set on each call rather than only when non-default.
        mAdapter = new CommonAdapter<SafetyDayRecordBean.ListObjectBean>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(final ViewHolder holder, final SafetyDayRecordBean.ListObjectBean item, int position) {
                // 1 .企业名称
                holder.setText(R.id.item_recordlist_qymc_tv, StringUtils.valueOf(item.entname));
                holder.setText(R.id.item_recordlist_level_tv, "食品安全管理员：" + item.foodsafeofficer);
                holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.VISIBLE);
                // The registration-number row stays hidden even though its text is still filled
                // just below.
                holder.getView(R.id.item_recordlist_zch_layout).setVisibility(View.GONE);
                //3.  注册号
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(item.regno));
                //  地址
                holder.setText(R.id.item_recordlist_dz_tv, "检查场所：" + StringUtils.valueOf(item.reviewaddr));
                holder.setText(R.id.item_recordlist_num_tv, "上传时间：" + TimeUtil.cutTime(item.reviewtime));
                holder.getView(R.id.item_recordlist_num_layout).setVisibility(View.VISIBLE);
                // Captured as final for the click listener; tapping the row opens
                // FoodSafetyDayCheckActivity with this type as "entType", the record's attr1 as
                // "type" and its id.
                final String type = item.enttype;
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //填写日管控
                        Intent intent = new Intent(FoodSafetyDayRecordListActivity.this, FoodSafetyDayCheckActivity.class);
                        intent.putExtra("entType", type);
                        intent.putExtra("type", item.attr1);
                        intent.putExtra("id", item.id);
                        startActivity(intent);
                    }
                });

                // 6.初始化企业类型
                ImageView typeImage = (ImageView) holder.getView(R.id.enter_type_img);
                // Picks an icon from enttype. "6" and "7" depend on BuildConfig.PROVINCE, and "7"
                // on other builds, like any unlisted or missing code, shows no icon.
                typeImage.setImageDrawable(null);
                // Clearing the icon just before this switch matters because rows are recycled;
                // without it a row with an unlisted code would keep the previous row's icon.
                switch (StringUtils.valueOf(type)) {
                    case "0":
                        typeImage.setImageDrawable(getResources().getDrawable(R.drawable.type_yp));
                        break;
                    case "1":
                        typeImage.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        typeImage.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        typeImage.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        typeImage.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        typeImage.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        if (BuildConfig.PROVINCE == 1) {
                            typeImage.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            typeImage.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1) {
                            typeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;
                    case "9":
                        typeImage.setImageDrawable(getResources().getDrawable(R.drawable.type_tzsb));
                        break;
                }
            }
        };

    }


    private void initRecycler() {
        // The layout manager is set before the adapter and the pull listener are attached.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh restarts paging and replaces the whole list.
                page = 1;
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so the new page is sent; fail() undoes it.
                page += 1;
                requestEnterInfo(true);
            }
        });
    }


    /*************************************************业务代码******************************************************/

    @OnClick(R.id.include_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                // Back button closes this screen.
                finish();
                break;


        }
    }

    @Override
    protected int initView() {
        // Layout id for this screen, handed to BaseActivity.
        return R.layout.activity_food_safety_day_list;
    }


    /**
     * 请求数据
     */
    private void requestEnterInfo(final boolean loadmore) {
        // Query with filters, sort by createtime descending, 10 rows per page and the current
        // page; after a refresh, the third load-more sends page "4".
        HashMap map = new HashMap<>();
        map.put("entname", entname);
        map.put("regno", regno);
        map.put("orgid", orgId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("sort", "createtime");
        map.put("order", "desc");
        map.put("rows", "10");
        map.put("page", page + "");
        // The main looper is passed in and both callbacks below update views directly.
        OKHttp3Task.newInstance(map, getMainLooper())
                .test()
                .responseBean(Constant.SAFETY_DAY_LIST, new IBeanCallBack<SafetyDayRecordBean>() {
                    @Override
                    public void fail(String error) {
                        hideProgress();
                        if (loadmore) {
                            // Undo the increment from onLoadMore so the next pull retries the same
                            // page instead of skipping one.
                            page -= 1;
                        }
                        // Called on every exit of both callbacks so the refresh or load-more
                        // spinner always stops.
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        Toast.makeText(FoodSafetyDayRecordListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String json, SafetyDayRecordBean bean) {
                        hideProgress();
                        // A refresh clears the list first, so old rows disappear even when the
                        // server reports zero records.
                        if (!loadmore) {
                            list.clear();
                            // With a total of 0 the recycler is swapped for the empty-state view
                            // and the method returns before the size check.
                            if (bean.total == 0) {
                                //点击首页刷新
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
                        // Stops once the loaded count reaches the server total; with total 25,
                        // pages 1 to 3 bring the list to 10, 20 and 25, and the next load-more
                        // finds 25 >= 25, shows the no-more toast and adds nothing.
                        if (list.size() >= bean.total) {
                            ToastUtils.showToast(mContext, "没有更多了");
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            return;
                        }
                        // Both refresh and load-more append here; on refresh the list was already
                        // cleared above.
                        list.addAll(bean.getRows());
                        mAdapter.notifyDataSetChanged();
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }
                });
    }


}
