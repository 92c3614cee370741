/*
 * Collects a new cadre record from a form, checks each field, and posts it to the control API with
 * the login name and password encoded. initData reads the caller's org level and id, fills the
 * level spinner with that level and the ones below it, and wires the organisation picker dialog.
 * commit checks the fields in a fixed order and hands off to addData only once an organisation has
 * been chosen. Shared fields carry state between these steps: the dialog fills orgcode and orgid,
 * the spinner sets belongtolevel, and commit fills the text values that addData sends. On a
 * successful reply the screen returns result code 200 to its caller.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlBookBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlLevel;
import com.jalvevo.enforcement.mvc.ui.layered.CityDialog;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.beans.OrgListEntity;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RecordCadresAddActivity extends BaseActivity {
    //登录名和密码的编码密钥
    private static final String ENCODE_KEY = "ENCODE_KEY_PLACEHOLDER";

    @BindView(R.id.linerGl)
    LinearLayout linerGl;
    @BindView(R.id.include_title)
    TextView title;//标题
    @BindView(R.id.score_record_name)
    EditText record_name;//姓名
    @BindView(R.id.score_record_job)
    EditText record_job;//职务
    @BindView(R.id.score_record_phone)
    EditText record_phone;//联系电话
    @BindView(R.id.score_record_loginname)
    EditText record_loginname;//登录名
    @BindView(R.id.score_record_password)
    EditText record_password;//密码
    @BindView(R.id.rgLayout)
    RadioGroup rgLayout;
    @BindView(R.id.score_send)
    Spinner send;//归属级别
    @BindView(R.id.area_all)
    TextView areaTv;
    private CityDialog dialog;

    /**
     * Org level of the caller, read from the intent; it decides which entries the level spinner
     * offers.
     */
    private String orglevel;
    private String loginorgid;//登录者的id
    /**
     * orgcode and orgid stay null until an entry is picked in CityDialog; commit refuses to submit
     * while either is null.
     */
    private String orgcode;
    private String belongtolevel;//级别
    private String orgid;
    /**
     * These five hold the form values read by commit; addData replaces loginname and password with
     * their encoded forms before sending.
     */
    private String username;
    private String position;
    private String phone;
    private String loginname;
    private String password;

    @Override
    protected int initView() {
        return R.layout.activity_record_cadres_add;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.include_back})
    public void goBack() {
        RecordCadresAddActivity.this.finish();
    }

    //提交
    @OnClick({R.id.score_commit})
    public void commit() {
        // The organisation check comes first, so a missing organisation is reported before any
        // empty field. The fields are then checked in the order name, job, phone, login name,
        // password, and the first failure shows a toast and returns without sending.
        if (orgcode != null && orgid != null) {
            username = record_name.getText().toString();
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showShort("请填写姓名");
                return;
            }
            position = record_job.getText().toString();
            if (TextUtils.isEmpty(position)) {
                ToastUtils.showShort("请填写职务");
                return;
            }
            phone = record_phone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请填写联系电话");
                return;
            } else {
                // Only the length is checked and it must be exactly 11 characters; a 10-digit
                // entry such as 1380013800 is rejected here.
                if (phone.length() != 11) {
                    ToastUtils.showShort("请填写正确的联系电话");
                    return;
                }
            }
            loginname = record_loginname.getText().toString();
            if (TextUtils.isEmpty(loginname)) {
                ToastUtils.showShort("请填写登录名");
                return;
            } else {

                // The login name is refused when PatternUtils.isHasWord returns true; the toast
                // asks for no Chinese characters.
                if (PatternUtils.isHasWord(loginname)) {
                    ToastUtils.showShort("登录名请不要用汉字");
                    return;
                }
            }
            // Values are read again from the EditTexts on every tap, so the encoding done in
            // addData never stacks up across repeated submits.
            password = record_password.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请填写密码");
                return;
            }

            addData();
        } else {
            ToastUtils.showShort("请选择所属机构");
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        linerGl.setVisibility(View.GONE);
        // Both extras come from the launching intent; this orgid is the caller's own and is sent
        // as loginorgid, apart from the orgid picked in the dialog.
        orglevel = getIntent().getStringExtra("orglevel");
        loginorgid = getIntent().getStringExtra("orgid");
        title.setText("新增包保干部名单");
        final List<ControlLevel> levelList = new ArrayList<>();
        // Without an org level the method returns before the spinner and the organisation picker
        // are wired, so no organisation can be chosen and commit only ever shows the
        // choose-organisation toast.
        if (StringUtils.isEmpty(orglevel)) {
            return;
        }
        // Each level offers itself and every lower level, and belongtolevel defaults to the first
        // entry's value. Example: orglevel "3" gives values 2, 3 and 4 with a default of "2";
        // levels "1" and "2" both start at "1".
        switch (orglevel) {
            case "1":
            case "2":
                belongtolevel = "1";
                levelList.add(new ControlLevel("市（州）领导干部", "1"));
                levelList.add(new ControlLevel("县（市、区）领导干部", "2"));
                levelList.add(new ControlLevel("乡（镇、街道）领导干部", "3"));
                levelList.add(new ControlLevel("村（组、社区）干部）", "4"));
                break;
            case "3":
                belongtolevel = "2";
                levelList.add(new ControlLevel("县（市、区）领导干部", "2"));
                levelList.add(new ControlLevel("乡（镇、街道）领导干部", "3"));
                levelList.add(new ControlLevel("村（组、社区）干部）", "4"));
                break;
            case "4":
                belongtolevel = "3";
                levelList.add(new ControlLevel("乡（镇、街道）领导干部", "3"));
                levelList.add(new ControlLevel("村（组、社区）干部）", "4"));
                break;
            case "5":
                belongtolevel = "4";
                levelList.add(new ControlLevel("村（组、社区）干部）", "4"));
                break;
        }
        // The spinner shows only the names; their positions line up with levelList, so the
        // listener can map a position back to its value.
        List<String> levelListValue = new ArrayList<>();
        for (int i = 0; i < levelList.size(); i++) {
            levelListValue.add(levelList.get(i).name);
        }
        ArrayAdapter adapter = new ArrayAdapter(RecordCadresAddActivity.this, R.layout.item_spinner, levelListValue);
        send.setAdapter(adapter);
        send.setSelection(0);
        send.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: with orglevel "3", picking position 2 sets belongtolevel to "4".
                belongtolevel = levelList.get(position).value;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //选择组织机构
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused, so its listener and state persist across
                // opens.
                if (dialog == null) {
                    dialog = new CityDialog(RecordCadresAddActivity.this, R.style.dialog_ma);
                    dialog.setCancelOnclickListener(new CityDialog.onCancelOnclickListener() {
                        @Override
                        public void onCancelClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onEventClick(OrgListEntity entity) {
                            // Picking an entry fills both ids that commit checks for and shows the
                            // full name; the dialog is not dismissed here.
                            orgcode = entity.oegcode;
                            orgid = entity.id;
                            areaTv.setText(entity.allName);
                        }
                    });
                }
                dialog.show();
            }
        });
    }

    private void addData() {
        // Both values are encoded with ENCODE_KEY just before the request; username, phone and
        // position go as typed.
        loginname = Encoder.encode(ENCODE_KEY, loginname);
        password = Encoder.encode(ENCODE_KEY, password);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the toasts and finish run. belongtolevel is appended to an empty string, and the
        // constant "0" is passed as it stands.
        NetworkManager.getAPI2(ControlAPI.class)
                .addControlCadres(orgcode, orgid, username, phone, position, belongtolevel + "", "0", loginname, password, loginorgid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlBookBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ControlBookBean bean) {
                        // The server message is shown whatever the outcome; only a true
                        // isTerminalExistFlag closes the screen with result code 200, otherwise
                        // the form stays open for another try.
                        ToastUtils.showShort(bean.getErrMessage());
                        if (bean.isTerminalExistFlag()) {
                            setResult(200);
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any failure of the request ends here with a generic toast, and the form
                        // stays open.
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }
}
