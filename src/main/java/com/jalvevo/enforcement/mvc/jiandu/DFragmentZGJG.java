/*
 * Lists the check results of one task in a pull-to-refresh list, ten rows per page, from the
 * checkResultPageList endpoint. onCreateView reads the keys from the arguments, builds the adapter
 * over mList, wires the refresh and load-more listeners and requests the current page. Every later
 * request comes from those listeners. Each reply either replaces mList (first load, refresh) or
 * appends to it (load-more), and refreshUI then switches between the list and the placeholder
 * layout. The page field is shared by the listeners and the network callbacks, and a failed
 * load-more steps it back.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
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
import com.jalvevo.enforcement.mvc.bean.ListZGJGBean;
import com.jalvevo.enforcement.mvc.ui.RectificationDetailActivity;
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
 * Shows one task's results page by page, with pull-to-refresh and load-more. The lint check for a
 * non-default fragment constructor is suppressed because the keys come in through the constructor,
 * which keeps them in the arguments Bundle for a recreated fragment.
 */
@SuppressLint("ValidFragment")
public class DFragmentZGJG extends Fragment {


    /**
     * Set by DFragmentZGJG_ViewBinding and nulled again by its unbind; the network callbacks test
     * it for null to tell that the view is gone.
     */
    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Next page to request, starting at 1: a refresh resets it to 1, a load-more increments it
     * before requesting, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Backing rows of the adapter, created in initAdapter and never reassigned afterwards; the
     * callbacks clear it or add to it in place, then call notifyDataSetChanged.
     */
    List<ListZGJGBean.ListObjectBean> mList;
    private CommonAdapter<ListZGJGBean.ListObjectBean> mAdapter;
    private String spentid;//环节id
    private String taskid;//任务id
    public String licno;//执照编号

    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView; unbinding nulls the bound
     * view fields.
     */
    Unbinder unbinder;

    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;

    /**
     * Creates the fragment without arguments; onCreateView reads getArguments() unchecked, so a
     * fragment built this way needs its arguments Bundle set before its view is created.
     */
    public DFragmentZGJG() {
    }

    /**
     * Writes the three keys that onCreateView reads back; any value may be null, and a null
     * spentid is later left out of the request.
     */
    public DFragmentZGJG(String spentid,String taskid,String licno) {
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
        // Inflated against the container with attachToRoot false, since the fragment manager adds
        // the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dfragment_commonlist, container, false);
        // Binding must come before initRecycler and before any request, because both use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        // initAdapter runs first because initRecycler hands mAdapter to the list view.
        initAdapter();
        initRecycler();
        // A null licno is sent as empty, not as the text "null".
        requestData(taskid, spentid, licno, page, "10", false);
        return view;
    }

    /**
     * Builds the adapter over a fresh empty mList with the item_list_zlgz row layout, which
     * DFragmentZLGZ also uses; convert fills one row per result.
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<ListZGJGBean.ListObjectBean>(getActivity(), R.layout.item_list_zlgz, mList) {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            protected void convert(ViewHolder holder, final ListZGJGBean.ListObjectBean item, int position) {

                holder.setText(R.id.tv_company_name, StringUtils.valueOf(item.getEntname()));
                holder.setText(R.id.tv_licno, StringUtils.valueOf(item.getLicno()));
                holder.setText(R.id.tv_task_time, DateUtils.cutTime(StringUtils.valueOf(item.getCheckaccepttime())));
                // The row layout is shared, so this list writes its own three labels each time a
                // row is bound: enforcement unit, rectification acceptance department and
                // acceptance time.
                holder.setText(R.id.tv_name2, "执法单位: ");
                holder.setText(R.id.tv_name3, "整改验收部门: ");
                holder.setText(R.id.tv_name4, "整改验收时间: ");
                // Under those labels go the enforcing organisation and the accepting department;
                // the acceptance time is set above.
                holder.setText(R.id.tv_task_name,  StringUtils.valueOf(item.getLaworgname()));
                holder.setText(R.id.tv_task_org,  StringUtils.valueOf(item.getCheckacceptpart()));

                // Tapping the row opens RectificationDetailActivity for this item; item is final
                // so the listener can capture it.
                holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 跳转到详情页面
                         */
                        Intent intent = new Intent(DFragmentZGJG.this.getActivity(), RectificationDetailActivity.class);
                        // The id travels as a String extra under "id"; concatenating with "" turns
                        // it into text whatever its type.
                        intent.putExtra("id",""+item.getId());
                        getActivity().startActivity(intent);
                    }
                });
            }

        };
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
                // false makes the success callback clear mList, so the first page replaces the old
                // rows instead of adding to them; the old rows stay on screen until the reply
                // arrives.
                requestData(taskid, spentid, licno, page, "10", false);
            }

            @Override
            public void onLoadMore() {
                //加载更多时页码递增
                page++;
                // true makes the success callback keep mList and append the new page to it.
                boolean loadmore = true;
                requestData(taskid, spentid, licno, page, "10", loadmore);
            }
        });
    }

    /**
     * Posts taskid, the optional spentid, licno, page and rows to checkResultPageList and updates
     * mList from the reply. The parameter page shadows the field, so inside the callbacks page is
     * the page this request asked for. DFragmentZGJG.this.page is whatever the field holds when
     * the reply comes.
     */
    private void requestData(String taskid2, String spentid2, String licno, int page, String rows, final boolean loadmore) {
        String url = Constant.BASESYS + "v1/ftchecktask/checkResultPageList.do";

        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", taskid2);
        // spentid is added only when non-null, so the key is absent rather than holding a null.
        if (spentid2 != null) {
            map.put("spentid", spentid2);
        }
        map.put("licno", licno);
        // page is sent as decimal text, for example "3".
        map.put("page", "" + page);
        map.put("rows", rows);
         // The main looper is handed to the task, and both callbacks touch views, which Android
         // allows only on the main thread.
         OKHttp3Task.newInstance(map, Looper.getMainLooper()).test().responseBean(url,new IBeanCallBack<ListZGJGBean>() {


            @Override
            public void success(String aMessage, ListZGJGBean bean) {
                // A null bean is ignored, and so is a reply that arrives after onDestroyView, once
                // unbinding has nulled the list view.
                if (bean==null || pullLoadMoreRecyclerView == null){
                    return;
                }
                // The first load and a refresh clear the list here, so the reply replaces it;
                // load-more keeps it.
                if (!loadmore) {
                    mList.clear();
                }
                // Only an empty first page counts as no data. For example, an empty reply to page
                // 3 still calls refreshUI(true) and appends nothing, so the rows already loaded
                // stay visible.
                if (bean.getListObject().size() == 0 && page == 1) {
                    refreshUI(false);
                } else {

                    refreshUI(true);
                    mList.addAll(bean.getListObject());
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void fail(String aMessage) {
                // Rolls the page back only if it still matches this request. If a load-more of
                // page 3 fails with the field at 3, the field becomes 2, so the next load-more
                // asks for 3 again. If a refresh has reset the field to 1 meanwhile, it is left
                // alone.
                if (loadmore && DFragmentZGJG.this.page == page) {
                    DFragmentZGJG.this.page--;
                }
                // Stops the refresh or load-more indicator unless the view has already been
                // destroyed.
                if (pullLoadMoreRecyclerView != null) {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });

    }



    /**
     * Ends the pull or load-more indicator, then shows either the list (hasData true) or the
     * placeholder layout. Callers must already have checked that the view is still bound.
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


    /**
     * Unbinding after super nulls the bound views, which is how late network callbacks know to do
     * nothing; calling unbind twice throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
