/*
 * Shows the detail page for either a law or a case, chosen by the intent's "type" extra. With
 * "law" it reads a LawListObjectBean from "lawBean"; with "case" it reads a CaseListObjectBean
 * from "caseBean". Both fill the same four views: title, recorder, date and body text. Fields that
 * are null or empty are skipped, leaving the layout's text in place. The title bar text follows
 * the same type, and the back arrow and back key both finish the activity.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.beans.CaseListBean;
import com.meltavan.jxfun.mvp.model.beans.LawListBean;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.DateUtil;

public class KnowlegeBaseInfoActivity extends BaseActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.law_title)
    TextView lawTitle;
    @BindView(R.id.law_date)
    TextView lawDate;
    @BindView(R.id.law_recoreder)
    TextView lawRecoreder;
    @BindView(R.id.law_content)
    TextView lawContent;

    private LawListBean.LawListObjectBean lawListObjectBean;
    private CaseListBean.CaseListObjectBean caseListObjectBean;
    /**
     * Read once in initData and reused by initTitle, so initData must set it before initTitle
     * runs.
     */
    private String type;

    @Override
    protected int initView() {
        return R.layout.activity_knowlege_base_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // An empty or missing type, or any value other than the two checked below, fills nothing
        // and leaves the title bar unchanged.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("law")) {
                lawListObjectBean = (LawListBean.LawListObjectBean) getIntent().getSerializableExtra("lawBean");
                if (lawListObjectBean != null) {
                    if (!TextUtils.isEmpty(lawListObjectBean.getLawName())) {
                        lawTitle.setText(lawListObjectBean.getLawName());
                    }
                    if (!TextUtils.isEmpty(lawListObjectBean.getEnteringUser())) {
                        lawRecoreder.setText(lawListObjectBean.getEnteringUser());
                    }
                    if (!TextUtils.isEmpty(lawListObjectBean.getPublishDate())) {
                        // The publish date is rewritten from date-and-time form to the date alone.
                        lawDate.setText(DateUtil.formatDateStr(lawListObjectBean.getPublishDate(),"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                    }
                    if (!TextUtils.isEmpty(lawListObjectBean.getLawText())) {
                        lawContent.setText(lawListObjectBean.getLawText());
                    }
                }
            }
            if (type.equals("case")) {
                // The case bean maps its own field names onto the shared views: name to the title,
                // lrz to the recorder line, issuedate to the date and content to the body.
                caseListObjectBean = (CaseListBean.CaseListObjectBean) getIntent().getSerializableExtra("caseBean");
                if (caseListObjectBean != null) {
                    if (!TextUtils.isEmpty(caseListObjectBean.getName())) {
                        lawTitle.setText(caseListObjectBean.getName());
                    }
                    if (!TextUtils.isEmpty(caseListObjectBean.getLrz())) {
                        lawRecoreder.setText(caseListObjectBean.getLrz());
                    }
                    if (!TextUtils.isEmpty(caseListObjectBean.getIssuedate())) {
                        lawDate.setText(DateUtil.formatDateStr(caseListObjectBean.getIssuedate(), "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
                    }
                    if (!TextUtils.isEmpty(caseListObjectBean.getContent())) {
                        lawContent.setText(caseListObjectBean.getContent());
                    }
                }
            }

        }

        // initTitle runs only after type has been read above, because it branches on the same
        // value.
        initTitle();
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit();
            }
        });
    }

    private void initTitle() {
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("law")) {
                includeTitle.setText("法律法规详情");
            }
            if (type.equals("case")) {
                includeTitle.setText("典型案件详情");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and finishes the activity through exit without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
    }
}
