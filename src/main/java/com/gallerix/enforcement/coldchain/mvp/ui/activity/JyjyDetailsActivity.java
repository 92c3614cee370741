/*
 * Shows one JyjyListEntity record that arrives as the serializable "bean" extra, by passing it to
 * the data-binding layout's bean variable after setting the title. If the extra is missing, the
 * layout stays unbound. The back button finishes the activity.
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
import com.gallerix.enforcement.coldchain.mvp.model.beans.JyjyListEntity;

public class JyjyDetailsActivity extends Activity{

    @BindView(R.id.include_title)
    TextView include_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_jyjy_details);
        // ButterKnife binds after DataBindingUtil has set the content view, so the title view can
        // be found.
        ButterKnife.bind(this);
        include_title.setText("检验检疫证明详情");
        JyjyListEntity.ListObjectBean listObjectBean = (JyjyListEntity.ListObjectBean)getIntent().getSerializableExtra("bean");
        if (listObjectBean == null)
        {
            return;
        }
        // The layout expressions read their field values from this bean variable.
        viewDataBinding.setVariable(BR.bean,listObjectBean);

    }

    @OnClick({R.id.module_ai_actionbar_back})
    public void onClick(View view) {
        finish();
    }

}
