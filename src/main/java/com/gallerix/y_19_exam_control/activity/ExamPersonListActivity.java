/*
 * Lets the user tick people from the shared list in Data.bean and hands the selection back by
 * posting mSelectList on EventBus when confirm is tapped. Each row's checkbox state is recomputed
 * from mSelectList whenever the row is bound, so scrolling keeps the ticks correct. The enterprise
 * name and registration number from the Intent appear in the header, and the name is copied onto
 * each bound person.
 */
package com.gallerix.y_19_exam_control.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallerix.y_19_exam_control.Data;
import com.gallerix.y_19_exam_control.R;
import com.gallerix.y_19_exam_control.bean.PersonBean;
import com.gallerix.y_19_exam_control.utils.ListUtils;
import com.gallerix.y_19_exam_control.utils.StringTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

/**
 * 人员选择
 */
public class ExamPersonListActivity extends Activity {
    @BindView(R.id.exam_person_recycler)
    RecyclerView examPersonRecycler;
    @BindView(R.id.common_title_bar_tv_title)
    TextView commonTitleBarTvTitle;
    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_regno)
    TextView tvRegno;
    private CommonAdapter<PersonBean.Person> mAdapter;
    private List<PersonBean.Person> mList;
    /**
     * The ticked people, in the order they were ticked; membership checks use Person's equals.
     */
    private List<PersonBean.Person> mSelectList = new ArrayList<>();

    private Context mContext;

    /**
     * Stays "" unless the Intent supplies an entname that passes the check in initData.
     */
    private String mEntName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_person_list);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initRecyclerView();
        initListener();
        // Result code 2 is set here and again in onDestroy, whichever way the screen is left.
        setResult(2);
    }

    private void initListener() {
        toolbarRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked, confirm does nothing and the screen stays open.
                if (!ListUtils.isEmpty(mSelectList)) {
                    EventBus.getDefault().post(mSelectList);
                    finish();
                }
            }
        });
    }

    private void initRecyclerView() {
        // The adapter shares Data.bean's list object, so it shows exactly what that list holds.
        mList = Data.bean.getList();
        mAdapter = new CommonAdapter<PersonBean.Person>(mContext, R.layout.item_exam_person_list, mList) {
            @Override
            protected void convert(ViewHolder holder, final PersonBean.Person person, int position) {
                holder.setText(R.id.item_exam_tv, person.getName());
                final CheckBox box = holder.getView(R.id.item_exam_box);
                // The listener is removed first because the holder is reused. The old listener
                // belongs to a previous person, and setChecked would otherwise add or remove that
                // person.
                box.setOnCheckedChangeListener(null);
                box.setChecked(mSelectList.contains(person));
                // Only rows that have been bound get the name. A person can only be ticked from a
                // bound row, so every selected person carries it.
                person.setEntname(mEntName);
                holder.setOnClickListener(R.id.item_exam_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row toggles the box, which runs the box's listener and
                        // updates mSelectList.
                        if (box.isChecked()) {
                            box.setChecked(false);
                        } else {
                            box.setChecked(true);
                        }
                    }
                });
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            mSelectList.add(person);
                        } else {
                            mSelectList.remove(person);
                        }
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        examPersonRecycler.setLayoutManager(layoutManager);
        examPersonRecycler.setAdapter(mAdapter);
    }

    private void initData() {
        commonTitleBarTvTitle.setText("人员列表");
        toolbarRightBtn.setVisibility(View.VISIBLE);
        toolbarRightBtn.setText("确定");
        String entname = getIntent().getStringExtra("entname");
        String regno = getIntent().getStringExtra("regno");
        // The header shows entname and regno only when StringTool.isEmail returns false for them;
        // otherwise the layout's text is kept.
        if (!StringTool.isEmail(entname)) {
            tvName.setText(entname);
            mEntName = entname;
        }
        if (!StringTool.isEmail(regno)) {
            tvRegno.setText(regno);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the same code as onCreate once more while the activity is destroyed.
        setResult(2);
    }

    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);
    }
}
