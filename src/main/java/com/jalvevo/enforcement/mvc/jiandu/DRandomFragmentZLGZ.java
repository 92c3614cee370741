/*
 * Shows a paged, pull-to-refresh list of records fetched for a task id and licence number; tapping
 * a row fetches that row's detail and opens one of two detail activities. onCreateView reads the
 * arguments, binds the views, builds the adapter over mList, sets up refresh and load-more, then
 * requests page 1. requestData posts ywid, licno, page and rows to one of two list endpoints and
 * either replaces or extends mList. The same enttype test picks the detail endpoint, bean type and
 * target activity in loadDetailJson and toZeLingActivity. Responses that arrive after
 * onDestroyView are dropped, because unbinding nulls the bound views.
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
import com.jalvevo.enforcement.mvc.bean.TZJianchaLookBean;
import com.jalvevo.enforcement.mvc.bean.ZeLingLookBean;
import com.jalvevo.enforcement.mvc.bean.randomcheck.RandomDalyRecordResult;
import com.jalvevo.enforcement.mvc.ui.DocTZJianChaActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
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
 * Fragment that lists paged records for one task and licence number, and opens a detail screen for
 * a tapped row; the three values come through this constructor and are kept in the arguments
 * Bundle, which a recreated fragment gets back.
 */
@SuppressLint("ValidFragment")
public class DRandomFragmentZLGZ extends Fragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. A second unbind
     * throws, so each created view is unbound exactly once.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * 1-based page number of the latest list request. onRefresh resets it to 1, onLoadMore raises
     * it before asking, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Rows shown by mAdapter. requestData clears or extends this same list in place and then
     * notifies the adapter, so it is assigned only once, in initAdapter.
     */
    private List<RandomDalyRecordResult.ListObjectBean.DataBean> mList;
    private  String taskid;
    public  String licno;
    private CommonAdapter<RandomDalyRecordResult.ListObjectBean.DataBean> mAdapter;
    /**
     * Only the values "5" and "6" are tested. Either one switches the list endpoint, the detail
     * endpoint, the detail bean type and the activity that is opened.
     */
    private String enttype;

    /**
     * The framework re-creates a fragment through the no-argument constructor. The three values
     * then come only from the saved arguments.
     */
    public DRandomFragmentZLGZ() {
    }

    public DRandomFragmentZLGZ(String taskid, String licno, String enttype) {
        Bundle bundle = new Bundle();
        bundle.putString("taskid", taskid);
        bundle.putString("licno", licno);
        bundle.putString("enttype", enttype);
        setArguments(bundle);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment recreated by the framework gets again.
        taskid = getArguments().getString("taskid");
        licno = getArguments().getString("licno");
        enttype = getArguments().getString("enttype");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dfragment_commonlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter must exist before initRecycler hands it to the list, and both must be in
        // place before the first request fills mList.
        initAdapter();
        initRecycler();
        // Asks for the first page of ten rows with loadmore false, so the success path clears
        // mList before adding rows.
        requestData(taskid, licno + "", page, "10", false);
        return view;
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<RandomDalyRecordResult.ListObjectBean.DataBean>(getActivity(), R.layout.item_list_zlgz, mList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, final RandomDalyRecordResult.ListObjectBean.DataBean bean, int i) {
                holder.setText(R.id.tv_company_name, StringUtils.valueOf(bean.getEntname()));
                // Every row shows the fragment's own licno, not a value read from the row bean.
                holder.setText(R.id.tv_licno, StringUtils.valueOf(DRandomFragmentZLGZ.this.licno));
                holder.setText(R.id.tv_name2, "检查机构：");
                holder.setText(R.id.tv_task_name, StringUtils.valueOf(bean.getOrgname()));
                holder.setText(R.id.tv_name3, "执法人员：");
                holder.setText(R.id.tv_task_org, StringUtils.valueOf(bean.getReviewer()));
                holder.setText(R.id.tv_task_time, DateUtils.cutTime(StringUtils.valueOf(bean.getReviewtime())));
                holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap sends one detail request, and no screen opens until that
                        // request succeeds.
                        loadDetailJson(mContext, String.valueOf(bean.getId()));
                    }
                });
            }
        };
    }

    /**
     * 加载详情后跳转到详情界面
     *  @param context
     * @param id
     */
    private void loadDetailJson(final Context context, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // For enttype "5" or "6" the response is read as TZJianchaLookBean, otherwise as
        // ZeLingLookBean. In both cases only its listObject is passed on, serialised to JSON with
        // Gson.
        if ("5".equals(enttype) || "6".equals(enttype)) {
            String url = Constant.BASESYS + "v1/ftchecktask//querySupervisionDetail.do?";
            OKHttp3Task.newInstance(map, context.getMainLooper())
                    .test()
                    .responseBean(url, new IBeanCallBack<TZJianchaLookBean>() {
                        @Override
                        public void success(String json, TZJianchaLookBean object) {
                            // A false flag, or any failed request, leaves the user on the list and
                            // opens no screen.
                            if (!object.isTerminalExistFlag()) {
                                return;
                            }
                            TZJianchaLookBean.ListObjectBean listObject = object.getListObject();
                            String detailJson = new Gson().toJson(listObject);
                            toZeLingActivity(detailJson, context);
                        }

                        @Override
                        public void fail(String msg) {

                        }
                    });
        } else {
            String url = Constant.BASESYS + "v1/ftchecktask/queryFttaskcorrectDetail.do";
            OKHttp3Task.newInstance(map, context.getMainLooper())
                    .test()
                    .responseBean(url, new IBeanCallBack<ZeLingLookBean>() {
                        @Override
                        public void success(String json, ZeLingLookBean object) {
                            if (!object.isTerminalExistFlag()) {
                                return;
                            }
                            ZeLingLookBean.ListObjectBean listObject = object.getListObject();
                            String detailJson = new Gson().toJson(listObject);
                            toZeLingActivity(detailJson, context);
                        }

                        @Override
                        public void fail(String msg) {

                        }
                    });
        }
    }

    /**
     * Repeats the enttype test of loadDetailJson, so the activity matches the bean type the JSON
     * was built from. The two activities read the JSON under different extra keys, "detailbean"
     * and "bean".
     */
    private void toZeLingActivity(String detailJson, Context context) {
        if ("5".equals(enttype) || "6".equals(enttype)) {
            Intent intent = new Intent(context, DocTZJianChaActivity.class);
            intent.putExtra("detailbean", detailJson);
            intent.putExtra("sourcetype", "1");
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, DocZelingActivity.class);
            intent.putExtra("bean", detailJson);
            intent.putExtra("isAdd", false);
            intent.putExtra("sourcetype", "1");
            startActivity(intent);
        }
    }

    /**
     * 初始化列表和上下拉监听
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts over at page 1 and replaces the shown rows.
                page = 1;
                requestData(taskid, licno + "", page, "10", false);
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request; a failed request steps it
                // back.
                page += 1;
                requestData(taskid, licno + "", page, "10", true);
            }
        });
    }

    /**
     * 网络请求
     */
    private void requestData(String ywid, String licno, final int page, String rows, final boolean loadmore) {
        // The list endpoint depends on enttype, while the posted parameters are the same for both
        // endpoints.
        String postUrl = Constant.BASESYS + "v1/doustoChastic/litZlgz.do?";
        if ("5".equals(enttype) || "6".equals(enttype)) {
            postUrl = Constant.BASESYS + "v1/doustoChastic//listzls.do?";
        }

        HashMap map = new HashMap();
        map.put("ywid", ywid);
        map.put("licno", licno);
        map.put("page", page + "");
        map.put("rows", rows);

        OKHttp3Task.newInstance(map, Looper.getMainLooper())
                .test()
                .responseBean(postUrl, new IBeanCallBack<RandomDalyRecordResult>() {
                    @Override
                    public void success(String json, RandomDalyRecordResult object) {
                        // Bound views are null once onDestroyView has unbound them, so a response
                        // arriving after the view is gone changes nothing.
                        if (object == null || pullLoadMoreRecyclerView == null) {
                            return;
                        }
                        // Page 1, from onCreateView or onRefresh, replaces the rows; a load-more
                        // page is appended.
                        if (!loadmore) {
                            mList.clear();
                        }
                        // Only an empty first page shows the empty view. For example, page 3 with
                        // zero rows keeps the list visible and adds nothing.
                        if (object.getListObject().getData().size() == 0 && page == 1) {
                            refreshUI(true);
                        } else {
                            refreshUI(false);
                            mList.addAll(object.getListObject().getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        // Steps back only while this page is still current. If load-more to page 2
                        // fails, page returns to 1 and the next load-more asks for page 2 again;
                        // if a refresh has already set page to 1 in the meantime, page is left
                        // alone.
                        if (loadmore && DRandomFragmentZLGZ.this.page == page) {
                            DRandomFragmentZLGZ.this.page--;
                        }
                        // Ends the pull or load-more indicator unless the view is already
                        // destroyed. The list and the empty view keep their current state.
                        if (pullLoadMoreRecyclerView != null) {
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    }
                });
    }


    /**
     * 根据是否有数据切换列表和空视图
     */
    private void refreshUI(boolean isempty) {
        // Runs for every successful response, so the indicator stops whether or not any rows came
        // back.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        if (isempty) {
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
        // Nulls the bound views, which the network callbacks check before touching the UI.
        unbinder.unbind();
    }
}
