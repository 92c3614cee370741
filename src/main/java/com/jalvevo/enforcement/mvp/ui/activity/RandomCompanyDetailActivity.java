/*
 * Loads one enterprise of a random-check task and decides which document buttons to offer for it.
 * initData reads the intent extras and the stored user id, builds the loading dialog and asks the
 * presenter for the data. Results come back through setTaskDatas, setEnterDatas and
 * setPersonAdapter, and setBtnGone can hide the check buttons. The enterprise type starts as the
 * intent's value and is replaced by the loaded enterprise's type when that is non-empty;
 * setEnterDatas and onClick both use it to choose screens. Until setEnterDatas has stored mEnter,
 * every click except back does nothing.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerRandomCompanyDetailComponent;
import com.jalvevo.enforcement.di.module.RandomCompanyDetailModule;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.ui.DocTZJianChaActivity;
import com.jalvevo.enforcement.mvc.ui.DocXingzhengActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
import com.jalvevo.enforcement.mvc.ui.TezhongshebeiListActivity;
import com.jalvevo.enforcement.mvp.contract.RandomCompanyDetailContract;
import com.jalvevo.enforcement.mvp.model.bean.random.DoutaskBean;
import com.jalvevo.enforcement.mvp.model.bean.random.EnterInfoBean;
import com.jalvevo.enforcement.mvp.presenter.RandomCompanyDetailPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.RVItemDecoration;
import com.jalvevo.enforcement.widget.random.TaskDetailsView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 双随机企业详情: the task, the enterprise drawn for it and the inspectors, for one enterprise of a
 * random-check task. Extras: "taskid" (int), "licensekey", "str_enttype_tag" and the title
 * "str_company_type_tag". The buttons open the daily check, the rectification order and the
 * penalty documents for the enterprise.
 */
public class RandomCompanyDetailActivity extends BaseActivity<RandomCompanyDetailPresenter> implements RandomCompanyDetailContract.View, View.OnClickListener {

    private TaskDetailsView taskDetailView;
    private RecyclerView personRecyclerView;
    private View llBtnCheck;
    private MaterialDialog mDialog;
    /**
     * Null until the presenter delivers the enterprise. onClick reads every document field from
     * it.
     */
    private EnterInfoBean mEnter;
    /**
     * Enterprise type code kept as text. Codes 5 and 6 form the special group tested in
     * setEnterDatas and onClick, and code 5 alone routes the daily check to the device list.
     */
    private String mEnttype;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRandomCompanyDetailComponent
                .builder()
                .appComponent(appComponent)
                .randomCompanyDetailModule(new RandomCompanyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_random_company_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.include_title)).setText(StringUtils.valueOf(intent.getStringExtra("str_company_type_tag")));
        mEnttype = intent.getStringExtra("str_enttype_tag");
        taskDetailView = findViewById(R.id.task_detail_view);
        personRecyclerView = findViewById(R.id.person_recyclerView);
        llBtnCheck = findViewById(R.id.ll_btn_check);
        findViewById(R.id.include_back).setOnClickListener(this);
        findViewById(R.id.btn_daily).setOnClickListener(this);
        findViewById(R.id.btn_correct).setOnClickListener(this);
        findViewById(R.id.btn_punish).setOnClickListener(this);
        // Indeterminate progress dialog, built once here and reused by showLoading and
        // hideLoading. Those two depend on initData having run first.
        mDialog = new MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0).build();

        // The stored user id is kept encoded and is decoded with the app's key. The decoded text
        // must be a decimal number, because Long.valueOf parses it on the next call.
        String userId = Encoder.decode("2016petecc2017$%2018@#2019",
                getSharedPreferences("userinfo", MODE_PRIVATE).getString("userId", "0"));
        mPresenter.initAdapter(this);
        // The taskid extra falls back to 0 when it is absent. The licensekey extra selects the
        // enterprise within the task.
        mPresenter.requestDatas(intent.getIntExtra("taskid", 0), Long.valueOf(userId), intent.getStringExtra("licensekey"));
    }

    @Override
    public void setTaskDatas(DoutaskBean.DataBean taskDatas, int type) {
        taskDetailView.setValue(taskDatas, type);
    }

    /**
     * Fills the enterprise section. As in the task detail list, a checked enterprise keeps only the
     * documents its result calls for, and an unchecked one keeps only the daily check.
     */
    @Override
    public void setEnterDatas(EnterInfoBean enterInfo) {
        // Stored for onClick, which builds every intent from this bean.
        mEnter = enterInfo;
        // The loaded type overrides the intent extra only when it is non-empty, so an empty type
        // from the server keeps the caller's value.
        if (!TextUtils.isEmpty(enterInfo.getEnttype())) {
            mEnttype = enterInfo.getEnttype();
        }
        ((TextView) findViewById(R.id.tv_ent_name)).setText(StringUtils.valueOf(enterInfo.getEntname()));
        ((TextView) findViewById(R.id.tv_ent_licno)).setText(StringUtils.valueOf(enterInfo.getLicensekey()));
        ((TextView) findViewById(R.id.tv_ent_org)).setText(StringUtils.valueOf(enterInfo.getUnitname()));
        ((TextView) findViewById(R.id.tv_ent_result)).setText(StringUtils.valueOf(enterInfo.getResult()));
        ((TextView) findViewById(R.id.tv_ent_date)).setText(DateUtils.cutTime(StringUtils.valueOf(enterInfo.getChkdate())));
        // Worked cases: result 通过 or empty hides both buttons. The stop-production result with
        // type 3 shows only the penalty button, and with type 5 shows neither. Any other non-empty
        // result shows both buttons for type 3, but only the rectification button for types 5 and
        // 6.
        boolean special = "5".equals(mEnttype) || "6".equals(mEnttype);
        String result = enterInfo.getResult();
        boolean correct = !TextUtils.isEmpty(result) && !"通过".equals(result) && !"食品生产经营者立即停止食品生产经营活动".equals(result);
        boolean punish = !TextUtils.isEmpty(result) && !"通过".equals(result) && !special;
        findViewById(R.id.btn_correct).setVisibility(correct ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_punish).setVisibility(punish ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBtnGone() {
        // Hides the whole row of check buttons. Nothing in this class shows it again.
        llBtnCheck.setVisibility(View.GONE);
    }

    @Override
    public void setPersonAdapter(CommonAdapter adapter) {
        ArmsUtils.configRecycleView(personRecyclerView, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        personRecyclerView.addItemDecoration(new RVItemDecoration(1, 3));
        personRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.include_back) {
            finish();
            return;
        }
        // Guards against clicks that arrive before setEnterDatas, when there is no enterprise to
        // build an intent from.
        if (mEnter == null) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_daily:
                // The daily-check screens take the Enterinfo bean, so the loaded EnterInfoBean is
                // copied field by field. fsuserid becomes text, and mEnttype is passed instead of
                // the bean's raw type, so the intent's value is used when the server sent none.
                Enterinfo enterinfo = new Enterinfo();
                enterinfo.setEntname(mEnter.getEntname());
                enterinfo.setEnttype(mEnttype);
                enterinfo.setAddress(mEnter.getAddr());
                enterinfo.setFzr(mEnter.getFzr());
                enterinfo.setFsuserid(String.valueOf(mEnter.getFsuserid()));
                enterinfo.setPhone(mEnter.getLinktel());
                enterinfo.setRegno(mEnter.getLicensekey());
                enterinfo.setDoutaskid(mEnter.getDoutaskid());
                // Special equipment is checked device by device.
                intent = new Intent(this, "5".equals(mEnttype) ? TezhongshebeiListActivity.class : DalyCheckFormActivity2.class);
                intent.putExtra("type", mEnttype);
                intent.putExtra("bean", enterinfo);
                // Here sourcetype is put as the int 1, while the document buttons below put the
                // text "1". Each extra's type must match how its receiver reads it.
                intent.putExtra("sourcetype", 1);
                intent.putExtra("ywid", mEnter.getDoutaskid());
                // tzsbtype is added only when the enterprise carries a device type.
                if (!TextUtils.isEmpty(mEnter.getDevicetype())) {
                    intent.putExtra("tzsbtype", mEnter.getDevicetype());
                }
                break;
            case R.id.btn_correct:
                // Uses the same special test as setEnterDatas. Types 5 and 6 open
                // DocTZJianChaActivity without isAdd, and every other type opens DocZelingActivity
                // with isAdd true.
                boolean special = "5".equals(mEnttype) || "6".equals(mEnttype);
                intent = new Intent(this, special ? DocTZJianChaActivity.class : DocZelingActivity.class);
                intent.putExtra("Entname", mEnter.getEntname());
                intent.putExtra("sourcetype", "1");
                intent.putExtra("ywid", mEnter.getDoutaskid());
                intent.putExtra("licno", mEnter.getLicensekey());
                if (!special) {
                    intent.putExtra("isAdd", true);
                }
                break;
            case R.id.btn_punish:
                // The penalty document also receives the address. setEnterDatas shows this button
                // only for non-special types whose result is neither empty nor 通过.
                intent = new Intent(this, DocXingzhengActivity.class);
                intent.putExtra("Entname", mEnter.getEntname());
                intent.putExtra("address", mEnter.getAddr());
                intent.putExtra("sourcetype", "1");
                intent.putExtra("ywid", mEnter.getDoutaskid());
                intent.putExtra("licno", mEnter.getLicensekey());
                intent.putExtra("isAdd", true);
                break;
            // Any other id returns here, so intent is always assigned before startActivity.
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void showLoading() {
        // runOnUiThread runs the show immediately on the UI thread and posts it there from any
        // other thread.
        runOnUiThread(() -> mDialog.show());
    }

    @Override
    public void hideLoading() {
        mDialog.cancel();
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
}
