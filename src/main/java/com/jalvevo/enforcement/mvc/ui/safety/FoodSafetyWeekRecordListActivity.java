/*
 * Shows a paged, date-filterable list of weekly inspection records, fetched ten rows at a time
 * from the SAFETY_WEEK_LIST endpoint. initData reads the enterprise identifiers from the launching
 * intent and the organisation id from stored user info. It then wires the title bar, search
 * button, date fields and empty view, and makes the first request. Every load goes through
 * requestEnterInfo, which reads the shared page, startTime and endTime fields; search, refresh and
 * the empty-view tap reset page to 1 and replace the list, while load-more advances page and
 * appends. Tapping a row opens FoodSafetyWeekCheckActivity with that record's id, and the
 * title-bar button opens the calendar view.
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
import com.jalvevo.enforcement.mvc.bean.SafetyWeekRecordBean;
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
public class FoodSafetyWeekRecordListActivity extends BaseActivity {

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
     * Built in initAdapter and handed to the recycler view in initRecycler, so initAdapter must
     * run first.
     */
    private CommonAdapter<SafetyWeekRecordBean.RowsEntity> mAdapter;

    /**
     * One final instance is handed to the adapter, then only cleared and appended in place and
     * never reassigned.
     */
    private final List<SafetyWeekRecordBean.RowsEntity> list = new ArrayList<>();
    /**
     * These date filters stay null until the search button copies the date fields' text, so the
     * first load and any refresh before a search are sent with null dates.
     */
    private String startTime;
    private String endTime;
    /**
     * This 1-based page index is reset to 1 by search, refresh and the empty-view tap. Load-more
     * increments it, and a failed load-more takes the step back.
     */
    private int page = 1;
    private String entname;

    /**
     * The registration number and enterprise name come from the launching intent and are forwarded
     * both to every request and to the calendar screen.
     */
    private String regno;
    private String orgId;

    @Override
    protected int initView() {
        return R.layout.activity_food_safety_day_list;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // An absent "userorgid" preference passes an empty string to the decoder.
        orgId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", sp.getString("userorgid", ""));
        regno = getIntent().getStringExtra("regno");
        entname = getIntent().getStringExtra("entname");
        includeTitle.setText("周排查记录");
        tv_right.setText("日历模式");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FoodSafetyWeekRecordListActivity.this, FoodSafetyMainCalendarActivity.class);
                // The calendar screen gets type 2 together with the same enterprise identifiers
                // this list was opened with.
                intent.putExtra("type", 2);
                intent.putExtra("regno", regno);
                intent.putExtra("entname", entname);
                startActivity(intent);
            }
        });
        // The adapter must exist before initRecycler attaches it.
        initAdapter();
        initRecycler();
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date filter changes only here, so editing the date fields without pressing
                // search leaves later refreshes on the old values.
                startTime = checkStartTime.getText().toString();
                endTime = checkEndTime.getText().toString();
                page = 1;
                requestEnterInfo(false);
            }
        });
        // Tapping the empty placeholder reloads the first page with the current filter.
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
                UIHelper.showDatePicerDialog(mContext, checkStartTime);
            }
        });
        checkEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showDatePicerDialog(mContext, checkEndTime);
            }
        });
        // The initial load requests page 1 with no date filter yet applied.
        requestEnterInfo(false);
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<SafetyWeekRecordBean.RowsEntity>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, final SafetyWeekRecordBean.RowsEntity row, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, StringUtils.valueOf(row.entname));
                holder.setText(R.id.item_recordlist_level_tv, "食品安全管理员：" + row.foodsafeofficer);
                // Visibility is set on every bind, in both directions, because a recycled row
                // keeps whatever state the previous row left on it.
                holder.getView(R.id.item_recordlist_level_layout).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_recordlist_zch_layout).setVisibility(View.GONE);
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(row.regno));
                holder.getView(R.id.item_recordlist_dz_layout).setVisibility(View.GONE);
                holder.setText(R.id.item_recordlist_dz_tv, "排查时间：" + TimeUtil.cutTime(row.inspectiontime));
                holder.setText(R.id.item_recordlist_num_tv, "上传时间：" + row.createtime);
                holder.getView(R.id.item_recordlist_num_layout).setVisibility(View.VISIBLE);
                String entType = StringUtils.valueOf(row.enttype);
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(FoodSafetyWeekRecordListActivity.this, FoodSafetyWeekCheckActivity.class);
                        intent.putExtra("id", row.id);
                        startActivity(intent);
                    }
                });
                ImageView enterTypeImg = (ImageView) holder.getView(R.id.enter_type_img);
                // The icon is cleared first so a recycled row never shows the previous row's icon.
                // Codes with no case, and code 7 when PROVINCE is not 1, leave the icon blank.
                enterTypeImg.setImageDrawable(null);
                // Icon chosen by the enterprise type code
                switch (entType) {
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
                        // Build PROVINCE 1 picks a different icon for code 6 than the other builds
                        // do.
                        if (BuildConfig.PROVINCE.intValue() == 1) {
                            enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        } else {
                            enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "9":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_tzsb));
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE.intValue() == 1) {
                            enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;
                    case "0":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.type_yp));
                        break;
                    case "1":
                        enterTypeImg.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    default:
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
                page = 1;
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; the fail callback decrements it so a
                // retry asks for the same page again.
                page = page + 1;
                requestEnterInfo(true);
            }
        });
    }


    @OnClick(R.id.include_back)
    public void onClick(View view) {
        if (view.getId() == R.id.include_back) {
            finish();
        }
    }

    /**
     * Sends the enterprise, organisation and date filter with fixed paging of 10 rows sorted by id
     * descending, plus the current page. When isMore is false the result replaces the list; when
     * it is true the result is appended.
     */
    private void requestEnterInfo(final boolean isMore) {
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("entname", entname);
        parmas.put("regno", regno);
        parmas.put("orgid", orgId);
        parmas.put("startTime", startTime);
        parmas.put("endTime", endTime);
        parmas.put("sort", "id");
        parmas.put("order", "desc");
        parmas.put("rows", "10");
        parmas.put("page", page + "");
        OKHttp3Task.newInstance(parmas, getMainLooper()).test()
                .responseBean(Constant.SAFETY_WEEK_LIST, new IBeanCallBack<SafetyWeekRecordBean>() {
                    @Override
                    public void fail(String message) {
                        // On failure the list is left as it was and a load-more page is taken back.
                        if (isMore) {
                            // Only a load-more changes page before the request, so only it is
                            // undone here.
                            page--;
                        }
                        hideProgress();
                        // Every exit path, on failure and on success, calls
                        // setPullLoadMoreCompleted so the refresh and load-more indicators stop.
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        Toast.makeText(FoodSafetyWeekRecordListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String message, SafetyWeekRecordBean bean) {
                        hideProgress();
                        if (!isMore) {
                            // A first-page result drops all rows held before, including rows from
                            // a previous filter.
                            list.clear();
                            // With a total of 0 the list is hidden and the placeholder shown, and
                            // notifying the adapter clears the rows that were just removed.
                            if (bean.total.intValue() == 0) {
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
                        // The check compares rows already held against the server total before
                        // appending. For example, with a total of 25, pages 1 to 3 bring the list
                        // to 10, 20 and 25 rows; at page 4 the size of 25 is at least 25, so the
                        // "no more" toast shows and nothing is added.
                        if (list.size() >= bean.total.intValue()) {
                            ToastUtils.showToast(mContext, "没有更多了");
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            return;
                        }
                        // The fetched rows are appended after any held rows, so a replace only
                        // differs from an append by the clear above.
                        list.addAll(bean.rows);
                        mAdapter.notifyDataSetChanged();
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }
                });
    }
}
