/*
 * Shows a paged list in a pull-to-refresh recycler view, filled by an injected presenter. The
 * presenter is queried with the search text, a type, the page number as text and a page size of
 * "10". initData reads searchText and type from the arguments, attaches the presenter's adapter
 * and asks for page 1. Pull-down resets to page 1, scrolling to the end requests the next page,
 * and EventBus messages can change the search text or reload. The presenter answers through
 * refeshDefaultUI and refeshUI.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.contract.LawListContract;
import com.meltavan.jxfun.mvp.di.component.DaggerLawListComponent;
import com.meltavan.jxfun.mvp.di.module.LawListModule;
import com.meltavan.jxfun.mvp.event.MessageTripleEvent;
import com.meltavan.jxfun.mvp.presenter.LawListPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Arguments are passed through a constructor, which the lint check would otherwise flag. The
 * constructor keeps them in the arguments Bundle, so a fragment the framework recreates through
 * the no-argument constructor gets them back.
 */
@SuppressLint("ValidFragment")
public class LawListFragment extends BaseFragment<LawListPresenter> implements LawListContract.View {
    Unbinder unbinder;

    /**
     * Page to request next. It is 1 after any reload and rises by one per load-more, so it goes 1,
     * 2, 3 over two load-mores.
     */
    private int page = 1;
    /**
     * Current query. A "1" message can replace it, and every later request sends the new value.
     */
    private String searchText;
    private String type;
    private String orgcode;

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    @BindView(R.id.response_default)
    TextView responseDefault;
    public LawListFragment() {
    }

    public LawListFragment(String searchText, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLawListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .lawListModule(new LawListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_knowlege_base_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment recreated by the framework gets again.
        searchText = getArguments().getString("searchText");
        type = getArguments().getString("type");
        // Uses the views bound in onCreateView and the presenter injected in
        // setupFragmentComponent.
        initRecycler();
        // The page goes to the presenter as a string, so page 1 is sent as "1". The flag is false
        // here, as for every request except load-more.
        mPresenter.requestData(searchText,type,String.valueOf(page),"10",false);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
    /**
     * Pull-down sets page to 1 and reloads. Load-more raises page first, so after page 1 it asks
     * for "2" with the flag true.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mPresenter.initAdapter(getContext()));
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.requestData(searchText,type,String.valueOf(page),"10",false);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.requestData(searchText,type,String.valueOf(page),"10",true);
            }
        });
    }

    /**
     * Same first-page reload as pull-down, keeping the current searchText and type.
     */
    public void refeshAdapter(){
        page = 1;
        mPresenter.requestData(searchText,type,String.valueOf(page),"10",false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns and keeps the unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Events stop before the views are released, and calling unbind again would throw.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageTripleEvent event){
        switch (event.data){
            case "1":
                page = 1;
                searchText = event.value;
                mPresenter.requestData(searchText,type,String.valueOf(page),"10",false);
                break;
            case "2":
                refeshAdapter();
                break;
            default:
                break;
        }
    }

    @Override
    public void refeshDefaultUI(boolean isSuccess) {
        if(isSuccess){
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            responseDefault.setVisibility(View.GONE);
        }else{
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            responseDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refeshUI(String result) {
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
