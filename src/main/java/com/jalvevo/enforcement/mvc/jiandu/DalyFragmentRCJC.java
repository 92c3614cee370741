/*
 * Shows a paged, pull-to-refresh list of daily inspection records for the task id passed in the
 * fragment arguments, and opens a detail screen when a row is tapped. onCreateView binds views,
 * builds the shared progress dialog, creates the adapter over mList, reads the task id and fires
 * the first page request. Later pages and refreshes come from the list's pull listener. The list
 * callback updates page and mList, then toggles between the list and an empty placeholder. A row
 * tap fetches that record's detail and hands it to DalyCheckRecordActivity through an Intent.
 */
package com.jalvevo.enforcement.mvc.jiandu;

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

public class DalyFragmentRCJC extends Fragment {

    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    Unbinder unbinder;
    /**
     * Backing list shared with mAdapter. It is changed in place and never reassigned, so the
     * adapter always sees the current rows.
     */
    private List<RandomDalyRecordResult.ListObjectBean.DataBean> mList;
    private CommonAdapter<RandomDalyRecordResult.ListObjectBean.DataBean> mAdapter;
    /**
     * 1-based page number sent as "page". Refresh resets it to 1; a load-more advances it by one
     * only when its page arrives.
     */
    private int page = 1;
    /**
     * One indeterminate progress dialog, reused by both the list request and the detail request.
     */
    private MaterialDialog mDialog;
    /**
     * Read from the arguments in initRecycler. It is sent as the fsuserid request parameter and is
     * shown on every row.
     */
    private String taskid;


    /**
     * Stores the id under the taskid argument key, which Android keeps when it recreates the
     * fragment.
     */
    public static android.support.v4.app.Fragment getInstance(String indexId) {
        DalyFragmentRCJC fragment = new DalyFragmentRCJC();
        Bundle bundle = new Bundle();
        bundle.putString("taskid", indexId);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dfragment_commonlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        mDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.loading)
                .progress(true, 0).build();
        initAdapter();//初始化适配器
        initRecycler();//初始化recycler
        // initRecycler must run before this call because it reads taskid from the arguments. The
        // first load asks for page 1 as a non-load-more request, so it replaces the list.
        requestData(taskid, page, "10", false);

        return view;

    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        // Rows are bound lazily, so each row shows whatever taskid holds at the moment it is
        // drawn.
        mAdapter = new CommonAdapter<RandomDalyRecordResult.ListObjectBean.DataBean>(getActivity(), R.layout.item_list_zlgz, mList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, final RandomDalyRecordResult.ListObjectBean.DataBean bean, int position) {
                //定义layout里的textview
                holder.setText(R.id.tv_company_name, StringUtils.valueOf(bean.getEntname()));//企业名称
                holder.setText(R.id.tv_licno, StringUtils.valueOf(taskid));
                holder.setText(R.id.tv_name2, "检查机构：");
                holder.setText(R.id.tv_task_name, StringUtils.valueOf(bean.getOrgname()));//检查机构
                holder.setText(R.id.tv_name3, "执法人员：");
                holder.setText(R.id.tv_task_org, StringUtils.valueOf(bean.getReviewer()));//执法人员
                holder.setText(R.id.tv_name4, "检查时间：");
                holder.setText(R.id.tv_task_time, DateUtils.cutTime(StringUtils.valueOf(bean.getReviewtime())));//检查时间
                //点击事件
                holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the row's id as text and runs the detail request with the
                        // adapter's context.
                        loadDetailJson(mContext, String.valueOf(bean.getId()));
                    }
                });

            }
        };
    }

    private void initRecycler() {
        if (getArguments() != null) {
            taskid = getArguments().getString("taskid");
        }

        pullLoadMoreRecyclerView.setLinearLayout();//包括数据列的垂直方向
        pullLoadMoreRecyclerView.setAdapter(mAdapter);

        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting the page before the call makes every refresh ask for page 1 and
                // replace the list.
                page = 1;


                requestData(taskid, page, "10", false);
            }

            @Override
            public void onLoadMore() {
                // page is left unchanged here because the success callback sets it. With page 3
                // this requests 4: on success page becomes 4, and on failure it stays 3, so the
                // next load-more asks for 4 again.
                requestData(taskid, page + 1, "10", true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. The request callbacks test pullLoadMoreRecyclerView for null, so
        // a reply that arrives after this point does no view work.
        unbinder.unbind();
    }

    //获取详细信息
    private void loadDetailJson(final Context ctx, String postId) {
        // The dialog is shown before the request and dismissed in both callbacks. A null bean
        // still dismisses it but opens nothing.
        mDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", postId);

        OKHttp3Task.newInstance(map, ctx.getMainLooper()).test().responseBean(Constant.BASESYS + "v1/ftchecktask/querySpentviewList.do", new IBeanCallBack<DalyFormRecordBean>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void success(String info, DalyFormRecordBean companyBean) {
                mDialog.dismiss();

                if (companyBean == null) return;
                toDalyCheckRecord(companyBean);
            }

            @Override
            public void fail(String errorInfo) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

    //将接口数据传入到新界面
    private void toDalyCheckRecord(DalyFormRecordBean formBean) {
        Enterinfo bean = new Enterinfo();
        // getListObject and its spentreview are dereferenced without checks, so both must be
        // non-null in the reply.
        DalyFormRecordBean.ListObjectBean.SpentreviewBean SpentviewBean = formBean.getListObject().getSpentreview();
        bean.setAddress(SpentviewBean.getAddr());
        bean.setAuditdate(SpentviewBean.getReviewtime());
        bean.setEntname(SpentviewBean.getEntname());//企业名称
        bean.setId(SpentviewBean.getId());
        bean.setEnttype(SpentviewBean.getEnttype());
        bean.setPhone(SpentviewBean.getPhone());
        bean.setRegno(SpentviewBean.getLicno());//注册号
        // The responsible person fills both the contact and fzr fields, just as the phone fills
        // both phone and contact number.
        bean.setLinkman(SpentviewBean.getFzr());//联系人
        bean.setLinktel(SpentviewBean.getPhone());//联系电话
        bean.setFzr(SpentviewBean.getFzr());
        bean.setFsuserid("" + SpentviewBean.getUserid());
        bean.setDevicetype(SpentviewBean.getDevicetype());


        // Objects put as extras must be Serializable or Parcelable for putExtra to accept them.
        Intent intent = new Intent(getActivity(), DalyCheckRecordActivity.class);

        intent.putExtra("bean", bean);
        intent.putExtra("formbean", formBean.getListObject());
        intent.putExtra("type", SpentviewBean.getEnttype());
        intent.putExtra("ywid", taskid);

        // tzsbtype is added only for a non-empty device type, so the receiver finds that extra
        // absent rather than empty.
        if (!TextUtils.isEmpty(SpentviewBean.getDevicetype())) {
            intent.putExtra("tzsbtype", SpentviewBean.getDevicetype());
        }

        startActivity(intent);
    }

    /***执法检查列表***/
    private void requestData(String systaskid, int pageNo, String pageSize, final boolean isLoadMore) {
        // The page number and size are sent as strings, and the task id goes under the fsuserid
        // key.
        mDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("fsuserid", systaskid);
        map.put("page", pageNo + "");
        map.put("rows", pageSize);
        OKHttp3Task.newInstance(map, getActivity().getMainLooper()).test().responseBean(Constant.BASESYS + "v1/doustoChastic/listRcjcNew.do?", new IBeanCallBack<RandomDalyRecordResult>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void success(String info, RandomDalyRecordResult companyBean) {
                mDialog.dismiss();

                // Skips all view work once the view has been destroyed.
                if (pullLoadMoreRecyclerView == null)
                    return;
                // An empty reply only stops the pull indicator; page and mList stay as they were.
                if (companyBean == null) {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    return;
                }
                // A load-more asking for page 4 sets page to 4 here even if that page holds no
                // rows.
                page = pageNo;

                if (!isLoadMore) {
                    // A refresh or the first load clears the old rows before the new ones are
                    // added; a load-more appends to them.
                    mList.clear();
                }
                // Only an empty first page shows the placeholder. An empty later page keeps the
                // list visible and adds nothing.
                if (companyBean.getListObject().getData().size() == 0 && pageNo == 1) {
                    refreshUI(false);
                } else {
                    refreshUI(true);
                    mList.addAll(companyBean.getListObject().getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void fail(String errorInfo) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                if (pullLoadMoreRecyclerView != null) {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    /**
     * 刷新UI
     * hasData true 有数据   false 无数据
     */
    private void refreshUI(boolean hasData) {
        // Always ends the refresh or load-more indicator, then shows exactly one of the list and
        // the placeholder.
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
