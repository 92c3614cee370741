/*
 * Shows the case-source registration form in a DocAnyuanView, optionally prefilled from a JSON
 * "bean" extra, and submits it through submitData from DocBaseActivity. Company and
 * enforcement-staff choices start from buttons inside the view, and the overridden setCompanyInfo,
 * setCompanyInfo2 and setCheckerInfo pass results to the view. Type changes in the head view reset
 * the view's case-type spinner. Signature images arrive as ImageEvent posts while the activity is
 * registered with EventBus, between initData and onDestroy.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.BaseInfoBean;
import com.jalvevo.enforcement.mvc.bean.CheckerBean;
import com.jalvevo.enforcement.mvc.bean.ComapnyBean;
import com.jalvevo.enforcement.mvc.bean.DocBean;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.widget.DocAnyuanView;
import com.jalvevo.enforcement.widget.WenshuHeadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案源登记表界面
 */

public class DocAnyuanActivity extends DocBaseActivity implements WenshuHeadView.OnTypeChangeInterface {

    private static final String TAG = "DocAnyuanActivity";
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.anyuanview)
    DocAnyuanView anyuanview;
    @BindView(R.id.btn_return)
    Button btnReturn;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.activity_doc_anyuan)
    RelativeLayout activityDocAnyuan;
    /**
     * Decides in initData whether the save and return buttons are shown.
     */
    private boolean isAdd;
    private boolean isFormHistory;
    /**
     * Set only when opened from history and used by saveAnyuan as the view's doc id.
     */
    private String scaseId;

    private static final int SELECT_COMPANY_CODE = 100;


    @Override
    protected int initView() {
        return R.layout.activity_doc_anyuan;
    }

    @Override
    public void setBaseInfo(BaseInfoBean bean) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        isAdd = intent.getBooleanExtra("isAdd", false);
        String bean = intent.getStringExtra("bean");
        includeTitle.setText("案件来源登记表");

        isFormHistory = intent.getBooleanExtra("isFormHistory", false);

        // When opened from history, scaseid is kept for saving and the return button is hidden,
        // leaving only save.
        if (isFormHistory) {
            scaseId = intent.getStringExtra("scaseid");
            btnReturn.setVisibility(View.GONE);
        }

        // A non-empty JSON string is parsed with the inherited mGson into a DataBean and loaded
        // into the view; an absent or empty extra leaves the form blank.
        if (!TextUtils.isEmpty(bean)) {
            DocBean.ListObjectBean.DataBean anyuanBean = mGson.fromJson(bean, DocBean.ListObjectBean.DataBean.class);
            anyuanview.setValue(anyuanBean);
        }

        // Sets the head view's document name to "1" and then asks it to load its number over the
        // network.
        anyuanview.getHeadview().setDocName("1");
        anyuanview.getHeadview().getNumFormNet(mContext);

        //选择单位信息
        anyuanview.setSelectCompanyBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWayTogetCompanyInfo();
            }
        });
        // Registers this activity so the head view's type changes reach typeChange.
        anyuanview.getHeadview().setTypeChangeInterface(this);

        //选择执法人员信息
        anyuanview.setSelectCheckerBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectComapny(3);
            }
        });

        // The buttons show only when adding; with the layout hidden, this screen offers no way to
        // submit.
        if (isAdd) {
            buttonLayout.setVisibility(View.VISIBLE);

        } else {
            buttonLayout.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.include_back, R.id.btn_return, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.btn_return:
                // Return sends submitype 2 and save sends 1, unless the screen was opened from
                // history.
                saveAnyuan(2);
                break;
            case R.id.btn_save:
                saveAnyuan(1);
                break;
        }
    }

    /**
     * Fills the shared commanParams with sshj "1" and the head view's doc id. From history, the
     * view gets scaseId as its doc id, which must parse as an integer or Integer.valueOf throws.
     * submitype is added only when not opened from history. The form data then goes to
     * DOC_SAVE_ANYUAN.
     */
    private void saveAnyuan(int checktype) {
        commanParams.put("sshj", "1");
        commanParams.put("docid", String.valueOf(anyuanview.getHeadview().getDocID()));
        if (isFormHistory) {
            anyuanview.setDocId(Integer.valueOf(scaseId));
        }
        if (!isFormHistory)
        commanParams.put("submitype", String.valueOf(checktype));
        submitData(Constant.DOC_SAVE_ANYUAN, anyuanview.getFormData(), commanParams);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent imageEvent) {

        // EventBus delivers this on the main thread, so the view can be updated directly.
        anyuanview.setSignImg(imageEvent);

    }

    @Override
    public void setCompanyInfo(ComapnyBean.ListObjectBean bean) {
        anyuanview.setSelectCompanyResult(bean);
    }


    @Override
    public void setCompanyInfo2(RecordListBean.ListObjectBean bean) {
        anyuanview.setSelectCompanyResult(bean);

    }

    /**
     * 为案源登记设置执法人员
     *
     * @param bean
     */
    @Override
    protected void setCheckerInfo(CheckerBean.ListObjectBean.DataBean bean) {
        anyuanview.setSelectCheckerResult(bean);

    }

    @Override
    public void typeChange(int type) {
        //切换企业类型,重置案源类型选项卡
        anyuanview.resetCompanyTypeSpinner(type);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in initData so no ImageEvent reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
