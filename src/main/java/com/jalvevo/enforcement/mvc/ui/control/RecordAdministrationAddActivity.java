/*
 * Collects the details of a new administrator, checks them, and submits them to the server through
 * ControlAPI.addControlCadres. The owning organization is picked through a CityDialog opened from
 * areaTv, which fills orgcode and orgid. commit then validates the form fields in a fixed order
 * and stops at the first failure with a toast. addData encodes the login name and password, sends
 * the request on an IO thread and handles the reply on the main thread, finishing with result code
 * 200 when the reply's flag is set. The screen also listens on EventBus for ControlMainEvent to
 * reload organization data.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlBookBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.ui.layered.CityDialog;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.beans.OrgListEntity;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class RecordAdministrationAddActivity extends ControlBaseActivity {

    @BindView(R.id.score_record_name)
    EditText record_name;

    @BindView(R.id.score_record_job)
    EditText record_job;

    @BindView(R.id.score_record_phone)
    EditText record_phone;

    @BindView(R.id.score_record_loginname)
    EditText record_loginname;

    @BindView(R.id.score_record_password)
    EditText record_password;

    @BindView(R.id.rgLayout)
    RadioGroup rgLayout;

    @BindView(R.id.score_send)
    Spinner send;

    @BindView(R.id.linearPosition)
    LinearLayout linearPosition;

    @BindView(R.id.linerGl)
    LinearLayout linerGl;

    @BindView(R.id.linerG2)
    LinearLayout linerG2;


    // 职务默认传空
    private String position="";
    /**
     * Filled from the form in commit just before sending, so these fields hold the values of the
     * latest submit attempt.
     */
    private String username;
    private String phone;
    /**
     * Sent as belongtolevel+"", which stays the empty string because nothing here reassigns it.
     */
    private String belongtolevel="";
    private String loginname;
    private String password;

    /**
     * Taken from the "orgid" intent extra in initData and sent as the last request argument,
     * separate from the orgid chosen in the dialog.
     */
    private String loginorgid;



    /**
     * Each failed check returns after one toast, so only the first problem is reported; for
     * example a 10-character phone "1380013800" stops at the length check before the login name is
     * read.
     */
    @OnClick(R.id.score_commit)
    public void commit(){
        if (orgcode==null ||orgid==null){
            ToastUtils.showShort("请选择所属机构");
            return;
        }
        username = record_name.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShort("请填写姓名");
            return;
        }
        phone = record_phone.getText().toString();
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请填写联系电话");
            return;
        }
        // Only the length is checked, so any 11 characters pass.
        if (phone.length()!=11){
            ToastUtils.showShort("请填写正确的联系电话");
            return;
        }
        loginname = record_loginname.getText().toString();
        if (TextUtils.isEmpty(loginname)){
            ToastUtils.showShort("请填写登录名");
            return;
        }
        // Rejected when PatternUtils.isHasWord returns true, and the toast asks the user not to
        // use Chinese characters in the login name.
        if (PatternUtils.isHasWord(loginname)){
            ToastUtils.showShort("登录名请不要用汉字");
            return;
        }
        password = record_password.getText().toString();
        if (TextUtils.isEmpty(password)){
            ToastUtils.showShort("请填写密码");
            return;
        }

        addData();
    }

    /**
     * Replaces loginname and password with their encoded forms; commit re-reads both from the
     * EditTexts before each call, so a retry never encodes an already encoded value.
     */
    private void addData() {
        // 登录名和密码编码后再提交
        loginname = Encoder.encode("ENCODER_KEY_PLACEHOLDER",loginname);
        password = Encoder.encode("ENCODER_KEY_PLACEHOLDER",password);
        // The request runs on the IO scheduler and results are observed on the main thread, so the
        // toasts, setResult and finish run on the UI thread.
        NetworkManager.getAPI2(ControlAPI.class).addControlCadres(orgcode,orgid,username,phone,position,belongtolevel+"","1",loginname,password,loginorgid)
                .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ControlBookBean>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull ControlBookBean bookBean) {
                                // The server's message is shown for every reply, whether or not
                                // the record was added.
                                ToastUtils.showShort(bookBean.getErrMessage());
                                // Only a set flag closes the screen; otherwise the user stays on
                                // the form to correct it.
                                if (bookBean.isTerminalExistFlag()){
                                    setResult(200);
                                    finish();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                ToastUtils.showShort("网络请求失败");
                            }

                            @Override
                            public void onComplete() {
                                // Runs once the reply stream completes normally after onNext.
                                hideProgress();
                            }
                        });
    }

    @Override
    protected int initView() {
        return R.layout.activity_record_cadres_add;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers this activity so that ControlMainEvent posts reach refreshData.
        EventBus.getDefault().register(this);
        linearPosition.setVisibility(View.GONE);
        linerGl.setVisibility(View.GONE);
        orglevel = getIntent().getStringExtra("orglevel");
        loginorgid = getIntent().getStringExtra("orgid");
        includeTitle.setText("新增管理员名单");
        linerG2.setVisibility(View.GONE);
        // The dialog is built on the first tap and reused afterwards, so its listener is attached
        // only once.
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog == null){
                    dialog = new CityDialog(RecordAdministrationAddActivity.this, R.style.dialog_ma);
                    dialog.setCancelOnclickListener(new CityDialog.onCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onEventClick(OrgListEntity orgListEntity) {
                            // Setting orgcode and orgid here is what lets commit pass its first
                            // check.
                            orgcode = orgListEntity.oegcode;
                            orgid = orgListEntity.id;
                            areaTv.setText(orgListEntity.allName);
                        }

                    });
                }
                dialog.show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event){
        // Reloads organization data only while isSurvival holds and the event's data is anything
        // other than "refresh", including null.
        if (event==null) return;
        if (isSurvival && !"refresh".equals(event.data)) {
            initOrgData();
            return;
        }
    }
}
