/*
 * Shows a paged, pull-to-refresh list of enterprises of one type and opens the scene check start
 * screen for a tapped entry. initData reads the organisation code, level and token from the
 * "userinfo" preferences. It then takes the adapter from the presenter, covers the list with a
 * skeleton placeholder and requests page 1. Refresh, load-more, search events and refeshAdapter
 * all call presenter.requestData and share the page counter and search text fields. The EventBus
 * registration made in initData is released in onDestroyView, together with the view bindings.
 */
package com.meltavan.jxfun.mvp.ui.fragment.scene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract;
import com.meltavan.jxfun.mvp.di.component.DaggerSceneCheckEntListComponent;
import com.meltavan.jxfun.mvp.di.module.SceneCheckEntListModule;
import com.meltavan.jxfun.mvp.event.SceneCheckSearchEvent;
import com.meltavan.jxfun.mvp.model.beans.EntInfoListBean;
import com.meltavan.jxfun.mvp.model.beans.EnterInfo;
import com.meltavan.jxfun.mvp.presenter.SceneCheckEntListPresenter;
import com.meltavan.jxfun.mvp.ui.activity.scenecheck.SceneCheckStartActivity;
import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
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
import org.jetbrains.annotations.NotNull;

/**
 * The only constructor takes arguments, which the ValidFragment lint check reports; that warning
 * is suppressed here.
 */
@SuppressLint("ValidFragment")

public class SceneCheckEntListFragment extends BaseFragment<SceneCheckEntListPresenter> implements SceneCheckEntListContract.View, SceneCheckEntListPresenter.OnItemCheckListener {


    /**
     * Bound in onCreateView; refeshDefaultUI keeps exactly one of this list and the empty-result
     * label visible.
     */
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.response_default)
    TextView responseDefault;
    /**
     * Kept from onCreateView so that onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;
    private RecyclerView.Adapter adapter;
    private SkeletonScreen skeletonScreen;
    /**
     * Page index, starting at 1, sent with every request: reset to 1 by refresh, search and
     * refeshAdapter, and incremented before each load-more.
     */
    private int page = 1;
    /**
     * The value returned by StringUtils.patternAllword (1 or 2) decides whether this text is
     * passed in the first or the second search argument of requestData.
     */
    private String searchText;
    /**
     * Compared with "1", "2" and "3" in onItemClick and with the event index in talk, so it must
     * not be null.
     */
    private String entType;
    private String orgCode;
    private String orgLevel;
    private String token;

    private String orgId;

    private String type;


    /**
     * mPresenter is set by this injection, through a module that holds this fragment as the view,
     * so it must run before initData uses the presenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSceneCheckEntListComponent
                .builder()
                .appComponent(appComponent).sceneCheckEntListModule(new SceneCheckEntListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false so that the fragment's container, not the inflater, adds the view.
        return inflater.inflate(R.layout.fragment_knowlege_base_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull final View view, @Nullable @org.jetbrains.annotations.Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Both values are stored for later requests; the initial request in initData uses only
     * entType.
     */
    public SceneCheckEntListFragment(String searchText, String entType) {
        this.searchText = searchText;
        this.entType = entType;
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // Code and level are stored encoded and are decoded with Encoder, while the token is read
        // as stored.
        orgCode = Encoder.decode("2016petecc2017$%2018@#2019", getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode", ""));
        orgLevel = Encoder.decode("2016petecc2017$%2018@#2019", getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orglevel", ""));
        token = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("token", "");

        LogUtils.debugInfo("orgcode", orgCode);
        LogUtils.debugInfo("orglevel", orgLevel);

        // The adapter must exist before initRecycler and Skeleton.bind, which both attach it.
        this.adapter = mPresenter.initAdapter(getContext());
        initRecycler();

        // Shows 8 static (non-shimmering) placeholder rows over the real adapter until hideLoading
        // calls hide.
        skeletonScreen = Skeleton.bind(pullLoadMoreRecyclerView.getRecyclerView())
                .adapter(adapter)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .frozen(false)
                .count(8)
                .load(R.layout.item_scene_check_ent_skeleton)
                .duration(1000)
                .angle(20)
                .show();


        // First load: a replacing request (not load-more) for page 1 of 10 rows, with both search
        // arguments empty.
        mPresenter.requestData(false, page, 10, entType, "", "", orgCode, orgLevel, token);
        mPresenter.setOnItemCheckListener(this);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

    }

    @Override
    public void hideLoading() {
        // skeletonScreen is only assigned in initData, so the guard covers a call that comes
        // before it.
        if (skeletonScreen != null)
            skeletonScreen.hide();
    }

    @Override
    public void showMessage(@NonNull final String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull final Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Refresh sets the page to 1 and replaces the list; load-more increments the page and passes
     * true to append, e.g. two load-mores ask for page 3 and a refresh then asks for page 1 again.
     * If patternAllword returns neither 1 nor 2, no request is sent, but the page counter has
     * still changed.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (StringUtils.patternAllword(searchText) == 1) {
                    mPresenter.requestData(false, page, 10, entType, searchText, "", orgCode, orgLevel, "");
                } else if (StringUtils.patternAllword(searchText) == 2) {
                    mPresenter.requestData(false, page, 10, entType, "", searchText, orgCode, orgLevel, "");
                }
            }

            @Override
            public void onLoadMore() {
                page++;
                if (StringUtils.patternAllword(searchText) == 1) {
                    mPresenter.requestData(true, page, 10, entType, searchText, "", orgCode, orgLevel, "");
                } else if (StringUtils.patternAllword(searchText) == 2) {
                    mPresenter.requestData(true, page, 10, entType, "", searchText, orgCode, orgLevel, "");
                }
            }
        });
    }


    @Override
    public void setData(final Object data) {

    }

    /**
     * Reloads page 1 with both search arguments empty; searchText keeps its value.
     */
    public void refeshAdapter() {
        page = 1;
        mPresenter.requestData(false, page, 10, entType, "", "", orgCode, orgLevel, "");
    }

    /**
     * Binds the fields in the root returned by super.onCreateView, so they are set before initData
     * touches them.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Runs on the main thread and reacts only when the event's index, as text, equals entType; for
     * example, index 2 matches entType "2". It always restarts at page 1 with the event's org
     * code. A non-empty search text is sorted by patternAllword, while an empty one clears
     * searchText and loads the unfiltered list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(SceneCheckSearchEvent event) {

        if (entType.equals(String.valueOf(event.index))) {
            page = 1;
            orgCode = event.orgCode;
            if (!TextUtils.isEmpty(event.searchText)) {
                searchText = event.searchText;
                if (StringUtils.patternAllword(searchText) == 1) {
                    mPresenter.requestData(false, 1, 10, entType, searchText, "", orgCode, orgLevel, "");
                } else if (StringUtils.patternAllword(searchText) == 2) {
                    mPresenter.requestData(false, 1, 10, entType, "", searchText, orgCode, orgLevel, "");
                }
            } else {
                searchText = "";
                mPresenter.requestData(false, 1, 10, entType, "", "", orgCode, orgLevel, "");
            }

        }

    }

    @Override
    public void showLoading() {

    }

    /**
     * Copies the bean's fields into an EnterInfo, turning userid into a string with + "", and
     * opens SceneCheckStartActivity with "EnterInfo" and "EntManage" extras. For type "3",
     * "EntManage" carries managetype instead of managerange; any other type opens nothing.
     */
    @Override
    public void onItemClick(final EntInfoListBean.EntInfoBean bean) {
        EnterInfo enterInfo = new EnterInfo();
        enterInfo.setAddress(bean.getAddr());
        enterInfo.setAuditdate(bean.getAuditdate());
        enterInfo.setEntname(bean.getEntname());
        enterInfo.setId(bean.getId());
        enterInfo.setEnttype(bean.getEnttype());
        enterInfo.setPhone(bean.getPhone());
        enterInfo.setRegno(bean.getRegno());
        enterInfo.setLinkman(bean.getLinkman());
        enterInfo.setLinktel(bean.getLinktel());
        enterInfo.setFzr(bean.getFzr());
        enterInfo.setFsuserid(bean.getUserid() + "");
        if (entType.equals("1")) {
            LogUtils.debugInfo("enttype-1", bean.getAddr());
            Intent intent = new Intent(getContext(), SceneCheckStartActivity.class);
            intent.putExtra("EnterInfo", enterInfo);
            intent.putExtra("EntManage", bean.getManagerange());
            getActivity().startActivity(intent);
        } else if (entType.equals("2")) {
            LogUtils.debugInfo("enttype-2", bean.getAddr());
            Intent intent = new Intent(getContext(), SceneCheckStartActivity.class);
            intent.putExtra("EnterInfo", enterInfo);
            intent.putExtra("EntManage", bean.getManagerange());
            getActivity().startActivity(intent);
        } else if (entType.equals("3")) {
            LogUtils.debugInfo("enttype-3", bean.getAddr());
            Intent intent = new Intent(getContext(), SceneCheckStartActivity.class);
            intent.putExtra("EnterInfo", enterInfo);
            intent.putExtra("EntManage", bean.getManagetype());
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void refeshDefaultUI(boolean isShow) {
        if (isShow) {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            responseDefault.setVisibility(View.GONE);
        } else {
            pullLoadMoreRecyclerView.setVisibility(View.GONE);
            responseDefault.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The type argument is ignored; the call only ends the running pull-refresh or load-more
     * indicator.
     */
    @Override
    public void refeshUI(String type) {
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    /**
     * Unregistering here stops search events from reaching a fragment whose views are gone, and
     * unbind nulls the bound fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
