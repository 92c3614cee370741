/*
 * Lets the user pick people from the list returned by Data.bean.getList() using check boxes, then
 * hands the picks to other screens. The company name and registration number come from the
 * "entname" and "regno" intent extras, and the name is also written into each row's person as that
 * row is bound. The right toolbar button posts the selected list on the default EventBus and
 * closes the screen, but only when something is selected.
 */
package com.gallerix.exam.activity;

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

import com.gallerix.exam.Data;
import com.gallerix.exam.R;
import com.gallerix.exam.bean.PersonBean;
import com.gallerix.exam.utils.ListUtils;
import com.gallerix.exam.utils.StringTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import recyclerview_adapter.CommonAdapter;
import recyclerview_adapter.base.ViewHolder;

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
    private List<PersonBean.Person>          mList;
    private Context                          mContext;
    /**
     * Holds the checked persons; each box's checked state is read from it on every bind, because
     * rows are recycled.
     */
    private List<PersonBean.Person> mSelectList = new ArrayList<>();

    /**
     * Stays empty unless the entname extra passes the check in initData.
     */
    private String mEntName        = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_person_list);
        ButterKnife.bind(this);
        mContext = ExamPersonListActivity.this;
        initData();

        initRecyclerView();
        initListener();
        // Result code 2 is set up front, so it is the result whichever way the screen is left.
        setResult(2);
    }

    private void initListener() {
        toolbarRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ListUtils.isEmpty(mSelectList)) {
                    // Posts mSelectList itself and then finishes; with nothing selected, the tap
                    // does nothing.
                    EventBus.getDefault().post(mSelectList);
                    finish();

                }
            }
        });
    }

    /**
     * 展示人员信息
     */
    private void initRecyclerView() {
        // mList is the list returned by Data.bean.getList(); no copy is made here.
        mList = Data.bean.getList();
        mAdapter = new CommonAdapter<PersonBean.Person>(mContext, R.layout.item_exam_person_list, mList) {
            @Override
            protected void convert(ViewHolder holder, PersonBean.Person itemPersonInfo, int position) {
                holder.setText(R.id.item_exam_tv, itemPersonInfo.getName());
                final CheckBox box = holder.getView(R.id.item_exam_box);
                // Clearing the old listener first stops setChecked on a recycled row from firing
                // the previous person's listener and adding or removing the wrong person.
                box.setOnCheckedChangeListener(null);
                box.setChecked(mSelectList.contains(itemPersonInfo));
                // Each bound person gets the company name, so any person in the posted selection
                // carries it.
                itemPersonInfo.setEntname(mEntName);
                holder.setOnClickListener(R.id.item_exam_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row toggles the box, which in turn runs the checked-change
                        // listener attached below.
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
                        // The listener fires only on a real change of state, so each toggle adds
                        // or removes this person once.
                        if (isChecked) {
                            mSelectList.add(itemPersonInfo);
                        } else {
                            mSelectList.remove(itemPersonInfo);
                        }
                    }
                });
            }
        };
        examPersonRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        examPersonRecycler.setAdapter(mAdapter);
    }

    private void initData() {
        commonTitleBarTvTitle.setText("人员列表");
        toolbarRightBtn.setVisibility(View.VISIBLE);
        toolbarRightBtn.setText("确定");
        String entName = getIntent().getStringExtra("entname");
        String regno = getIntent().getStringExtra("regno");
        // Each label is filled only when StringTool.isEmail returns false for that extra.
        if (!StringTool.isEmail(entName)) {
            tvName.setText(entName);
            mEntName = entName;
        }
        if (!StringTool.isEmail(regno)) {
            tvRegno.setText(regno);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets result code 2 again as the screen is destroyed.
        setResult(2);
    }

    public void onClickBack(View view){
        finish();
        overridePendingTransition(R.anim.food_right_in,R.anim.food_right_out);
    }
}
