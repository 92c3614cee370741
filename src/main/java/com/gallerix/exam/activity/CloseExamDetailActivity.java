/*
 * Shows one closed-book exam result that the caller passes as a serialized CloseListBean.DataBean
 * under the "bean" extra. initData sets the title, reads the bean, wires the back control and then
 * fills the text views through setData.
 */
package com.gallerix.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gallerix.base.BaseActivity;
import com.gallerix.exam.R;
import com.gallerix.exam.bean.CloseListBean;

public class CloseExamDetailActivity extends BaseActivity {
    @BindView(R.id.common_title_bar_tv_title)
    TextView commonTitleBarTvTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R.id.titlebar)
    LinearLayout titlebar;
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
    @BindView(R.id.ll_time)
    LinearLayout llTime;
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

    CloseListBean.DataBean bean;
    private String entname;

    @Override
    protected int initView() {
        return R.layout.activity_close_exam_result_deatil;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        commonTitleBarTvTitle.setText("闭卷考试结果");
        // A missing extra gives null here, and setData then leaves every view with its layout
        // text.
        bean = ((CloseListBean.DataBean)getIntent().getSerializableExtra("bean"));
        ll_back.setOnClickListener(v -> onClickBack(ll_back));
        setData();
    }

    private void setData() {
        if (bean != null){
            // Views are filled by position, not by their names: for example, examName shows the
            // org name, tvStarttime the examiners and tvEndtime the ID card number.
            examName.setText(bean.getOrgname());
            examType.setText(bean.getEntname());
            tvExamPerson.setText(bean.getRegno());
            tvStarttime.setText(bean.getExaminers());
            tvEndtime.setText(bean.getIdcardno());
            tvMan.setText(bean.getNumber());
            tvRegname.setText(bean.getExaminationtime());
            tvEnforceno1.setText(bean.getAddr());
            // The score gets a unit character appended, so a fraction of 85 is shown as "85分".
            tvEnforceno2.setText(bean.getFraction()+"分");
        }
    }

    /**
     * 返回
     */
    public void onClickBack(View view) {
        finish();
        // Must follow finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);
    }

}
