/*
 * Shows one outflow goods record, which arrives as a serializable intent extra named "bean". The
 * record is handed to the data-binding layout, which fills the screen from it; the back button
 * closes the screen.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerix.enforcement.coldchain.BR;
import com.gallerix.enforcement.coldchain.R;
import com.gallerix.enforcement.coldchain.mvp.model.beans.OutFlowListEntity;

/**
 * 流出商品详情
 */
public class OutflowDetailsActivity extends Activity {
    @BindView(R.id.include_title)
    TextView include_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_outflow_details);
        // Binding after setContentView matters, because the title and back-button lookups need the
        // layout already in the window.
        ButterKnife.bind(this);
        include_title.setText("流出商品详情");
        OutFlowListEntity.ListObjectBean bean = (OutFlowListEntity.ListObjectBean) getIntent().getSerializableExtra("bean");
        // With no record the title still shows, but the layout variable stays unset, so its fields
        // stay empty.
        if (bean == null) {
            return;
        }
        mBinding.setVariable(com.gallerix.enforcement.coldchain.BR.bean, bean);
    }

    @OnClick(R.id.module_ai_actionbar_back)
    public void onClick(View v) {
        finish();
    }
}
