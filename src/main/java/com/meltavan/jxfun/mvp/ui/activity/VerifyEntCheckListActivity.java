/*
 * Shows the items of one enterprise self-check record, which arrives in the intent as "data" along
 * with an "entType" extra, and lets the user mark each item as fitting or not. The record's
 * comma-separated checkresult is split and handed, together with its status, to the adapter. For
 * status "1" the header shows how many entries equal "2", plus a count of items whose unitverify
 * is "2" that onItemCheck rebuilds from the adapter on each VerifyProEvent. The list itself comes
 * from getEntCheckResultListData, and tvNext passes the record and the adapter's items on to
 * EntCheckResultVerifyActivity.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.EntCheckResultVerifyListAdapter;
import com.meltavan.jxfun.mvp.contract.EntCheckResultVerifyListContract;
import com.meltavan.jxfun.mvp.event.VerifyProEvent;
import com.meltavan.jxfun.mvp.model.beans.EntCheckResultVerifyListBean;
import com.meltavan.jxfun.mvp.model.beans.EntCheckSelfListBean;
import com.meltavan.jxfun.mvp.presenter.EntCheckResultVerifyListPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.view.AreaFilterLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyEntCheckListActivity extends BaseActivity<EntCheckResultVerifyListPresenter> implements EntCheckResultVerifyListContract.View, EntCheckResultVerifyListAdapter.OnItemClickListener,EntCheckResultVerifyListAdapter.OnItemCheckListener {

    private EntCheckResultVerifyListPresenter mPresenter;
    private EntCheckResultVerifyListAdapter mAdapter;
    private int evn;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.sv)
    SpringView springView;
    @BindView(R.id.module_ai_empty_layout)
    View emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvCheckItem)
    TextView tvCheckItem;
    @BindView(R.id.tvVerifyItem)
    TextView tvVerifyItem;
    @BindView(R.id.rlNext)
    RelativeLayout rlNext;
    @BindView(R.id.tvNext)
    TextView tvNext;
    private String entType;
    private String orgId;
    private EntCheckSelfListBean.EntCheckSelfBean data;
    /**
     * Status of the record; "1" and "2" choose the header layout in initData, and the value is
     * also passed to the adapter.
     */
    private String checkState;
    private AreaFilterLayout areaFilterLayout;
    /**
     * Never changed in this class, so every reply replaces the list.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * Number of items whose unitverify is "2", rebuilt from scratch on each check.
     */
    private int notFitSum;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ent_check_result_verify_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Built by hand with null as its first argument; every request here uses this field.
        mPresenter = new EntCheckResultVerifyListPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        EventBus.getDefault().register(this);
        entType = getIntent().getStringExtra("entType");
        // The intent must carry the record as "data", because the next line dereferences it at
        // once.
        data = (EntCheckSelfListBean.EntCheckSelfBean) getIntent().getSerializableExtra("data");
        checkState = data.getStatus();


        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        includeTitle.setText("核查项目列表");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // For example, a checkresult of "2,1,2" splits into three entries, two of them "2", so the
        // header shows 2.
        String str=data.getCheckresult();
        String[] checkData=str.split(",");

        if (!TextUtils.isEmpty(checkState)&&checkState.equals("1")) {
            if(checkData!=null&&checkData.length>0) {
                int total=0;
                for(int i=0;i<checkData.length;i++){
                    if(checkData[i].equals("2")){
                        total++;
                    }
                }
                // The count is shown underlined through Html.fromHtml.
                tvCheckItem.setText(Html.fromHtml("<u>"+String.valueOf(total)+"</u>"));
            }
            // Starts at 0 until the user marks items, after which onItemCheck recounts.
            notFitSum=0;
            tvVerifyItem.setText(String.valueOf(notFitSum));
        } else if (!TextUtils.isEmpty(checkState)&&checkState.equals("2")) {
           // Status "2" hides the next bar; any status other than "1" or "2" leaves the header as
           // inflated.
           rlNext.setVisibility(View.GONE);

        }

        // The adapter receives the raw split entries and the status.
        mAdapter = new EntCheckResultVerifyListAdapter(this,checkData,checkState);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(this);
        mAdapter.setCheckedListener(this);
        SharedPreferences prefs = getSharedPreferences("userinfo", MODE_PRIVATE);
        // The org id is read from the "userinfo" preferences under "userorgid", defaulting to
        // empty, and passed through Encoder.decode.
        orgId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", prefs.getString("userorgid", ""));
        // Replies to this request come back through showListWithGetedData, dealWithNoData and
        // setFooterView.
        mPresenter.getEntCheckResultListData(entType);

    }

    @Override
    public void hideLoading() {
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
    public void showListWithGetedData(ArrayList<EntCheckResultVerifyListBean.EntCheckResultVerifyBean> data) {

        if (page == 1) {
            mAdapter.setData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void dealWithNoData() {
        // Shows the placeholder without clearing the adapter.
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(EntCheckResultVerifyListBean entCheckResultVerifyListBean) {
        // A reply with at least 10 rows enables the footer; a null bean or a null list disables
        // it.
        springView.setEnableFooter(entCheckResultVerifyListBean != null && entCheckResultVerifyListBean.getRows() != null && entCheckResultVerifyListBean.getRows().size() >= rows);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick(R.id.tvNext)
    public void onClick(View v){

        LogUtils.debugInfo("next","下一步");
        Intent intent = new Intent(this, EntCheckResultVerifyActivity.class);
        // Sends the same record read in initData, followed by the adapter's items with their
        // current unitverify marks.
        intent.putExtra("CheckData", data);
        intent.putExtra("VerifyData",mAdapter.getData());
        startActivity(intent);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(VerifyProEvent event){
        // Both tags lead to the same recount, and events with any other tag are ignored.
        if (event.tag.equals("Fit")) {
            onItemCheck(event);
        }
        if (event.tag.equals("NotFit")) {
            onItemCheck(event);
        }
    }

    @Override
    public void onItemClick(EntCheckResultVerifyListBean.EntCheckResultVerifyBean bean) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onItemCheck(VerifyProEvent event) {
        LogUtils.debugInfo("FitOrNotFit");
        // counted from the items: a first "Fit" on an unanswered item must not lower the count
        notFitSum = 0;
        // For example, items marked "2", "1" and unmarked give a count of 1; calling "2".equals
        // keeps an unmarked null from throwing.
        for (EntCheckResultVerifyListBean.EntCheckResultVerifyBean item : mAdapter.getData()) if ("2".equals(item.unitverify)) notFitSum++;
        tvVerifyItem.setText(String.valueOf(notFitSum));
    }

    @Override
    protected void onDestroy() {
        // Matches the registration made in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
