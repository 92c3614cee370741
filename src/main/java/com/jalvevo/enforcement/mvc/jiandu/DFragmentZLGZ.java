/*
 * Lists a task's rectification results ten rows at a time and chooses between two sets of list and
 * detail endpoints by enttype. "5" or "6" selects the supervision pair, and any other value, null
 * included, the correction pair. onCreateView reads the keys, sets up the adapter and list and
 * requests the current page, and each reply replaces or extends mList, as in DFragmentZGJG.
 * Tapping a row fetches that row's detail, turns it back into JSON with Gson and opens
 * DocTZJianChaActivity or DocZelingActivity with it. The page field is shared by the listeners and
 * the callbacks.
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
import com.jalvevo.enforcement.mvc.bean.TZJianchaLookBean;
import com.jalvevo.enforcement.mvc.bean.ZeLingLookBean;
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
 * The four-argument constructor stores its keys in the arguments Bundle, and onCreateView reads
 * them back from there.
 */
@SuppressLint("ValidFragment")
public class DFragmentZLGZ extends Fragment {


    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Next page to request: 1 after a refresh, incremented before a load-more, stepped back after
     * a failed one.
     */
    private int page = 1;
    List<ListZLGZBean.ListObjectBean> mList;
    private CommonAdapter<ListZLGZBean.ListObjectBean> mAdapter;
    private String spentid;//环节id
    private String taskid;//任务id
    public String licno;//执照编号
    private String enttype;//企业类型，类型为5或6时使用另一组接口地址

    Unbinder unbinder;

    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;

    /**
     * Leaves the arguments unset; onCreateView reads getArguments() without a check, so the Bundle
     * must be set before the view is created.
     */
    public DFragmentZLGZ() {
    }

    /**
     * Stores the four keys read back in onCreateView; enttype is compared as text, so "5" selects
     * the supervision branch while null or "05" does not.
     */
    public DFragmentZLGZ(String spentid,String taskid,String licno,String enttype) {
        Bundle bundle = new Bundle();
        bundle.putString("spentid", spentid);
        bundle.putString("taskid", taskid);
        bundle.putString("licno", licno);
        bundle.putString("enttype", enttype);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment recreated by the framework gets again.
        spentid = getArguments().getString("spentid");
        taskid = getArguments().getString("taskid");
        licno = getArguments().getString("licno");
        enttype = getArguments().getString("enttype");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dfragment_commonlist, container, false);
        // Binding comes before initRecycler and the first request, which both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        initRecycler();
        requestData(taskid, spentid, licno, page, "10", false);
        return view;
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<ListZLGZBean.ListObjectBean>(getActivity(), R.layout.item_list_zlgz, mList) {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            protected void convert(ViewHolder holder, final ListZLGZBean.ListObjectBean item, int position) {

                holder.setText(R.id.tv_company_name, StringUtils.valueOf(item.getEntname()));
                holder.setText(R.id.tv_licno, StringUtils.valueOf(item.getLicno()));
                holder.setText(R.id.tv_task_name,  StringUtils.valueOf(item.getAttachorgname()));
                holder.setText(R.id.tv_task_org,  StringUtils.valueOf(item.getGrouporgname()));
                // For enttype "5" or "6" the row shows the punishment time, otherwise the
                // correction time; the other three texts are the same in both cases.
                if ("5".equals(enttype)||"6".equals(enttype)) {

                    holder.setText(R.id.tv_task_time, DateUtils.cutTime(StringUtils.valueOf(item.getPunishtime())));

                }else {

                    holder.setText(R.id.tv_task_time, DateUtils.cutTime(StringUtils.valueOf(item.getCorrecttime())));
                }

                holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 跳转到详情页面
                         */

                        if ("5".equals(enttype)||"6".equals(enttype)) {
                            // The detail id comes from supervisionid or correctid, matching the
                            // detail endpoint that loadDetailJson picks with the same test.
                            loadDetailJson(mContext,String.valueOf(item.getSupervisionid()));

                        }else {

                            loadDetailJson(mContext,String.valueOf(item.getCorrectid()));

                        }
                    }

                    // Sends the id to one of two detail endpoints, chosen by the same enttype
                    // test, and on success passes the detail as JSON to toZeLingActivity. The
                    // context passed in supplies the main looper for the callbacks.
                    private void loadDetailJson(Context mContext, String id) {

                        HashMap<String, String > map = new HashMap<>();

                            map.put("id", id);

                            if ("5".equals(enttype)||"6".equals(enttype)) {

                                String url = Constant.BASESYS + "v1/ftchecktask//querySupervisionDetail.do?";

                                OKHttp3Task.newInstance(map, mContext.getMainLooper()).test().responseBean(url,new IBeanCallBack<TZJianchaLookBean>() {


                                    @Override
                                    public void success(String aMessage, TZJianchaLookBean bean) {
                                        // A reply whose isTerminalExistFlag is false opens nothing
                                        // and shows nothing.
                                        if (!bean.isTerminalExistFlag()) {
                                            return;
                                        }

                                        TZJianchaLookBean.ListObjectBean detailbean = bean.getListObject();
                                        // The parsed detail object is serialised back to a JSON
                                        // string so it can travel as an Intent extra.
                                        Gson gson = new Gson();
                                        String detailJson = gson.toJson(detailbean);
                                        toZeLingActivity(detailJson,mContext);
                                    }

                                    // Failures are dropped, so the tap then has no visible effect.
                                    @Override
                                    public void fail(String aMessage) {

                                    }

                                });

                            }else {

                        /**
                         * 加载通知详情
                         */
                        String url = Constant.BASESYS + "v1/ftchecktask/queryFttaskcorrectDetail.do";

                        // The correction branch works like the supervision one, with
                        // ZeLingLookBean as the reply type.
                        OKHttp3Task.newInstance(map, mContext.getMainLooper()).test().responseBean(url,new IBeanCallBack<ZeLingLookBean>() {

                            @Override
                            public void success(String aMessage, ZeLingLookBean bean) {
                                if (!bean.isTerminalExistFlag()) {
                                    return;
                                }

                                ZeLingLookBean.ListObjectBean detailbean = bean.getListObject();
                                Gson gson = new Gson();
                                String detailJson = gson.toJson(detailbean);
                                toZeLingActivity(detailJson,mContext);

                            }

                            @Override
                            public void fail(String aMessage) {

                            }

                        });

                            }


                    }
                });
            }

        };



    }

    /**
     * Opens the detail screen that matches enttype and passes the JSON detail, under "detailbean"
     * for DocTZJianChaActivity and under "bean" for DocZelingActivity. Both get sourcetype "2",
     * and DocZelingActivity also gets isAdd false.
     */
    private void toZeLingActivity(String detailJson, Context mContext) {

        if ("5".equals(enttype)||"6".equals(enttype)) {

            Intent intent = new Intent(mContext, DocTZJianChaActivity.class);
            intent.putExtra("detailbean", detailJson);


            intent.putExtra("sourcetype", "2");

            // The context only supplies the package for the Intent; the launch goes through the
            // fragment's own startActivity.
            startActivity(intent);


        }else {

            Intent intent = new Intent(mContext, DocZelingActivity.class);
            intent.putExtra("bean", detailJson);
            intent.putExtra("isAdd", false);

            intent.putExtra("sourcetype", "2");

            startActivity(intent);
        }

    }

    /**
     * Sets a linear layout, attaches the adapter and routes refresh and load-more gestures to
     * requestData with the stored keys.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();

        pullLoadMoreRecyclerView.setAdapter(mAdapter);

        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {
                page = 1;//这里先将page置为1目的是让它去覆盖加载
                // false makes the success callback clear mList before adding the new first page.
                requestData(taskid, spentid, licno, page, "10", false);
            }

            @Override
            public void onLoadMore() {
                //加载更多时页码递增
                page++;
                // true keeps the loaded rows and appends the reply to them.
                requestData(taskid, spentid, licno, page, "10", true);
            }
        });
    }

    /**
     * Picks the list endpoint by enttype and sends taskid, spentid when non-null, licno, page as
     * text and rows. Inside the callbacks page means the requested page, while
     * DFragmentZLGZ.this.page is the field.
     */
    private void requestData(String taskid2, String spentid2, String licno, int page, String rows, final boolean loadmore) {
        String url ;
        if ("5".equals(enttype)||"6".equals(enttype)) {
            url = Constant.BASESYS + "v1/ftchecktask/batchSupervisionList.do?";
        }else {

            url = Constant.BASESYS + "v1/ftchecktask/batchCorrectPageList.do";
        }


        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", taskid2);
        if (spentid2 != null) {
            map.put("spentid", spentid2);
        }
        map.put("licno", licno);
        map.put("page", "" + page);
        map.put("rows", rows);
       // The main looper goes to the task because both callbacks change views.
       OKHttp3Task.newInstance(map,Looper.getMainLooper()).test().responseBean(""+url,new IBeanCallBack<ListZLGZBean>() {


            @Override
            public void success(String aMessage, ListZLGZBean bean) {
                // Ignores a null bean and any reply that comes after onDestroyView has nulled the
                // list view.
                if (bean==null || pullLoadMoreRecyclerView == null){
                    return;
                }
                // The first load and a refresh replace the rows; load-more keeps them.
                if (!loadmore) {
                    mList.clear();
                }
                // Only an empty page 1 shows the placeholder. refreshUI takes isEmpty here, so
                // true means no data, the reverse sense of DFragmentZGJG's hasData. An empty later
                // page keeps the list and appends nothing.
                if (bean.getListObject().size() == 0 && page == 1) {
                    refreshUI(true);
                } else {

                    refreshUI(false);
                    mList.addAll(bean.getListObject());
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void fail(String aMessage) {
                // Rolls back a failed load-more. If a request for page 4 fails with the field
                // still at 4, the field becomes 3 and the next load-more retries page 4; a field
                // reset by a refresh is left alone.
                if (loadmore && DFragmentZLGZ.this.page == page) {
                    DFragmentZLGZ.this.page--;
                }
                // Ends the indicator only if the view still exists.
                if (pullLoadMoreRecyclerView != null) {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });

    }



    //refresh the ui
    private void refreshUI(boolean isEmpty) {
        // Stops the indicator first in both cases. Then isEmpty true hides the list and shows the
        // placeholder layout, and false does the reverse.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

        if (isEmpty) {
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            Log.e("ddsfec", "没数据 ");
            llViewDefault.setVisibility(View.VISIBLE);
        } else {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);

            llViewDefault.setVisibility(View.GONE);
        }

    }


    /**
     * Unbinding nulls the bound views, which the callbacks of pending requests check for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
