/*
 * Shows one complaint report whose fields arrive as Intent extras, and lets the user send a reply
 * to it. initView supplies the layout and initData fills the text views and picks which panels are
 * visible from the reply and deal info present. A click on the reply button checks the typed text,
 * reads the current user's details from the "userinfo" preferences and passes them with the report
 * id to requestReport. The server's message is shown as a toast, and the screen closes only when
 * the result's flag is set. The report id is the only state carried from initData to the click
 * handler.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ReportAPI;
import com.jalvevo.enforcement.mvp.model.bean.ResultBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class Report_DetailsActivity extends BaseActivity {


    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.tv6)
    TextView mTv6;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.ll_reply_content)
    LinearLayout llReplyContent;
    @BindView(R.id.ll_reply_action)
    LinearLayout llReplyAtion;
    @BindView(R.id.ll_sh_report)
    LinearLayout llShReport;
    @BindView(R.id.ed_report)
    EditText edReport;
    /**
     * Report id read from the Intent in initData and sent back with the reply; it is null if the
     * extra was not supplied.
     */
    private String id;
    private String enforcementreply;
    /**
     * Filled from preferences just before each reply request and passed straight to requestReport.
     */
    private String enforcer,enforcerid,enforcerorgcode,enforcerorgname;

    @Override
    protected int initView() {
        return R.layout.activity_report_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        // Calls the private no-argument overload below, not this method again.
        initData();
    }

    private void initTitle() {
        mIncludeTitle.setText("举报详情");
    }

    private void initData() {
        Intent intent = getIntent();
        String complainant = intent.getStringExtra("complainant");
        String phone = intent.getStringExtra("phone");
        String time = intent.getStringExtra("time");
        String site = intent.getStringExtra("site");
        String status = intent.getStringExtra("status");
        String dealinfo = intent.getStringExtra("dealinfo");
        String detais = intent.getStringExtra("detais");
        String replay = intent.getStringExtra("enforcementreply");
        id = intent.getStringExtra("id");

        mTv1.setText(complainant);//举报人
        // TextUtils.isEmpty already covers null, so a missing or empty phone number shows the "no
        // phone left" text instead.
        mTv2.setText(phone == null||TextUtils.isEmpty(phone)?"未留电话":phone);//电话
        mTv3.setText(time);//时间
        mTv4.setText(site);//举报地址
        mTv5.setText(dealinfo);
        mTv6.setText(detais);//举报详情

        // Only the value "1" shows "in progress"; any other status shows "archived".
        tvStatus.setText(status.equals("1") ? "处理中" : "已归档");

        // A report that already has a reply shows the reply text and hides the input panel; with
        // an empty or missing reply the input panel is shown instead, so each report can be
        // answered from here only once.
        if (TextUtils.isEmpty(replay)) {
            llReplyContent.setVisibility(View.GONE);
            llReplyAtion.setVisibility(View.VISIBLE);
        } else {
            tvReply.setText(replay);//回复
            llReplyContent.setVisibility(View.VISIBLE);
            llReplyAtion.setVisibility(View.GONE);
        }

        // The deal-info section is shown only when dealinfo is non-empty.
        if (TextUtils.isEmpty(dealinfo)) {
            llShReport.setVisibility(View.GONE);
        } else {
            llShReport.setVisibility(View.VISIBLE);
        }

    }


    @SuppressLint("WrongConstant")
    @OnClick({R.id.include_back, R.id.btn_report})
    public void onClick(View view) {
        // The binding routes both the title bar's back button and the reply button to this method.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.btn_report:
                //回复
                if (edReport.getText() == null || TextUtils.isEmpty(edReport.getText().toString())) {
                    ToastUtils.showToast(this, "请输入回复内容");
                } else {
                    enforcementreply = edReport.getText().toString();
                    //获取用户信息
                    enforcerid = Encoder.decode("YOUR_DECODE_KEY", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userId", ""));//受理人Id
                    enforcer = Encoder.decode("YOUR_DECODE_KEY", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("username", ""));//姓名
                    enforcerorgcode = Encoder.decode("YOUR_DECODE_KEY", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orgcode", ""));//执法机构code
                    enforcerorgname = Encoder.decode("YOUR_DECODE_KEY", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgname", ""));//执法机构name
                    requestReport(id, enforcerid, enforcer, enforcerorgcode, enforcerorgname, enforcementreply);
                }
                break;
        }
    }

    private void requestReport(String id, String enforcerid, String enforcer, String enforcerorgcode, String enforcerorgname, String enforcementreply) {
        // Calls the reply endpoint of the ReportAPI instance from NetworkManager and applies
        // RxHelper's transformer bound to this activity. The doOnSubscribe and doFinally hooks
        // have empty bodies.
        NetworkManager.getAPI2(ReportAPI.class)
                .reply(id, enforcerid, enforcer, enforcerorgcode, enforcerorgname, enforcementreply)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // Any non-null result has its message shown; the activity finishes only
                        // when isTerminalExistFlag is true, otherwise it stays open with the typed
                        // reply kept for another attempt.
                        if (resultBean != null) {
                            ToastUtils.showToast(Report_DetailsActivity.this, resultBean.getErrMessage());
                            if (resultBean.isTerminalExistFlag()) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any request error shows a generic "reply failed, try again later" toast
                        // and leaves the screen open.
                        ToastUtils.showToast(Report_DetailsActivity.this, "回复失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
