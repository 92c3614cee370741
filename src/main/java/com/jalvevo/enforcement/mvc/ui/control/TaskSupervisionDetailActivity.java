/*
 * Shows one supervision group. The group record arrives in the intent as a serialized bean, and
 * its name, date range, leader, position and phone fill the header views. A network call then
 * loads the group's members and appends one inflated row per member. The right-hand title action
 * opens TaskSupervisorResultActivity with the group's ids and names plus the org values read in
 * initData. The bean, teamId and org fields are the state shared by onCreate, the click handler
 * and the request. Any path that finds the bean missing shows a toast instead of going on.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlPersonBean;
import com.jalvevo.enforcement.widget.pickerview.picker.TimePicker;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.simple.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class TaskSupervisionDetailActivity extends BaseActivity implements TimePicker.OnTimeSelectListener {

    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.linerMoreUser)
    LinearLayout linerMoreUser;
    @BindView(R.id.edName)
    TextView edName;
    @BindView(R.id.edTime)
    TextView edTime;

    @BindView(R.id.edPositionData)
    TextView edPosition;
    @BindView(R.id.edPhoneData)
    TextView edPhone;
    /**
     * Null when the intent carries no "bean" extra; both the header fill and the result action
     * check for this.
     */
    private ControlPersonBean.ListObjectBean listObjectBean;
    private String teamId;

    private String orgid;
    private String orgcode;
    private String userid;
    private String leaderUserid;

    @OnClick({R.id.include_back, R.id.tv_right, R.id.edTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back://返回
                finish();
                break;
            case R.id.tv_right:
                // Guards against a missing bean so the extras below never dereference null. The
                // toast matches the one initUpdate shows.
                if (listObjectBean == null) {
                    ToastUtils.showShort("信息加载失败，请退出重试");
                    break;
                }
                Intent intent = new Intent();
                intent.setClass(this, TaskSupervisorResultActivity.class);
                // The type 1 and from "group" values are fixed for this entry point. orgid and
                // orgcode come from initData, so they are null if that has not run.
                intent.putExtra("type", 1);
                intent.putExtra("userid", listObjectBean.userid);
                intent.putExtra("taskName", listObjectBean.supervisename);
                intent.putExtra("leadname", listObjectBean.leadname);
                intent.putExtra("orgid", orgid);
                intent.putExtra("teamId", teamId);
                intent.putExtra("orgcode", orgcode);
                intent.putExtra("from", "group");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Binding must come before the setText below, because includeTitle is only filled by
        // ButterKnife.
        ButterKnife.bind(this);
        includeTitle.setText("督查组详情");
        StatusBarUtil.initStatusBar(this);
        // Read before initUpdate, which depends on it. A missing extra yields null, which
        // initUpdate handles, while an extra of another type would fail this cast.
        listObjectBean = (ControlPersonBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        teamId = getIntent().getStringExtra("teamId");
        initUpdate();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        //组织ID
        orgid = getIntent().getStringExtra("orgid");
        //当前用户所选择的组织机构
        orgcode = getIntent().getStringExtra("orgcode");
        //用户ID
        userid = getIntent().getStringExtra("usetid");
    }

    private void initUpdate() {
        if (listObjectBean == null) {
            ToastUtils.showShort("信息加载失败，请退出重试");
            return;
        }
        edName.setText(listObjectBean.getSupervisename());
        // The range is shown as start, a spaced em dash, then end, so the values "A" and "B"
        // display as "A — B". A null value prints as "null".
        edTime.setText(listObjectBean.getSupervisedate() + " — " + listObjectBean.getSuperviseenddate());

        // This header view has no bound field, so it is looked up directly and made visible only
        // on this path, after the bean check has passed.
        TextView tv = findViewById(R.id.edGroupUpdate);
        tv.setVisibility(View.VISIBLE);
        tv.setText(listObjectBean.getLeadname());
        edPosition.setText(listObjectBean.getPosition());
        edPhone.setText(listObjectBean.getPhone());
        leaderUserid = listObjectBean.userid;
        // Members are fetched by the group's id on an IO thread and delivered on the main thread,
        // where the rows are added to views.
        NetworkManager.getAPI2(ControlAPI.class)
                .getGroupUserList(listObjectBean.id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlPersonBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ControlPersonBean taskInspectionBean) {
                        // Results that arrive after the user has left are dropped, so no rows are
                        // inflated into a closing screen.
                        if (isFinishing()) {
                            return;
                        }

                        if (taskInspectionBean.getListObject().size() > 0) {
                            for (int i = 0; i < taskInspectionBean.getListObject().size(); i++) {
                                // Each member gets its own row, inflated without a parent and
                                // appended in list order, so three members give three rows below
                                // the leader. These locals shadow the edPosition and edPhone
                                // fields.
                                View view = View.inflate(getApplicationContext(), R.layout.item_supervision, null);
                                TextView edGroup = view.findViewById(R.id.edGroup);
                                TextView edPosition = view.findViewById(R.id.edPosition);
                                TextView edPhone = view.findViewById(R.id.edPhone);
                                ControlPersonBean.ListObjectBean bean = taskInspectionBean.getListObject().get(i);
                                edGroup.setText(bean.leadname);
                                edPosition.setText(bean.position);
                                edPhone.setText(bean.phone);

                                // linerMoreUser is null once the binding is released, so in that
                                // case rows are skipped rather than added.
                                if (linerMoreUser != null) {
                                    linerMoreUser.addView(view);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request only shows a toast; rows already added stay in place.
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 获取时间
     *
     * @param date 相关时间监听
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Formats the picked date as four-digit year, month and day joined by hyphens. This
        // replaces the whole edTime text, including the range set in initUpdate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        edTime.setText(format.format(date));
    }

    @Override
    protected int initView() {
        return R.layout.activity_supervision_detail;
    }

}
