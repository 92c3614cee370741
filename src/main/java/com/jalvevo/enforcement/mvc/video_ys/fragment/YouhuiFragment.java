/*
 * Shows a paged list of promotion entries for the shop given by the "uuid" argument, in a
 * pull-to-refresh list. onCreateView binds the views, builds the adapter over datalist, wires the
 * refresh and load-more listeners and then sends the first request for page 1. Every request goes
 * through getData, which fetches one page of ROWS items off the main thread and handles the reply
 * on the main thread, where it either replaces or extends datalist. The pull listener and the
 * response callbacks share page, isLoadMore and isNoData as paging state. onDestroyView cancels
 * open requests before the view bindings are cleared.
 */
package com.jalvevo.enforcement.mvc.video_ys.fragment;

import android.os.Bundle;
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
import com.jalvevo.enforcement.mvc.video_ys.YouhuiView;
import com.jalvevo.enforcement.mvc.video_ys.bean.YouhuihuodongBean;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.RetrofitHelper;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.ShopDetailInterface;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：<p>优惠活动</p>
 */
public class YouhuiFragment extends Fragment {
    private static final String TAG = "YouhuiFragment";

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * 是否加载更多
     */
    private boolean isLoadMore;
    /**
     * 是否已经加载完了全部数据
     */
    private boolean isNoData;
    /**
     * The adapter holds this same list, so onNext changes it in place and then calls
     * notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<YouhuihuodongBean.DataBean> datalist = new ArrayList<>();
    private CommonAdapter<YouhuihuodongBean.DataBean> adapter;
    Unbinder unbinder;
    /**
     * Page number sent with each request, starting at 1. Load-more advances it and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Page size sent to the server. A reply with fewer items than this marks the end of the data.
     */
    private static final int ROWS = 10;

    private Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private String token, uuid;

    public YouhuiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youhui, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must not be null here, so the fragment has to be created with a Bundle
        // that holds these keys, or this line throws.
        token = getArguments().getString("token");
        uuid = getArguments().getString("uuid");
        // The adapter must exist before initRecycleView attaches it, and both must be in place
        // before getData delivers rows.
        initAdapters();
        initRecycleView();
        getData();
        return view;
    }

    private void initAdapters() {
        adapter = new CommonAdapter<YouhuihuodongBean.DataBean>(getContext(), R.layout.item_youhuihd, datalist) {

            @Override
            protected void convert(ViewHolder holder, YouhuihuodongBean.DataBean dataBean, int position) {
                // Each row is a single YouhuiView that renders the whole bean through setData.
                YouhuiView yhhd = (YouhuiView)holder.getView(R.id.yhhd);
                yhhd.setData(dataBean);
            }
        };
    }

    private void initRecycleView() {

        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        //下拉刷新，上拉加载的监听
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page 1 and clears both flags, so the next reply
                // replaces the list and paging is allowed again.
                page = 1;
                isLoadMore = false;
                isNoData = false;
                getData();
            }

            @Override
            public void onLoadMore() {
                // After a short page no request is made and the spinner is just stopped.
                if (!isNoData) {
                    page++;
                    isLoadMore = true;
                    getData();
                } else {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }

            }
        });
    }

    private void getData() {
        RetrofitHelper.getInstance().create(ShopDetailInterface.class).getShopYOuhui(
                uuid, page, ROWS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<YouhuihuodongBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription is kept, and onDestroyView disposes them so
                        // later callbacks do not reach unbound views.
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(YouhuihuodongBean youhuihuodongBean) {
                        // A first load or a refresh replaces the list, while a load-more appends
                        // to it. For example, after page 2 returns 10 items the list holds 20.
                        if (!isLoadMore) {
                            datalist.clear();
                        }
                        if (youhuihuodongBean.getData() != null) {
                            // For example, a full page of 10 items keeps paging open, but 7 items
                            // sets isNoData, so the next pull-up sends no request.
                            if (youhuihuodongBean.getData().size() < ROWS) {
                                isNoData = true;
                            }
                            datalist.addAll(youhuihuodongBean.getData());
                        }
                        adapter.notifyDataSetChanged();
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This undoes the increment from onLoadMore so that a retry asks for the
                        // same page. A failed request for page 3 leaves page at 2, and the next
                        // pull-up asks for page 3 again.
                        if (isLoadMore && page > 1)
                            page--;
                        if (pullLoadMoreRecyclerView != null)
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        Toast.makeText(getContext(), "数据请求失败", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // disposable holds the latest subscription. Clearing the composite disposes every request
        // that onSubscribe added to it.
        if (disposable != null)
            disposable.dispose();
        disposables.clear();
        // Unbinding comes after the requests are disposed, because unbind sets the bound view
        // fields to null.
        unbinder.unbind();
    }

}
