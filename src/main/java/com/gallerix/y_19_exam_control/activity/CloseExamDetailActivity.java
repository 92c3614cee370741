/*
 * Shows one closed-book exam result, passed in as a serializable CloseListBean.DataBean under the
 * "bean" intent extra. initData reads the bean and wires the back area, then setData copies the
 * bean's fields into the bound TextViews. With no bean, every view keeps its layout text.
 */
package com.gallerix.y_19_exam_control.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gallerix.base.BaseActivity;
import com.gallerix.y_19_exam_control.R;
import com.gallerix.y_19_exam_control.bean.CloseListBean;

public class CloseExamDetailActivity extends BaseActivity {
    @BindView(R.id.common_title_bar_tv_title)
    TextView commonTitleBarTvTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R.id.titlebar)
    LinearLayout titlebar;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.exam_name)
    TextView examName;
    @BindView(R.id.exam_type)
    TextView examType;
    @BindView(R.id.tv_exam_person)
    TextView tvExamPerson;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_stipulatetime)
    TextView tvStipulatetime;
    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout ll_back;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_regname)
    TextView tvRegname;
    @BindView(R.id.tv_enforceno1)
    TextView tvEnforceno1;
    @BindView(R.id.tv_enforceno2)
    TextView tvEnforceno2;
    @BindView(R.id.btn_exam_result)
    TextView btnExamResult;
    private String entname;
    /**
     * Null when the launching intent has no "bean" extra, which is why setData checks it first.
     */
    CloseListBean.DataBean bean;

    @Override
    protected int initView() {
        return R.layout.activity_close_exam_result_deatil;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        commonTitleBarTvTitle.setText("闭卷考试结果");
        bean = (CloseListBean.DataBean) getIntent().getSerializableExtra("bean");
        // Sends the title bar's left area to onClickBack, so it closes with the same slide
        // animation as the back handler.
        ll_back.setOnClickListener(view -> {
            onClickBack(ll_back);
        });
        setData();
    }

    private void setData() {
        if (bean != null) {
            // Fields are paired with views by layout position, not by view name. For example,
            // tvStarttime shows the examiners and tvEndtime the ID card number.
            examName.setText(bean.getOrgname());
            examType.setText(bean.getEntname());
            tvExamPerson.setText(bean.getRegno());
            tvStarttime.setText(bean.getExaminers());
            tvEndtime.setText(bean.getIdcardno());
            tvMan.setText(bean.getNumber());
            tvRegname.setText(bean.getExaminationtime());
            tvEnforceno1.setText(bean.getAddr());
            // Concatenation turns the score into text with the 分 unit, so 85 is shown as 85分.
            tvEnforceno2.setText(bean.getFraction() + "分");
        }


    }

    //点击返回键处理;
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);
    }
}
