/*
 * Shows a two-column grid whose adapter the presenter builds from an index passed in through the
 * arguments Bundle. initData reads that index and then sets up the grid layout, the divider and
 * the adapter request. setAdapter attaches what the presenter produces. The fragment binds its own
 * views in onCreateView on the view returned by the base class, and unbinds them in onDestroyView.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerDesktopCurrentComponent;
import com.jalvevo.enforcement.di.module.DesktopCurrentModule;
import com.jalvevo.enforcement.mvp.contract.DesktopCurrentContract;
import com.jalvevo.enforcement.mvp.presenter.DesktopCurrentPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.widget.GridDividerItemDecoration;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * <p>描述：桌面-当前工作</p>
 */
@SuppressLint("ValidFragment,NonConstantResourceId")
public class DesktopCurrentFragment extends BaseFragment<DesktopCurrentPresenter> implements DesktopCurrentContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set from the "index" argument in initData and passed to initAdapter; reads 0 if the key is
     * missing.
     */
    private int index;

    /**
     * index is kept in the arguments Bundle, so a fragment the system recreates through the
     * no-argument constructor gets it back.
     */
    public DesktopCurrentFragment(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    /**
     * Sets no arguments, yet initData calls getArguments().getInt, so a fragment built this way
     * needs its arguments supplied before initData.
     */
    public DesktopCurrentFragment() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDesktopCurrentComponent
                .builder()
                .appComponent(appComponent)
                .desktopCurrentModule(new DesktopCurrentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_desktop_current, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        index = getArguments().getInt("index");
        initRecycler();
    }


    private void initRecycler() {
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        ArmsUtils.configRecycleView(recyclerview, gridLayoutManager);
        // A divider of 1 in the gray_eeeeee color is drawn between grid cells.
        recyclerview.addItemDecoration(new GridDividerItemDecoration(1, getResources().getColor(R.color.gray_eeeeee)));
        // Requested after the layout manager is set, so the adapter delivered to setAdapter lands
        // on a configured RecyclerView.
        mPresenter.initAdapter(getActivity(), index);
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

    @Override
    public void setData(Object data) {

    }

    // 绑定Fragment和布局ButterKnife
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding uses the view the base class returns, so recyclerview is taken from that layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);//ButterKnife绑定Fragment和布局
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and nulls recyclerview; it needs onCreateView to have set
        // unbinder first.
        unbinder.unbind();
    }

    @Override
    public void setAdapter(CommonAdapter<Integer> adapter) {
        recyclerview.setAdapter(adapter);
    }

}
