/*
 * Shows a fixed confirmation screen: it sets the title, wires the back arrow, loads three images
 * into the layout and shows a confirm button that closes the screen. It implements the same view,
 * item-click and area-selection contracts as the list screens and builds its own presenter.
 * However, the list, no-data, footer, item and area callbacks have empty bodies, so nothing the
 * presenter reports changes this screen. Views are only looked up in initData, which has to run
 * after the layout returned by initView is in place.
 */
package com.gallerix.enforcement.enforce_ai.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.LoadingDialog;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.enforcement.enforce_ai.R;
import com.gallerix.enforcement.enforce_ai.adapter.AIEnforceListAdapter;
import com.gallerix.enforcement.enforce_ai.mvp.contract.AIEnforceActivityContract;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceDetailEntity;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceListEntity;
import com.gallerix.enforcement.enforce_ai.mvp.presenter.AIEnforceActivityPresenter;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RemoteWarningDetailActivity extends BaseActivity<AIEnforceActivityPresenter>
        implements AIEnforceActivityContract.View, AIEnforceListAdapter.OnItemClickListener,
        AreaFilterLayout.OnAreaSelectedListener {
    private String type = "";
    private int page = 1;
    private int rows = 10;
    AIEnforceDetailEntity.ListObjectBean bean;
    private String orgCode;
    private AreaFilterLayout areaFilterLayout;
    private LoadingDialog loadingDialog;
    private View emptyView;
    private AIEnforceActivityPresenter mPresenter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_warning_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built directly, with this activity as its view and a null first
        // argument, and stored in this class's own field.
        mPresenter = new AIEnforceActivityPresenter(null, this);
    }

    /**
     * Both loading callbacks do nothing, so this screen never shows a progress indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before snackbarText is reached.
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
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        ((TextView) findViewById(R.id.include_title)).setText("抓拍整改确认详情");
        findViewById(R.id.module_ai_actionbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These view fields are assigned only here, so they stay null until initData has run; the
        // image loads and the click listener below depend on them.
        img_path = findViewById(R.id.img_path);
        img_path1 = findViewById(R.id.img_path1);
        img_path2 = findViewById(R.id.img_path2);
        baojing_submit_btn = findViewById(R.id.baojing_submit_btn);
        // Each image URL is Constant.MAIN followed by a fixed relative upload path; Glide fetches
        // it asynchronously and places it into the matching view.
        Glide.with(this).load(com.jalvevo.enforcement.utils.Constant.MAIN + "upload/licpic/202112/29/20211229_256ceb0fe837479fa04f1c547e02c397.jpg").into(img_path);
        Glide.with(this).load(com.jalvevo.enforcement.utils.Constant.MAIN + "upload/licpic/202112/13/20211213_567b68aed2104abeac77be1082e7ef08.jpg").into(img_path1);
        Glide.with(this).load(com.jalvevo.enforcement.utils.Constant.MAIN + "upload/licpic/201604/12/20160412_02c038901df845e88a168e6f58959d54.jpg").into(img_path2);


        baojing_submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends no request; it only shows the toast and then closes the screen.
                Toast.makeText(RemoteWarningDetailActivity.this,"已确认",Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }





    /**
     * All presenter result callbacks are left empty, so any list data, no-data signal or footer
     * update is ignored on this screen.
     */
    @Override
    public void showListWithGetedData(List<AIEnforceListEntity.AIEnforceListItemEntity> entityList) {

    }

    @Override
    public void dealWithNoData() {

    }

    @Override
    public void setFooterView(AIEnforceListEntity listEntity) {

    }

    @Override
    public void onItemClick(AIEnforceListEntity.AIEnforceListItemEntity entity) {

    }

    @Override
    public void onAreaSelected(String name, String orgCode, String areaCode) {

    }

    /**
     * The view fields declared here are filled in by initData.
     */
    ImageView img_path, img_path1, img_path2;
    TextView baojing_submit_btn;
}
