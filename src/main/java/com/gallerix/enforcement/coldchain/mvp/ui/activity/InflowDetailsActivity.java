/*
 * Shows the details of one inflow product record that arrives as the serializable "bean" extra, by
 * handing it to the data-binding layout's bean variable. onCreate sets the layout through
 * DataBindingUtil, binds the ButterKnife fields, sets the title, and relabels two category
 * headings when NetworkManager.ENV is 1. The back button finishes the activity.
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

import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.coldchain.BR;
import com.gallerix.enforcement.coldchain.R;
import com.gallerix.enforcement.coldchain.mvp.model.beans.InFlowListEntity;

public class InflowDetailsActivity extends Activity {

    @BindView(R.id.include_title)
    TextView include_title;
    @BindView(R.id.inflow_class_big)
    TextView inflow_class_big;
    @BindView(R.id.inflow_class_middle)
    TextView inflow_class_middle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_inflow_details);
        // ButterKnife binds after setContentView because the views must already be in the window.
        ButterKnife.bind(this);
        include_title.setText("流入商品详情");

        InFlowListEntity.ListObjectBean listObjectBean = (InFlowListEntity.ListObjectBean)getIntent().getSerializableExtra("bean");

        // The relabelling runs before the null check below, so it applies even when no bean was
        // passed.
        if (NetworkManager.ENV ==1){
            inflow_class_big.setText("食品分类");
            inflow_class_middle.setText("食品大类");
        }
        // Without a bean the layout stays unbound and shows no record data.
        if (listObjectBean == null)
        {
            return;
        }
        // Setting the bean variable lets the layout expressions fill the detail fields from the
        // record.
        viewDataBinding.setVariable(BR.bean,listObjectBean);

    }

    @OnClick({R.id.module_ai_actionbar_back})
    public void onClick(View view) {
        finish();
    }
}
