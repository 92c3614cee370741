/*
 * Shows a paged list of records for one task and licence number, loaded from listXzcf.do. Tapping
 * a row fetches that record's detail from queryPunishNoticeDetail.do and opens
 * DocXingzhengActivity with it as JSON. The refresh listener and the list callbacks share page,
 * mList and the adapter: a refresh restarts at page 1 and replaces the rows, while load-more
 * raises the page and appends. No loading dialog is shown, and a failed detail request changes
 * nothing.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.XingzhengLookBean;
import com.jalvevo.enforcement.mvc.bean.randomcheck.RandomDalyRecordResult;
import com.jalvevo.enforcement.mvc.ui.DocXingzhengActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.Gson;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lint would flag the non-default constructor; it keeps taskid and licno in the arguments Bundle,
 * which a recreated fragment gets back.
 */
@SuppressLint("ValidFragment")

public class DRandomFragmentXZCF extends Fragment {

    /**
     * Cleared by unbind in onDestroyView; the list callbacks check for null before touching it.
     */
    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    Unbinder unbinder;
    /**
     * The same list object the adapter holds, edited in place before each notify.
     */
    private List<RandomDalyRecordResult.ListObjectBean.DataBean> mList;
    private CommonAdapter<RandomDalyRecordResult.ListObjectBean.DataBean> mAdapter;
    /**
     * Page of the latest list request. A refresh sets it to 1, load-more raises it before sending,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    private String taskid;
    /**
     * Shown in each row's licence field and sent as the licno parameter.
     */
    public String licno;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;


    /**
     * Used when the framework recreates the fragment; the arguments are restored from the Bundle.
     */
    public DRandomFragmentXZCF() {
    }

    /**
     * Only fills the arguments; the fields are read from them in onCreateView.
     */
    public DRandomFragmentXZCF(String taskid, String licno) {
        Bundle bundle = new Bundle();
        bundle.putString("taskid", taskid);
        bundle.putString("licno", licno);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment recreated by the framework gets again.
        taskid = getArguments().getString("taskid");
        licno = getArguments().getString("licno");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dfragment_commonlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter comes first because initRecycler hands it to the view. Page 1 is then
        // requested with loadmore false and ten rows. Concatenating with "" gives the text "null"
        // for a null licno.
        initAdapter();
        initRecycler();
        requestData(taskid, licno + "", page, "10", false);
        return view;
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // Uses the same row layout as the RCJC list, but the time caption reads penalty time
        // instead of inspection time.
        mAdapter = new CommonAdapter<RandomDalyRecordResult.ListObjectBean.DataBean>(getActivity(), R.layout.item_list_zlgz, mList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, final RandomDalyRecordResult.ListObjectBean.DataBean bean, int position) {
                holder.setText(R.id.tv_company_name, StringUtils.valueOf(bean.getEntname()));
                holder.setText(R.id.tv_licno, StringUtils.valueOf(licno));
                holder.setText(R.id.tv_name2, "检查机构：");
                holder.setText(R.id.tv_task_name, StringUtils.valueOf(bean.getOrgname()));
                holder.setText(R.id.tv_name3, "执法人员：");
                holder.setText(R.id.tv_task_org, StringUtils.valueOf(bean.getReviewer()));
                holder.setText(R.id.tv_name4, "处罚时间：");
                holder.setText(R.id.tv_task_time, DateUtils.cutTime(StringUtils.valueOf(bean.getReviewtime())));
                // The listener is set again on every bind, so a recycled row opens the id of the
                // bean it now shows.
                holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadDetailJson(mContext, String.valueOf(bean.getId()));
                    }
                });
            }
        };
    }

    /**
     * 查看表单
     *
     * @param context
     * @param id
     */

    private void loadDetailJson(final Context context, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttp3Task.newInstance(params, context.getMainLooper()).test().responseBean(Constant.BASESYS + "v1/ftchecktask/queryPunishNoticeDetail.do", new IBeanCallBack<XingzhengLookBean>() {
            @Override
            public void success(String message, XingzhengLookBean bean) {
                // When isTerminalExistFlag is false, the callback returns and nothing opens.
                if (!bean.isTerminalExistFlag()) {
                    return;
                }
                XingzhengLookBean.ListObjectBean listObject = bean.getListObject();
                // Gson turns the listObject into a JSON string, which the next screen receives as
                // a text extra.
                String xingzhengJson = new Gson().toJson(listObject);
                toXingZhengActivity(xingzhengJson, context);
            }

            @Override
            public void fail(String message) {
            }
        });
    }

    /**
     * Opens DocXingzhengActivity with the JSON as bean, isAdd false and sourcetype "1".
     */
    private void toXingZhengActivity(String json, Context context) {
        Intent intent = new Intent(context, DocXingzhengActivity.class);
        intent.putExtra("bean", json);
        intent.putExtra("isAdd", false);
        intent.putExtra("sourcetype", "1");
        startActivity(intent);
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, and loadmore false makes the callback clear
                // the rows.
                page = 1;
                requestData(taskid, licno + "", page, "10", false);
            }

            @Override
            public void onLoadMore() {
                // The page is raised first. If the request fails, fail() lowers it again, so the
                // same page is asked for next time.
                page++;
                requestData(taskid, licno + "", page, "10", true);
            }
        });
    }

    /**
     * 获取行政处罚列表
     *
     * @param ywid
     * @param licno
     * @param page
     * @param rows
     * @param loadmore
     */

    private void requestData(String ywid, String licno, final int page, String rows, final boolean loadmore) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ywid", ywid);
        params.put("licno", licno);
        params.put("page", page + "");
        params.put("rows", rows);
        // Passes Looper.getMainLooper() directly instead of going through the activity.
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test().responseBean(Constant.BASESYS + "v1/doustoChastic/listXzcf.do?", new IBeanCallBack<RandomDalyRecordResult>() {
            @Override
            public void success(String message, RandomDalyRecordResult result) {
                // Stops when no result arrived or the view has already been unbound.
                if (result == null || pullLoadMoreRecyclerView == null) {
                    return;
                }
                if (!loadmore) {
                    mList.clear();
                }
                // An empty first page shows the empty state. An empty later page adds nothing and
                // keeps the list visible.
                if (result.getListObject().getData().size() == 0 && page == 1) {
                    refreshUI(false);
                } else {
                    refreshUI(true);
                    mList.addAll(result.getListObject().getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void fail(String message) {
                // The page is lowered only if no newer refresh or load-more has moved it. Example:
                // load-more sets page 3, the call fails while the page is still 3, so it returns
                // to 2.
                if (loadmore && DRandomFragmentXZCF.this.page == page) {
                    DRandomFragmentXZCF.this.page--;
                }
                if (pullLoadMoreRecyclerView != null) {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    /**
     * Always ends the pull or load animation, then shows either the list or the empty-state
     * layout, never both.
     */
    private void refreshUI(boolean hasData) {
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        if (!hasData) {
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            Log.e("ddsfec", "没数据 ");
            llViewDefault.setVisibility(View.VISIBLE);
        } else {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            llViewDefault.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, so late list callbacks stop at their null check.
        unbinder.unbind();
    }
}
