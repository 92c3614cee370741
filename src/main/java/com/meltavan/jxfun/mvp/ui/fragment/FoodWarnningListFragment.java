/*
 * Shows a paged list in a pull-to-refresh recycler view, filled by an injected presenter that is
 * asked for pages of ten items by entType and a decoded organization id. initData reads the
 * arguments and stored user info, attaches the presenter's adapter and requests page 1. A pull
 * resets to page 1, loading more steps the page, and EventBus messages can trigger either. The
 * presenter reports back through refeshDefaultUI, which picks the list or a fallback text, and
 * refeshUI, which ends the pull or load animation.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.meltavan.jxfun.mvp.contract.FoodWarnningListContract;
import com.meltavan.jxfun.mvp.di.component.DaggerFoodWarnningListComponent;
import com.meltavan.jxfun.mvp.di.module.FoodWarnningListModule;
import com.meltavan.jxfun.mvp.event.MessageTripleEvent;
import com.meltavan.jxfun.mvp.presenter.FoodWarnningListPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.Encoder;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Arguments arrive through a constructor, which the lint check would otherwise flag. It keeps them in
 * the arguments Bundle, so the framework can recreate the fragment through the no-argument one.
 */
@SuppressLint("ValidFragment")
public class FoodWarnningListFragment extends BaseFragment<FoodWarnningListPresenter> implements FoodWarnningListContract.View {
    Unbinder unbinder;

    /**
     * Next page to request. It starts at 1 and goes back to 1 on any reload, so after two
     * load-mores it is 3 and a pull-down sets it to 1 again.
     */
    private int page = 1;
    private String searchText;
    private String entType;
    private String type;
    private String orgcode;
    private String orgId;

    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    @BindView(R.id.response_default)
    TextView responseDefault;
    public FoodWarnningListFragment() {
    }

    public FoodWarnningListFragment(String searchText, String entType) {
        Bundle bundle = new Bundle();
        bundle.putString("searchText", searchText);
        bundle.putString("entType", entType);
        setArguments(bundle);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFoodWarnningListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .foodWarnningListModule(new FoodWarnningListModule(this))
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
        entType = getArguments().getString("entType");
        // The org id comes from the private userinfo preferences and is decoded with Encoder
        // before use, because every requestData call in this class sends orgId.
        SharedPreferences preferences = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String userorgid = preferences.getString("userorgid", "");
        orgId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userorgid);
        // Uses the views bound in onCreateView and the presenter injected in
        // setupFragmentComponent.
        initRecycler();
        LogUtils.debugInfo("OrgId",orgId);
        mPresenter.requestData(page,10,entType,orgId,false);
        // Paired with the unregister in onDestroyView, so talk is delivered only between these two
        // points.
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
     * Attaches the presenter's adapter. Pull-down maps to a first-page reload and scrolling to the
     * end maps to the next page. The last requestData argument is true only for load-more.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mPresenter.initAdapter(getContext()));
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.requestData(page,10,entType,orgId,false);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.requestData(page,10,entType,orgId,true);
            }
        });
    }

    /**
     * Reloads from page 1 with the current entType and orgId, and talk uses it for message "2".
     */
    public void refeshAdapter(){
        page = 1;
        mPresenter.requestData(page,10,entType,orgId,false);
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
        // Events stop before the views are released, and calling unbind a second time would throw
        // IllegalStateException.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(MessageTripleEvent event){
        switch (event.data){
            case "1":
                page = 1;
                searchText = event.value;
                mPresenter.requestData(page,10,entType,orgId,false);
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
