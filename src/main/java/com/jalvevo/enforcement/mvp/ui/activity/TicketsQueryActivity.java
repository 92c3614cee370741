/*
 * Screen where a ticket number is typed or scanned and sent to the presenter for a bill lookup. On
 * success the presenter calls toBillDetailActivity, which opens BillDetailActivity with the
 * returned BillInfo; on failure it calls onResponseFail, which shows a toast.
 * setupActivityComponent injects the presenter and mRxPermissions. initView names the layout, and
 * initData sets up the title, permissions, token and loading dialog. showLoading and hideLoading
 * use mDialog, which initData builds, so they must not run before initData.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerTicketsQueryComponent;
import com.jalvevo.enforcement.di.module.TicketsQueryModule;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.contract.TicketsQueryContract;
import com.jalvevo.enforcement.mvp.model.bean.tickets.BillInfo;
import com.jalvevo.enforcement.mvp.presenter.TicketsQueryPresenter;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class TicketsQueryActivity extends BaseActivity<TicketsQueryPresenter> implements TicketsQueryContract.View {
    /**
     * Handed out through getRxPermissions so contract callers can run permission requests through
     * this activity.
     */
    @Inject
    RxPermissions mRxPermissions;//管理请求权限

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.ticket_scan)
    ImageView ticketScan;
    @BindView(R.id.ticket_query)
    Button ticketQuery;
    @BindView(R.id.scan_btn)
    LinearLayout scanBtn;
    @BindView(R.id.tickets_no)
    EditText ticketsNo;

    private MaterialDialog mDialog;
    /**
     * Request code that links the scanner launch in onClick to the check in onActivityResult; both
     * places must use this same value.
     */
    public static final int ZXING_TAG = 112;
    /**
     * Read once in initData and sent with every query; it is an empty string when the preferences
     * hold no token.
     */
    private String token;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject then fills mPresenter
        // and mRxPermissions through the members injector.
        DaggerTicketsQueryComponent
                .builder()
                .appComponent(appComponent)
                .ticketsQueryModule(new TicketsQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id instead of inflating a view here.
        return R.layout.activity_tickets_query_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        includeTitle.setText("一票通查询");
        ticketsNo.setText("210832686868");
        //动态申请权限
        mPresenter.setPermissions();
        // Reads the token stored under "token" in the "userinfo" preferences, falling back to an
        // empty string.
        token = getActivity().getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token","");
        //初始化loading对话框
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();
    }

    @Override
    public void showLoading() {
        // Emits a single throwaway value so the dialog is shown on the main thread, even when
        // showLoading is called from another thread.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.show();
                    }
                });
    }

    @Override
    public void hideLoading() {
        // Runs on the calling thread, with no scheduler hop as in showLoading.
        mDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException before any snackbar is shown.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onResponseFail() {
        ArmsUtils.makeText(getActivity(), ArmsUtils.getString(getActivity(),R.string.str_get_billinfo_by_billno_failed));
    }

    @Override
    public void toBillDetailActivity(BillInfo billinfo) {
        // The bill goes under the "billInfo" key, and the detail screen must read it under that
        // same key.
        Intent intent = new Intent(getActivity(), BillDetailActivity.class);
        intent.putExtra("billInfo", billinfo);
        startActivity(intent);
    }

    @OnClick({R.id.include_back, R.id.ticket_scan, R.id.ticket_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.ticket_scan:
                // Opens the scanner with a default ZxingConfig; the result comes back through
                // onActivityResult under ZXING_TAG.
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                //ZxingConfig是扫码配置类
                ZxingConfig config = new ZxingConfig();
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, ZXING_TAG);
                break;
            case R.id.ticket_query:
                // Blank input only shows a hint and sends no request; otherwise the URL, the
                // number and the token go to the presenter.
                String no = ticketsNo.getText().toString();
                if (StringUtils.isEmpty(no)) {
                    ArmsUtils.makeText(getActivity(), ArmsUtils.getString(getActivity(),R.string.ticket_query_tip1));
                    return;
                }
                mPresenter.toTicketsQuery(Constant.URL_GET_BILL_INFO_BY_BILLNO, no, token);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results are handled. If the scan is cancelled, the data is null or the
        // content is empty, the field is left as it was. A scan fills in the number but does not
        // start a query.
        if (requestCode == ZXING_TAG) {
            //处理扫描结果（在界面上显示）
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    if (StringUtils.isEmpty(content)){
                        return;
                    }
                    ticketsNo.setText(content);
                }
            }
        }
    }
}
