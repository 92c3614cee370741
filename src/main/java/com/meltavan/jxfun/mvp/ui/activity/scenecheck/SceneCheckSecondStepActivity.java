/*
 * Second step of the on-site inspection. It prefills editable licence fields from the EnterInfo
 * passed in, asks the presenter for the enterprise's past inspection count, and on the next button
 * validates the inputs and launches SceneCheckThirdStepActivity. initData must run findViews
 * before initViewData and the presenter call, since both touch the views. The count comes back
 * through showListWithGetedData, which sets checkTimes to count + 1 and shows it; until then
 * checkTimes holds the 0 set by initViewData. The first step's settings (EntManage, CheckType,
 * CheckTime, CheckForm, CheckerNameAndNo) pass through unchanged.
 */
package com.meltavan.jxfun.mvp.ui.activity.scenecheck;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.contract.SceneCheckSecondStepContract;
import com.meltavan.jxfun.mvp.model.beans.EnterInfo;
import com.meltavan.jxfun.mvp.model.beans.SceneCheckTimesBean;
import com.meltavan.jxfun.mvp.presenter.MobileCheckEntListPresenter;
import com.meltavan.jxfun.mvp.presenter.SceneCheckSecondStepPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;

/**
 * 现场检查第二步
 */

public class SceneCheckSecondStepActivity extends BaseActivity<MobileCheckEntListPresenter> implements SceneCheckSecondStepContract.View {
    /**
     * The inspection sequence number sent on. It is 0 until showListWithGetedData replaces it with
     * count + 1, and it is forced to 1 if the count box is empty on submit.
     */
    private int checkTimes;
    private EnterInfo data;
    private String entName, entAddress, entContacter, entPhone, regNo;
    private String entManagerange;
    private ImageView includeBack, includeRight;
    private TextView includeTitle;
    private String fsUserId;
    private EditText enterpriseNameEdt, titleLianxirenEdt, titleXkzbh, titleChecknum, titleLxfs, titleAddressEdt;
    /**
     * Created in setupActivityComponent with this view and a null first argument. initData calls
     * it, so it must be non-null by then.
     */
    private SceneCheckSecondStepPresenter mPresenter;
    private RelativeLayout rlCheckSecondStep;
    private String entType;
    private String manageRange;
    private int checkTypeIndex;
    private String checkTime;
    private int checkFormIndex;
    private String checkerNameAndNo;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scene_check_second_step;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData uses mPresenter, so it depends on this having run first.
        mPresenter = new SceneCheckSecondStepPresenter(null, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        // Views must be bound before the setText calls below and before initViewData.
        findViews();
        includeTitle.setText("许可证信息");
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The EnterInfo extra is required. initViewData and the presenter call dereference data,
        // so a missing extra throws a NullPointerException.
        data = (EnterInfo) getIntent().getSerializableExtra("EnterInfo");
        entManagerange = getIntent().getStringExtra("EntManage");
        checkTypeIndex = getIntent().getIntExtra("CheckType", 0);
        checkTime = getIntent().getStringExtra("CheckTime");
        checkFormIndex = getIntent().getIntExtra("CheckForm", 0);
        checkerNameAndNo = getIntent().getStringExtra("CheckerNameAndNo");

        initViewData();
        // Requests the enterprise's earlier inspection count by fsuserid; the result lands in
        // showListWithGetedData.
        mPresenter.getSceneCheckTimesData(data.getFsuserid());

        rlCheckSecondStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order: name, address, contact, phone, licence number. The
                // first empty one shows a toast and returns, so nothing is launched.
                entName = enterpriseNameEdt.getText().toString();
                if (TextUtils.isEmpty(entName)) {
                    ArmsUtils.makeText(getApplicationContext(), "请输入企业名称");
                    return;
                }

                entAddress = titleAddressEdt.getText().toString();
                if (TextUtils.isEmpty(entAddress)) {
                    ArmsUtils.makeText(getApplicationContext(), "请输入企业地址");
                    return;
                }

                entContacter = titleLianxirenEdt.getText().toString();
                if (TextUtils.isEmpty(entContacter)) {
                    ArmsUtils.makeText(getApplicationContext(), "请输入企业联系人");
                    return;
                }

                entPhone = titleLxfs.getText().toString();
                if (TextUtils.isEmpty(entPhone)) {
                    ArmsUtils.makeText(getApplicationContext(), "请输入联系方式");
                    return;
                }

                regNo = titleXkzbh.getText().toString();
                if (TextUtils.isEmpty(regNo)) {
                    ArmsUtils.makeText(getApplicationContext(), "请输入许可证编码");
                    return;
                }

                // The typed number itself is not parsed; only an empty box matters here, and it
                // sets checkTimes to 1. Otherwise the value sent is the one showListWithGetedData
                // set, for example 3 for a count of 2, or 0 if no count has arrived.
                if (TextUtils.isEmpty(titleChecknum.getText().toString())) {
                    checkTimes = 1;
                }
                Intent intent = new Intent(SceneCheckSecondStepActivity.this, SceneCheckThirdStepActivity.class);
                intent.putExtra("entName", entName);
                intent.putExtra("entAddress", entAddress);
                intent.putExtra("entContacter", entContacter);
                intent.putExtra("entPhone", entPhone);
                intent.putExtra("regNo", regNo);
                // fsUserId and entType come from EnterInfo rather than from the edit boxes, so
                // they cannot be changed on this screen.
                intent.putExtra("fsUserId", data.getFsuserid());
                intent.putExtra("entType", data.getEnttype());
                intent.putExtra("checkTimes", checkTimes);
                intent.putExtra("EntManage", entManagerange);
                intent.putExtra("CheckType", checkTypeIndex);
                intent.putExtra("CheckTime", checkTime);
                intent.putExtra("CheckForm", checkFormIndex);
                intent.putExtra("CheckerNameAndNo", checkerNameAndNo);
                // This screen stays open, so Back from the third step returns to the edited
                // values.
                startActivity(intent);

            }
        });

    }

    private void findViews() {
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        enterpriseNameEdt = (EditText) findViewById(R.id.enterprise_name_edt);
        titleLianxirenEdt = (EditText) findViewById(R.id.title_lianxiren_edt);
        titleXkzbh = (EditText) findViewById(R.id.title_xkzbh);
        titleChecknum = (EditText) findViewById(R.id.title_checknum);
        titleLxfs = (EditText) findViewById(R.id.title_lxfs);
        titleAddressEdt = (EditText) findViewById(R.id.title_address_edt);
        rlCheckSecondStep = (RelativeLayout) findViewById(R.id.rlCheckSecondStep);
    }

    /**
     * Fills each box from EnterInfo but leaves the count box for the presenter result. checkTimes
     * is reset to 0 as a placeholder until that result arrives.
     */
    private void initViewData() {
        enterpriseNameEdt.setText(data.getEntname());
        titleLianxirenEdt.setText(data.getFzr());
        titleXkzbh.setText(data.getRegno());
        titleLxfs.setText(data.getPhone());
        titleAddressEdt.setText(data.getAddress());
        checkTimes = 0;


    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected with an exception before the snackbar is shown.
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

    /**
     * The no-data, show-loading and hide-loading callbacks are empty, so nothing on screen changes
     * for them.
     */
    @Override
    public void dealWithNoData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * For example, a count of 2 gives checkTimes 3, and the box shows "3". The message text is
     * only logged.
     */
    @Override
    public void showListWithGetedData(SceneCheckTimesBean data) {
        LogUtils.debugInfo("SceneCheckTimesBean", data.getMsg());
        checkTimes = data.getCount() + 1;
        titleChecknum.setText(String.valueOf(data.getCount() + 1));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
