/*
 * Lists the food products with expiry warnings for one enterprise, page by page, with
 * pull-to-refresh and load-more. The intent supplies userId and entType. entType "1", "2" or "3"
 * chooses which of three presenter requests is sent, and every request path repeats that same
 * choice: first load, refresh, load more and a SuccessBean event. The presenter answers through
 * the view callbacks. showListWithGetedData fills or extends the adapter, dealWithNoData handles
 * an empty reply, setFooterView decides whether more pages can load, and hideLoading stops the
 * spring animation. All of these share the page field, and its value when a reply arrives decides
 * whether the list is replaced or extended.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.FoodWarnningProductListAdapter;
import com.meltavan.jxfun.mvp.contract.FoodWarnningProductListContract;
import com.meltavan.jxfun.mvp.model.beans.FoodWarnningProductListBean;
import com.meltavan.jxfun.mvp.model.beans.SuccessBean;
import com.meltavan.jxfun.mvp.presenter.FoodWarnningProductListPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.aliheader.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.view.AreaFilterLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品预警列表
 */
public class FoodWarnningProductListActivity extends BaseActivity<FoodWarnningProductListPresenter> implements FoodWarnningProductListContract.View, FoodWarnningProductListAdapter.OnItemClickListener {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.areaTv)
    TextView areaTv;
    private AreaFilterLayout areaFilterLayout;
    @BindView(R.id.query_register_zxing_img)
    ImageView query_register_zxing_img;
    @BindView(R.id.search_layout)
    View searchLayout;
    @BindView(R.id.search_box_et)
    EditText searchBoxEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;

    private FoodWarnningProductListAdapter mAdapter;
    private FoodWarnningProductListPresenter mPresenter;

    /**
     * One-based number of the page last requested. Refresh and SuccessBean reset it to 1, and load
     * more raises it by one.
     */
    private int page = 1;
    /**
     * Page size sent with every request. setFooterView also uses it as the threshold for a full
     * page.
     */
    private int rows = 10;
    private int evn;
    private String orgCode;
    private String userId;
    private String regNo;
    private Long entId;
    private String entType;//企业类型

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_common_list_layout; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built here by hand, with a null first argument and this view, instead
        // of coming from the app component.
        mPresenter = new FoodWarnningProductListPresenter(null,this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);

        userId = getIntent().getStringExtra("userId");
        // A request is sent only when entType is "1", "2" or "3". Any other value sends nothing on
        // any path.
        entType = getIntent().getStringExtra("entType");
        LogUtils.debugInfo(userId);

        searchBoxEt.setHint("企业名称");
        // This screen hides the shared list layout's scan icon and search bar.
        query_register_zxing_img.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);

        includeTitle.setText("食品过期预警");
        includeBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new FoodWarnningProductListAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Item taps come back to onItemClick.
        mAdapter.setListener(this);//监听事件

        springView.setHeader(new AliHeader(this));//初始化头部效果
        springView.setFooter(new AliFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page 1, so the reply replaces the list.
                page = 1;
                if (entType.equals("1")){
                    //开始网络请求
                    mPresenter.getProEntWarnningProductList(userId, page,rows);
                } else if (entType.equals("2")){
                    mPresenter.getSaleEntWarnningProductList(userId, page,rows);
                }else if (entType.equals("3")){
                    mPresenter.getFoodEntWarnningProductList(userId, page,rows);
                }
            }

            @Override
            public void onLoadmore() {
                // Load more raises page before sending the request, so the reply is appended. For
                // example, after the first page, page 2 is requested with 10 rows.
                page++;
                if (entType.equals("1")){
                    //开始网络请求
                    mPresenter.getProEntWarnningProductList(userId, page,rows);
                } else if (entType.equals("2")){
                    mPresenter.getSaleEntWarnningProductList(userId, page,rows);
                }else if (entType.equals("3")){
                    mPresenter.getFoodEntWarnningProductList(userId, page,rows);
                }
            }
        });

        if (entType.equals("1")){
            //开始网络请求
            mPresenter.getProEntWarnningProductList(userId, page,rows);
        } else if (entType.equals("2")){
            mPresenter.getSaleEntWarnningProductList(userId, page,rows);
        }else if (entType.equals("3")){
            mPresenter.getFoodEntWarnningProductList(userId, page,rows);
        }
        // Registration lets a SuccessBean posted from elsewhere reload this list from page 1.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }




    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Called when a request ends. It stops whichever header or footer animation is running.
        springView.onFinishFreshAndLoad();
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
        finish();
    }


    @Override
    public void onItemClick(FoodWarnningProductListBean.FoodWarnningProductBean item) {

    }

    @Override
    public void showListWithGetedData(ArrayList<FoodWarnningProductListBean.FoodWarnningProductBean> dataBeanList) {
        LogUtils.debugInfo("FoodWarnning", dataBeanList.size() + "--------s");
        //显示列表
        if (page == 1) {//第一页时重置Adapter
            // Page 1 replaces the adapter's contents. The empty view is hidden only when the first
            // page has rows, so an empty first page leaves its visibility as it was.
            mAdapter.setData(dataBeanList);
            if (!dataBeanList.isEmpty()) {
                emptyView.setVisibility(View.GONE);
            }
        } else {//第n页只添加数据
            // Later pages are added after the rows already shown.
            mAdapter.addData(dataBeanList);
        }
    }

    @Override
    public void dealWithNoData() {
        // Only an empty first page shows the empty view. An empty later page keeps the rows
        // already loaded.
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(FoodWarnningProductListBean listBean) {
        // The footer stays enabled only when a full page came back. With rows at 10, a reply of 10
        // items allows load more, while 7 items or a null list turns it off.
        springView.setEnableFooter(listBean != null && listBean.getRows() != null && listBean.getRows().size() >= rows);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMoonEvent(SuccessBean event) {
        page = 1;
        orgCode = orgCode;

        if (entType.equals("1")){
            //开始网络请求
            mPresenter.getProEntWarnningProductList(userId, page,rows);
        } else if (entType.equals("2")){
            mPresenter.getSaleEntWarnningProductList(userId, page,rows);
        }else if (entType.equals("3")){
            mPresenter.getFoodEntWarnningProductList(userId, page,rows);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before teardown stops events from reaching a screen that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        // super destroys only the injected presenter, so this one is destroyed here: a reply that
        // comes after the views are unbound then finds no view.
        mPresenter.onDestroy();
        super.onDestroy();
    }


}
