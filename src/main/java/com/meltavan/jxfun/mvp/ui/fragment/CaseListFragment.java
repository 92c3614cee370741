/*
 * Shows a paged list of cases in a pull-to-refresh recycler. It asks the injected presenter for
 * one page of ten at a time, using the current search text and type. Dagger injects the presenter
 * in setupFragmentComponent, and onCreateView binds the views. initData then reads the arguments,
 * wires the recycler, requests page 1 and registers on EventBus. Refresh, load-more, refeshAdapter
 * and bus events all share the page counter. The presenter answers through refeshDefaultUI, which
 * swaps the list for the default text, and through refeshUI, which ends the spinner.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.contract.CaseListContract;
import com.meltavan.jxfun.mvp.di.component.DaggerCaseListComponent;
import com.meltavan.jxfun.mvp.di.module.CaseListModule;
import com.meltavan.jxfun.mvp.event.MessageTripleEvent;
import com.meltavan.jxfun.mvp.presenter.CaseListPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class CaseListFragment extends BaseFragment<CaseListPresenter> implements CaseListContract.View {
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    private String orgcode;
    private String type;
    private String searchText;
    @BindView(R.id.response_default)
    TextView responseDefault;

    Unbinder unbinder;
    /**
     * Last requested page: refresh paths reset it to 1 and load-more increments it, so after two
     * load-mores it is 3.
     */
    private int page = 1;

    public CaseListFragment() {
    }

    /**
     * The keys "searchText" and "type" must match the reads in initData.
     */
    public CaseListFragment(String searchText, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("type", type);
        setArguments(bundle);
    }

    /**
     * Must run before any use of mPresenter; the module receives this fragment as the contract
     * view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCaseListComponent
                .builder()
                .appComponent(appComponent)
                .caseListModule(new CaseListModule(this))
                .build().inject(this);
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
        initRecycler();
        // Asks for page 1 with a false flag, as a refresh does; EventBus registration comes after,
        // so bus events can only arrive once the recycler is wired.
        mPresenter.requestData(searchText, type, String.valueOf(page), "10", false);
        EventBus.getDefault().register(this);
    }


    @Override
    public void setData(Object data) {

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
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        // The adapter comes from the presenter, so this class only decides which page to ask for.
        pullLoadMoreRecyclerView.setAdapter(mPresenter.initAdapter(getContext()));
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.requestData(searchText, type, String.valueOf(page), "10", false);
            }

            @Override
            public void onLoadMore() {
                // Incremented before requesting, so the first load-more asks for page 2; the true
                // flag marks the call as a load-more.
                page++;
                mPresenter.requestData(searchText, type, String.valueOf(page), "10", true);
            }
        });
    }

    public void refeshAdapter() {
        page = 1;
        mPresenter.requestData(searchText, type, String.valueOf(page), "10", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // initData dereferences pullLoadMoreRecyclerView, so this binding must already be in place
        // when it runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in initData, which runs again for a recreated view.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    // "1": search with the new text, "2": reload from the first page
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageTripleEvent messageEvent){
        // A null data string throws NullPointerException from the string switch; any value other
        // than "1" or "2" is ignored.
        switch (messageEvent.data){
            case "1":
                page = 1;
                searchText= messageEvent.value;
                mPresenter.requestData(searchText,type, String.valueOf(page), "10", false);
                break;
            case "2":
                refeshAdapter();
                break;
        }
    }

    @Override
    public void refeshDefaultUI(boolean flag) {
        // true shows the list and hides the default text; false does the reverse.
        if (flag){
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            responseDefault.setVisibility(View.GONE);
        }else {
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            responseDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refeshUI(String message) {
        // Ends the pull or load-more spinner; the message is not used.
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }
}
