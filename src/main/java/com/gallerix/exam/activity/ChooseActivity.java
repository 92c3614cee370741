/*
 * Offers two choices and opens either the new-exam screen or the exam history screen, depending on
 * which text view was tapped.
 */
package com.gallerix.exam.activity;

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

import com.gallerix.exam.R;

public class ChooseActivity extends Activity {

    private ChooseActivity mContext;

    @BindView(R.id.exam_new_tv)
    TextView examNewTv;
    @BindView(R.id.exam_assign_tv)
    TextView examAssign;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_choose);
        // Must follow setContentView, since binding looks up the annotated views and click targets
        // in the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
    }

    @OnClick({R.id.exam_new_tv, R.id.exam_assign_tv})
    public void onClick(View view) {
        Log.e("ddsfec", "onClick: "+view.getId());
        int id = view.getId();
        // Both ids reach this method through the binding's listeners; the tapped view's id picks
        // the screen, and any other id starts nothing.
        if (id == R.id.exam_new_tv) {
            startActivity(new Intent(mContext, NewExamActivity.class));
        }
        if (id == R.id.exam_assign_tv) {
            startActivity(new Intent(mContext, ExamHistoryActivity.class));
        }
    }
}
