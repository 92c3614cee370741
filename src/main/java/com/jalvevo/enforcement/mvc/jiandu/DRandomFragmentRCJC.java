/*
 * Shows a paged list of records for one task and licence number, loaded from listRcjc.do, and
 * opens a detail screen when a row is tapped. onCreateView reads the two arguments, binds the
 * views, builds the loading dialog and adapter, then asks for page 1. Pull-to-refresh resets the
 * page to 1 and replaces the list, while load-more raises the page and appends. A tapped row
 * fetches its form from querySpentviewList.do, and toDalyCheckRecord copies the result into an
 * Intent for DalyCheckRecordActivity. The list callbacks, the refresh listener and the item clicks
 * all share mList, page and mDialog.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.DalyFormRecordBean;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.randomcheck.RandomDalyRecordResult;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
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
public class DRandomFragmentRCJC extends Fragment {

    /**
     * Bound in onCreateView and set back to null by unbind in onDestroyView, which is why the
     * network callbacks check it before use.
     */
    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;
    /**
     * The same list object is given to the adapter, so requestData edits it in place and then
     * notifies the adapter rather than replacing it.
     */
    private List<RandomDalyRecordResult.ListObjectBean.DataBean> mList;
    private CommonAdapter<RandomDalyRecordResult.ListObjectBean.DataBean> mAdapter;
    /**
     * Page number of the latest list request, starting at 1. onRefresh resets it, onLoadMore
     * raises it before sending, and a failed load-more steps it back.
     */
    private int page = 1;

    private String taskid;
    /**
     * Shown in every row's licence field and sent as the licno request parameter.
     */
    public String licno;
    /**
     * Indeterminate spinner built once per view. Each request shows it and both callbacks dismiss
     * it.
     */
    private MaterialDialog mDialog;

    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    /**
     * Empty-state layout; refreshUI shows it in place of the list when page 1 comes back empty.
     */
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;

    /**
     * Used when the framework recreates the fragment; the arguments then come back from the
     * Bundle.
     */
    public DRandomFragmentRCJC() {
    }

    /**
     * Stores both values only in the arguments; the fields are filled from them later, in
     * onCreateView.
     */
    public DRandomFragmentRCJC(String taskid, String licno) {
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
        // Inflated against the container with attachToRoot false, so the parent adds the returned
        // view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dfragment_commonlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The dialog must exist before requestData runs, because requestData shows it at once.
        mDialog = new MaterialDialog.Builder(getContext()).content(R.string.loading).progress(true, 0).build();
        // The adapter is built before initRecycler because initRecycler hands it to the list view.
        initAdapter();
        initRecycler();
        // The first load uses page 1 with loadmore false, so the list is cleared before results go
        // in. The value "10" asks for ten rows per page. Concatenating licno with "" gives the
        // text "null" when licno is null.
        requestData(taskid, licno + "", page, "10", false);
        return view;
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // Each bind fills the shared row layout and writes its captions: inspecting body,
        // enforcement officer and inspection time.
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
                holder.setText(R.id.tv_name4, "检查时间：");
                // The review time is turned into text by StringUtils.valueOf and then shortened by
                // DateUtils.cutTime for display.
                holder.setText(R.id.tv_task_time, DateUtils.cutTime(StringUtils.valueOf(bean.getReviewtime())));
                // The listener is set again on every bind, so a recycled row opens the bean it now
                // shows. The id is sent as text.
                holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadDetailJson(mContext, String.valueOf(bean.getId()));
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
                // A refresh always restarts at page 1, and loadmore false makes the callback clear
                // the list first.
                page = 1;
                requestData(taskid, licno + "", page, "10", false);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request is sent. Example: the page is 2, load-more
                // makes it 3, and if the call fails, fail() returns it to 2, so the next load-more
                // asks for page 3 again.
                page++;
                requestData(taskid, licno + "", page, "10", true);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null. A network callback that arrives later then sees a
        // null pullLoadMoreRecyclerView and stops.
        unbinder.unbind();
    }

    /**
     * 跳转到检查表单
     */

    private void loadDetailJson(final Context context, String id) {
        // The spinner stays up until one of the two callbacks dismisses it.
        mDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttp3Task.newInstance(params, context.getMainLooper()).test().responseBean(Constant.BASESYS + "v1/ftchecktask/querySpentviewList.do", new IBeanCallBack<DalyFormRecordBean>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void success(String message, DalyFormRecordBean bean) {
                // The dialog is dismissed before the null check, so the spinner closes even when
                // no record comes back. Only a non-null bean opens the form.
                mDialog.dismiss();
                if (bean != null) {
                    toDalyCheckRecord(bean);
                }
            }

            @Override
            public void fail(String message) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * Copies the returned spentreview into an Enterinfo. The phone fills both phone and linktel,
     * and fzr fills both linkman and fzr.
     */
    private void toDalyCheckRecord(DalyFormRecordBean bean) {
        Enterinfo info = new Enterinfo();
        DalyFormRecordBean.ListObjectBean.SpentreviewBean spentreview = bean.getListObject().getSpentreview();
        info.setAddress(spentreview.getAddr());
        info.setAuditdate(spentreview.getReviewtime());
        info.setEntname(spentreview.getEntname());
        info.setId(spentreview.getId());
        info.setEnttype(spentreview.getEnttype());
        info.setPhone(spentreview.getPhone());
        info.setRegno(spentreview.getLicno());
        info.setLinkman(spentreview.getFzr());
        info.setLinktel(spentreview.getPhone());
        info.setFzr(spentreview.getFzr());
        info.setFsuserid(spentreview.getUserid() + "");
        info.setDevicetype(spentreview.getDevicetype());
        // The activity receives the Enterinfo, the whole listObject as formbean, the enterprise
        // type, and taskid as ywid.
        Intent intent = new Intent(getActivity(), DalyCheckRecordActivity.class);
        intent.putExtra("bean", info);
        intent.putExtra("formbean", bean.getListObject());
        intent.putExtra("type", spentreview.getEnttype());
        intent.putExtra("ywid", taskid);
        // tzsbtype is added only for a non-empty device type; otherwise the extra is absent.
        if (!TextUtils.isEmpty(spentreview.getDevicetype())) {
            intent.putExtra("tzsbtype", spentreview.getDevicetype());
        }
        startActivity(intent);
    }


    /**
     * 获取日常检查列表
     *
     * @param ywid
     * @param licno
     * @param page
     * @param rows
     * @param loadmore
     */

    private void requestData(String ywid, String licno, final int page, String rows, final boolean loadmore) {
        mDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("ywid", ywid);
        params.put("licno", licno);
        params.put("page", page + "");
        params.put("rows", rows);
        // Hands the task the activity's main Looper and sends the task id, licence number, page
        // and page size as parameters.
        OKHttp3Task.newInstance(params, getActivity().getMainLooper()).test()
                .responseBean(Constant.BASESYS + "v1/doustoChastic/listRcjc.do?", new IBeanCallBack<RandomDalyRecordResult>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void success(String message, RandomDalyRecordResult result) {
                        mDialog.dismiss();
                        // A null result or an unbound view ends the callback with no change. The
                        // spinner has already been dismissed.
                        if (result == null || pullLoadMoreRecyclerView == null) {
                            return;
                        }
                        if (!loadmore) {
                            mList.clear();
                        }
                        // Only an empty first page shows the empty state. An empty later page
                        // keeps the list visible, adds nothing, and still ends the load animation
                        // through refreshUI.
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
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        // The page is stepped back only for a load-more whose page still matches
                        // the field, so a refresh or a newer load-more that has since moved it is
                        // left alone.
                        if (loadmore && DRandomFragmentRCJC.this.page == page) {
                            DRandomFragmentRCJC.this.page--;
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
}
