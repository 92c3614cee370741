/*
 * Pages through the records of one task, which come from checkReportPageList.do filtered by
 * taskid, an optional spentid and licno, ten rows at a time. The page field is shared by
 * pull-to-refresh, which resets it to 1 and replaces mList, and by load-more, which advances it
 * and appends. requestData's callbacks fill mList, notify mAdapter and switch between the list and
 * the empty-state layout. Views are bound in onCreateView and released in onDestroyView, so the
 * callbacks check for unbound views first.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.ListFXBGBean;
import com.jalvevo.enforcement.mvp.ui.activity.FlightEnteringDetailActivity;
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
import java.util.Map;

/**
 * Lint's ValidFragment check is suppressed for the constructor that takes arguments; it keeps them
 * in the arguments Bundle, so the framework can recreate the fragment with the no-argument one.
 */
@SuppressLint("ValidFragment")
public class DFragmentFXBG extends Fragment {
    Unbinder unbinder;
    /**
     * 1-based number of the last page requested; load-more advances it to pick the next page.
     */
    private int page=1;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    private CommonAdapter<ListFXBGBean.ListObjectBean> mAdapter;
    /**
     * This is the list instance handed to mAdapter; requestData clears or extends it in place so
     * the adapter keeps seeing it.
     */
    List<ListFXBGBean.ListObjectBean> mList;
    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private String spentid;
    private String taskid;

    public String licno;

    public DFragmentFXBG() {
    }

    /**
     * The three values go only into the arguments Bundle; onCreateView copies them into the
     * fields.
     */
    public DFragmentFXBG(String spentid, String taskid, String licno) {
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
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dfragment_commonlist, container, false);
        // Binding must happen before initRecycler, which uses pullLoadMoreRecyclerView.
        unbinder = ButterKnife.bind(this, inflate);
        initAdapter();
        initRecycler();


        // First load asks for page 1 with 10 rows and replaces the list. A null licno is sent as
        // empty, not as the text "null".
        requestData(taskid, spentid, licno, page, "10", false);

        return inflate;
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<ListFXBGBean.ListObjectBean>(getActivity(), R.layout.item_list_zlgz, mList) {


            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, final ListFXBGBean.ListObjectBean bean, int position) {

                holder.setText(R.id.tv_company_name, StringUtils.valueOf(bean.getEntname()));

                holder.setText(R.id.tv_licno, StringUtils.valueOf(bean.getLicno()));
                holder.setText(R.id.tv_task_time, DateUtils.cutTime(StringUtils.valueOf(bean.getCorrecttime())));


                // A recycled row keeps its old text, so the captions are written again on every
                // bind.
                holder.setText(R.id.tv_name2,"执法单位: ");
                holder.setText(R.id.tv_name3,"整改验收部门: ");
                holder.setText(R.id.tv_name4,"责令改正期限: ");

                holder.setText(R.id.tv_task_name, StringUtils.valueOf(bean.getLaworgname()));
                holder.setText(R.id.tv_task_org, StringUtils.valueOf(bean.getCheckacceptpart()));


                holder.setOnClickListener(R.id.item_company_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), FlightEnteringDetailActivity.class);
                        // Appending "" passes the id as a String extra.
                        intent.putExtra("id",bean.getId()+"");
                        getActivity().startActivity(intent);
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
                page = 1;
                // A refresh passes loadMore false, so success clears mList before it adds page 1.
                requestData(taskid, spentid, licno, page, "10", false);
            }

            @Override
            public void onLoadMore() {
                // page advances before the request is sent; a failed request steps it back.
                page++;
                requestData(taskid, spentid, licno, page, "10", true);
            }
        });
    }


    /**
     * ywid is sent as taskid and id as spentid. spentid is left out when null, but licno is always
     * put. page is final so that fail can compare it with the fragment's current page.
     */
    private void requestData(String ywid, String id, final String licno, final int page, String rows, final boolean loadMore) {
        final Map<String, String> map = new HashMap<>();
        map.put("taskid", ywid);
        if (id != null) {
            map.put("spentid", id);
        }
        map.put("licno", licno);
        map.put("page", page + "");
        map.put("rows", rows);
        OKHttp3Task.newInstance(map, Looper.getMainLooper()).test().responseBean(Constant.BASESYS + "v1/ftchecktask/checkReportPageList.do", new IBeanCallBack<ListFXBGBean>() {
            @Override
            public void success(String message, ListFXBGBean bean) {
                // A null bean or a destroyed view ends the callback without touching the list.
                if (bean == null || pullLoadMoreRecyclerView == null) {
                    return;
                }
                if (!loadMore) {
                    mList.clear();
                }

                // Only an empty first page shows the empty-state view; an empty later page, such
                // as page 3, keeps the list visible and appends nothing.
                if (bean.getListObject().size()==0  && page==1){
                    refreshUI(false);
                }else {
                    refreshUI(true);

                    mList.addAll(bean.getListObject());
                    mAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void fail(String message) {
                // The page only steps back if nothing has changed it since. A failed page 3 with
                // page still at 3 goes back to 2, but if a refresh has set it to 1 it stays at 1.
                if (loadMore && DFragmentFXBG.this.page == page) {
                    DFragmentFXBG.this.page--;
                }
                if (pullLoadMoreRecyclerView == null) {
                    return;
                }
                // Ends the loading indicator so the user can pull again.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                // getActivity() is null once the fragment is detached, so the toast is skipped
                // then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void refreshUI(boolean isVisibleData) {
        // This ends the pull or load indicator in both cases. true shows the list and hides
        // llViewDefault; false does the reverse.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
        if (!isVisibleData){
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            Log.e("ddsfec", "没数据 " );
            llViewDefault.setVisibility(View.VISIBLE);
        }else {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            llViewDefault.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound views; the null checks in the callbacks depend on it.
        unbinder.unbind();
    }
}
