/*
 * Lists penalty records for a task ten rows at a time in a pull-to-refresh list, and opens a
 * penalty document screen for a tapped row. onCreateView restores the ids, builds the adapter over
 * mList, configures the list and requests page 1. Pull-to-refresh resets page to 1 and load-more
 * advances it, both through requestData, whose callback clears or appends mList and switches
 * between the list and an empty-state view. A row tap fetches that penalty's detail, turns its
 * list object into JSON with Gson and passes it to DocXingzhengActivity. page and mList are the
 * state shared by the listener and the callbacks.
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
import com.jalvevo.enforcement.mvc.bean.ListZLGZBean;
import com.jalvevo.enforcement.mvc.bean.XingzhengLookBean;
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
 * Same pattern as the other fragment: constructor arguments, with the ids kept in the arguments
 * Bundle so a recreated fragment gets them back.
 */
@SuppressLint("ValidFragment")
public class DFragmentXZCF extends Fragment{

    /**
     * Backing list handed to the adapter; request callbacks change it in place and then notify the
     * adapter.
     */
    List<ListZLGZBean.ListObjectBean> mList;
    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    private CommonAdapter<ListZLGZBean.ListObjectBean> mAdapter;
    Unbinder unbinder;
    /**
     * One-based page number; onRefresh resets it, onLoadMore raises it before requesting, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    private String taskid;
    private String spentid;
    public String licno;
    /**
     * Used by the framework on recreation; the restored arguments still carry the ids.
     */
    public DFragmentXZCF() {
    }

    /**
     * Keeps the ids only in the Bundle; the fields are filled in onCreateView.
     */
    public DFragmentXZCF(String spentid, String taskid, String licno) {
        Bundle bundle = new Bundle();
        bundle.putString("spentid", spentid);
        bundle.putString("taskid", taskid);
        bundle.putString("licno", licno);
        setArguments(bundle);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment recreated by the framework gets again.
        spentid = getArguments().getString("spentid");
        taskid = getArguments().getString("taskid");
        licno = getArguments().getString("licno");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dfragment_commonlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter has to exist first because initRecycler hands mAdapter to the list.
        initAdapter();
        initRecycler();
        // A null licno is sent as empty, not as the text "null". Rows are fixed at "10"
        // per page.
        requestData(taskid,spentid,licno,page,"10",false);
        return view;
    }

    /**
     * Each row shows the enterprise name, licence number, the two organisation names and the
     * punish time shortened by DateUtils.cutTime, and labels tv_name4 as "Penalty time:".
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<ListZLGZBean.ListObjectBean>(getActivity(), R.layout.item_list_zlgz, mList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, ListZLGZBean.ListObjectBean item, int position) {
                holder.setText(R.id.tv_company_name, StringUtils.valueOf(item.getEntname()));
                holder.setText(R.id.tv_licno, StringUtils.valueOf(item.getLicno()));
                holder.setText(R.id.tv_task_name, StringUtils.valueOf(item.getAttachorgname()));
                holder.setText(R.id.tv_task_org, StringUtils.valueOf(item.getGrouporgname()));
                holder.setText(R.id.tv_task_time, DateUtils.cutTime(StringUtils.valueOf(item.getPunishtime())));

                holder.setText(R.id.tv_name4, "处罚时间：");
                holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The punish id is concatenated with "" to make the request parameter,
                        // e.g. 7 becomes "7".
                        loadDetailJson(mContext,item.getPunishid()+"");
                    }
                });
            }

        };
    }

    /**
     * Detail request keyed by the penalty id; when isTerminalExistFlag is false, or when the
     * request fails, nothing is opened.
     */
    private void loadDetailJson(Context mContext, String pid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", pid );
        OKHttp3Task.newInstance(map, mContext.getMainLooper())
                .test()
                .responseBean(Constant.BASESYS + "v1/ftchecktask/queryPunishNoticeDetail.do", new IBeanCallBack<XingzhengLookBean>() {
                    @Override
                    public void success(String msg, XingzhengLookBean xingzhengbean) {
                        if (!xingzhengbean.isTerminalExistFlag()) {
                            return;
                        }
                        XingzhengLookBean.ListObjectBean listObject = xingzhengbean.getListObject();
                        // The list object is serialized to a JSON string so it can travel as a
                        // string extra.
                        String xingzhengJson = new Gson().toJson(listObject);
                        toXingZhengActivity(xingzhengJson, mContext);
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
    }
    private void toXingZhengActivity( String json, Context context) {
        // Opened for viewing: isAdd is false and sourcetype is the fixed text "2".
        String sourcetype = "2";

        Intent intent = new Intent(context, DocXingzhengActivity.class);
        intent.putExtra("bean", json);
        intent.putExtra("isAdd", false);
        intent.putExtra("sourcetype", sourcetype);
        startActivity(intent);
    }

    private void initRecycler() {
        /**
         * @description 完成配置
         */
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        // Both listener methods call requestData with the same ids and rows; only the page and the
        // load-more flag differ.
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestData(taskid, spentid, licno, page, "10", false);
            }

            @Override
            public void onLoadMore() {
                // Example: with page at 2, a pull up sets page to 3 and asks for page 3 with
                // loadmore true, so its rows are appended.
                page++;
                requestData(taskid, spentid, licno, page, "10", true);
            }
        });


    }




    /**
     * @param page
     * @param rows
     * @param loadmore
     */
    private void requestData(String taskid, String spentid, String licno, int page, String rows, boolean loadmore) {
        // Builds the form for batchPunishPageList: spentid is sent only when non-null, page goes
        // as decimal text, and rows is passed through unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", taskid);
        if (spentid != null) {
            map.put("spentid", spentid);
        }
        map.put("licno", licno);
        map.put("page", page + "");
        map.put("rows", rows);
        OKHttp3Task.newInstance(map, Looper.getMainLooper())
                .test()
                .responseBean(Constant.BASESYS + "v1/ftchecktask/batchPunishPageList.do", new IBeanCallBack<ListZLGZBean>() {


                    @Override
                    public void success(String msg, ListZLGZBean resultbean) {
                        // After onDestroyView the bound list is null, so a late response is
                        // dropped instead of touching a destroyed view.
                        if (resultbean == null || pullLoadMoreRecyclerView == null) {
                            return;
                        }
                        // A refresh or first load replaces the list; a load-more appends to it.
                        if (!loadmore) {
                            mList.clear();
                        }
                        // Checks the requested page, not the field. An empty first page shows the
                        // empty-state view; an empty later page keeps the list visible and adds
                        // nothing.
                        if (resultbean.getListObject().size() == 0 && page == 1) {
                            refreshUI(false);
                        } else {
                            refreshUI(true);
                            mList.addAll(resultbean.getListObject());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        // Rolls the page back only if this load-more's page is still current.
                        // Example: a request for page 3 fails while page is 3, so page returns to
                        // 2 and the next pull asks for 3 again; if a refresh has reset page to 1
                        // meanwhile, it stays 1.
                        if (loadmore && DFragmentXZCF.this.page == page) {
                            DFragmentXZCF.this.page--;
                        }
                        if (pullLoadMoreRecyclerView != null) {
                            // Stops the loading indicator even though no rows arrived.
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    }
                });
    }

    /**
     * Always ends the pull or load state, then shows the list when haveData is true and the
     * empty-state view otherwise.
     */
    private void refreshUI(boolean haveData) {
        /**
         * @description 取消显示正在加载标识
         */
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

        if (!haveData) {
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            // Logs "no data" at error level.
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
        // Clears the bound view fields; the list request's success callback checks one of them for
        // null.
        unbinder.unbind();
    }

    /**
     * Empty-state views, shown by refreshUI when the first page has no rows.
     */
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
}
