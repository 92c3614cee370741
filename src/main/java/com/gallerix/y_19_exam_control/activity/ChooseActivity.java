/*
 * A two-button menu: one button opens NewExamActivity and the other ExamHistoryActivity. It
 * extends plain Activity, so it binds views itself, and ButterKnife.bind must follow
 * setContentView or it would find no views.
 */
package com.gallerix.y_19_exam_control.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerix.y_19_exam_control.R;

public class ChooseActivity extends Activity {

    @BindView(R.id.exam_new_tv)
    TextView examNewTv;
    @BindView(R.id.exam_assign_tv)
    TextView examAssign;
    private ChooseActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_choose);
        ButterKnife.bind(this);
        mContext = this;
    }


    @OnClick({R.id.exam_new_tv, R.id.exam_assign_tv})
    public void onClick(View view) {
        Log.e("ddsfec", "onClick: "+view.getId() );
        // Each id is tested on its own; a click from any other view starts nothing.
        int id = view.getId();
        if (id == R.id.exam_new_tv) {
            this.startActivity(new Intent(mContext, NewExamActivity.class));

        }

        if (id == R.id.exam_assign_tv) {
            this.startActivity(new Intent(mContext, ExamHistoryActivity.class));
        }
    }
}
