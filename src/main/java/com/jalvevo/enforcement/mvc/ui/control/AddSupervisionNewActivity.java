/*
 * Screen for creating or editing a supervision group: a name, a date range, a leader's name,
 * position and phone, and a list of member rows. When the intent carries a "bean" extra, the
 * screen works in edit mode: it prefills the fields and fetches the existing members through
 * `ControlAPI.getGroupUserList`. Each member becomes an inflated row inside `linerMoreUser`, with
 * a matching `ControlSupervisionBean` in `rowDataList`; a row's delete button removes both. The
 * date range is picked in two successive picker dialogs, coordinated by `isFirst` and
 * `onTimeSelect`. `submit` validates the input, fills `controlBBGBBean` and posts it via
 * `getAddSupervision`; on success it returns RESULT_OK and finishes.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlPersonBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlSupervisionBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.PickerDialog;
import com.jalvevo.enforcement.widget.pickerview.picker.TimePicker;
import com.jalvevo.enforcement.widget.pickerview.util.DateUtil;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.simple.eventbus.EventBus;

/**
 * Implements the picker's listener so the same activity receives both the start-date and end-date
 * selections.
 */
@SuppressLint("NonConstantResourceId")
public class AddSupervisionNewActivity extends BaseActivity implements TimePicker.OnTimeSelectListener {
    // Key used to decode the stored user info values
    private static final String ENCODER_KEY = "ENCODER_KEY_PLACEHOLDER";

    @BindView(R.id.include_title)
    TextView includeTitle;
    /**
     * While true, the next picked date is treated as the start date. Tapping edTime sets it back
     * to true, and `onTimeSelect` sets it to false once a start date is chosen.
     */
    private boolean isFirst = true;
    /**
     * Non-null means edit mode. It decides the title, whether `initUpdate` runs, where `submit`
     * takes the group id from, and which success toast is shown.
     */
    private ControlPersonBean.ListObjectBean listObjectBean;
    private PickerDialog dialog;

    /**
     * One handler serves four ids: back, adding a member row (tvCommit), opening the date picker,
     * and submitting.
     */
    @OnClick({R.id.include_back, R.id.tvCommit, R.id.edTime,R.id.tvCommitData})
    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.tvCommit:

                // A row is added only when all three member inputs are non-empty; otherwise a
                // toast is shown and nothing changes.
                String name = edGroupChild.getText().toString();
                String position = edPositionChild.getText().toString();
                String phone = edPhoneChild.getText().toString();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(position)) {

                    View rowView = View.inflate(getApplicationContext(), R.layout.item_supervision, null);
                    TextView edGroup = rowView.findViewById(R.id.edGroup);
                    TextView edPosition = rowView.findViewById(R.id.edPosition);
                    TextView edPhone = rowView.findViewById(R.id.edPhone);
                    TextView tvDelete = rowView.findViewById(R.id.tvDelete);
                    edGroup.setText(name);
                    edPosition.setText(position);
                    edPhone.setText(phone);
                    // The same UUID string goes into the delete button's tag and into the list
                    // entry, which is how the delete listener finds the entry that belongs to this
                    // row.
                    final UUID uuid = UUID.randomUUID();
                    tvDelete.setVisibility(View.VISIBLE);
                    tvDelete.setTag(uuid.toString());
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the view first, then the first entry whose uuid equals the
                            // tag. Rows loaded in edit mode carry no tag and are matched by server
                            // id instead.
                            linerMoreUser.removeView(rowView);
                            for (int i = 0; i < rowDataList.size(); i++) {
                                if (v.getTag().toString().equals(rowDataList.get(i).uuid)) {
                                    rowDataList.remove(i);
                                    break;
                                }
                            }
                            // Once the last member is gone, the empty placeholder replaces the row
                            // container.
                            if (rowDataList.size() == 0) {
                                tvEmptyView.setVisibility(View.VISIBLE);
                                linerMoreUser.setVisibility(View.GONE);
                            }
                        }
                    });

                    rowDataList.add(new ControlSupervisionBean(name, phone, position, uuid.toString()));

                    linerMoreUser.addView(rowView);
                    tvEmptyView.setVisibility(View.GONE);
                    linerMoreUser.setVisibility(View.VISIBLE);
                    // Clearing the inputs lets the next member be typed without leftovers.
                    edGroupChild.setText("");
                    edPositionChild.setText("");
                    edPhoneChild.setText("");
                } else {
                    ToastUtils.showShort("请输入成员信息");
                }
                break;
            case R.id.edTime:
                // Tapping the time field always restarts selection at the start date, even if a
                // range was already chosen.
                isFirst = true;
                initTimePicker("请选择督查开始时间");
                break;
            case R.id.tvCommitData:
                submit();
                break;
        }
    }

    private void initTimePicker(String title) {
        // Built once and reused for both the start and the end dialog. Only the tag and the title
        // change between shows. The custom formatter handles only column index 32: a time 0 days
        // from now shows the "today" label, 1 day shows "tomorrow", and any other offset goes
        // through `mDateFormat`. All other columns use the default formatting.
        if (mTimePicker == null) {
            mTimePicker = new TimePicker.Builder(this, 7, this)
                    .dialog(new PickerDialog())
                    .setContainsEndDate(false)
                    .setTimeMinuteOffset(30)
                    .setSelectedDate(System.currentTimeMillis())
                    .setFormatter(new TimePicker.DefaultFormatter() {
                        @Override
                        public CharSequence format(TimePicker picker, int index, int value, long time) {
                            if (index == 32) {
                                int day = DateUtil.getDayOffset(time, System.currentTimeMillis());
                                return day == 0 ? "今天" : day == 1 ? "明天" : mDateFormat.format(time);
                            }
                            return super.format(picker, index, value, time);
                        }
                    }).create();
        }
        mTimePicker.setTag("督查时间");
        // The dialog is fetched again on each call so the title set below applies to the dialog
        // that is actually shown.
        dialog = mTimePicker.dialog();
        dialog.getTitleView().setText(title);
        dialog.showDialog();
    }

    /**
     * Pattern of month, day, two spaces and weekday name, with Chinese locale names; used only by
     * the picker formatter.
     */
    public static final SimpleDateFormat mDateFormat = new SimpleDateFormat("MM月dd日  E", Locale.CHINA);

    @Override
    protected int initView() {
        return R.layout.activity_supervision_new;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        // Reads three stored values from the "userinfo" preferences and decodes each with the same
        // key. `userId` uses the app's `Encoder`; `orgId` and `orgcode` use the one from the base
        // library. `orgId` is written into the submitted bean, and `userId` is copied into it by
        // `initUpdate`.
        userId = Encoder
                .decode(ENCODER_KEY,
                        getSharedPreferences("userinfo", MODE_APPEND).getString("userId",
                                ""));
        orgId = com.gallerix.base.utils.Encoder
                .decode(ENCODER_KEY,
                        getSharedPreferences("userinfo", MODE_PRIVATE).getString("userorgid", ""));
        orgcode= com.gallerix.base.utils.Encoder
                .decode(ENCODER_KEY,
                        getSharedPreferences("userinfo", MODE_PRIVATE).getString("orgcode", ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in `onDestroy`.
        EventBus.getDefault().register(this);
        // Binding must happen before `includeTitle` and the other bound fields are used below,
        // since they stay null until bound.
        ButterKnife.bind(this);
        StatusBarUtil.initStatusBar(this);
        // The bean extra, if present, switches the screen into edit mode.
        listObjectBean = (ControlPersonBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        if (listObjectBean != null) {
            initUpdate();
            includeTitle.setText("修改督查组及成员");
        } else {
            includeTitle.setText("新增督查组及成员");
        }
    }

    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.edTime)
    TextView edTime;
    @BindView(R.id.edGroupData)
    EditText edGroupData;
    @BindView(R.id.edPositionData)
    EditText edPositionData;
    @BindView(R.id.edPhoneData)
    EditText edPhoneData;
    /**
     * These three are the inputs for adding a member row, separate from the `*Data` fields that
     * hold the leader.
     */
    @BindView(R.id.edGroup)
    EditText edGroupChild;
    @BindView(R.id.edPosition)
    EditText edPositionChild;
    @BindView(R.id.edPhone)
    EditText edPhoneChild;
    @BindView(R.id.tv_default_info)
    TextView tvEmptyView;
    @BindView(R.id.tvCommitData)
    TextView tvCommitData;
    @BindView(R.id.tvAddUser)
    Spinner tvAddUser;
    @BindView(R.id.linerMoreUser)
    LinearLayout linerMoreUser;
    private String userId;
    private String orgId;
    private String superviseDate;
    private String superviseEndDate;
    private ControlSupervisionBean controlBBGBBean;
    private ControlSupervisionBean userBBGBBean;
    private TimePicker mTimePicker;
    private Disposable submitDisposable;
    private String orgcode;
    /**
     * Mirrors the member rows in `linerMoreUser` in insertion order. `submit` sends this list as
     * the bean's `rowData`.
     */
    List<ControlSupervisionBean> rowDataList = new ArrayList<>();

    private void initUpdate() {
        // Prefills the form from the bean. The time field shows "start — end", using the same
        // separator as `onTimeSelect`.
        edName.setText(listObjectBean.getSupervisename());
        superviseDate = listObjectBean.supervisedate;
        superviseEndDate = listObjectBean.superviseenddate;
        edTime.setText(superviseDate + " — " + superviseEndDate);
        edGroupData.setText(listObjectBean.getLeadname());
        edPositionData.setText(listObjectBean.getPosition());
        edPhoneData.setText(listObjectBean.getPhone());
        // In edit mode `submit` reuses this object, so its leader name, phone and position stay as
        // loaded here. `id` and `cadreid` both take the bean's id.
        controlBBGBBean = new ControlSupervisionBean(listObjectBean.getLeadname(), listObjectBean.getPhone(), listObjectBean.getPosition());

        controlBBGBBean.id = listObjectBean.getId();
        controlBBGBBean.idSecKey = listObjectBean.getIdSecKey();
        controlBBGBBean.cadreid = listObjectBean.getId();
        controlBBGBBean.userid = userId;

        // Each returned member becomes a row plus a list entry that carries its server id and
        // idSecKey. A null or empty list leaves the placeholder visible.
        NetworkManager.getAPI2(ControlAPI.class)
                .getGroupUserList(listObjectBean.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlPersonBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ControlPersonBean controlPersonBean) {
                        if (null != controlPersonBean.getListObject() && controlPersonBean.getListObject().size() > 0) {
                            tvEmptyView.setVisibility(View.GONE);
                            linerMoreUser.setVisibility(View.VISIBLE);
                            for (int i = 0; i < controlPersonBean.getListObject().size(); i++) {
                                final View rowView = View.inflate(getApplicationContext(), R.layout.item_supervision, null);
                                final TextView edGroup = rowView.findViewById(R.id.edGroup);
                                final TextView edPosition = rowView.findViewById(R.id.edPosition);
                                final TextView edPhone = rowView.findViewById(R.id.edPhone);
                                final TextView tvDelete = rowView.findViewById(R.id.tvDelete);
                                tvDelete.setVisibility(View.VISIBLE);
                                edGroup.setText(controlPersonBean.getListObject().get(i).leadname);
                                edPosition.setText(controlPersonBean.getListObject().get(i).position);
                                edPhone.setText(controlPersonBean.getListObject().get(i).phone);
                                ControlPersonBean.ListObjectBean ld = controlPersonBean.getListObject().get(i);
                                rowDataList.add(new ControlSupervisionBean(edGroup.getText().toString(), edPhone.getText().toString(), edPosition.getText().toString(), ld.id, ld.idSecKey));
                                linerMoreUser.addView(rowView);
                                // Captured per iteration so each delete button removes the entry
                                // with its own server id.
                                final String id = controlPersonBean.getListObject().get(i).id;
                                tvDelete.setOnClickListener(view -> {
                                    linerMoreUser.removeView(rowView);
                                    for (int j = 0; j < rowDataList.size(); j++) {
                                        if (id.equals(rowDataList.get(j).id)) {
                                            rowDataList.remove(j);
                                            break;
                                        }
                                    }
                                    if (rowDataList.size() == 0) {
                                        tvEmptyView.setVisibility(View.VISIBLE);
                                        linerMoreUser.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only a toast is shown; rows already added stay in place.
                        ToastUtils.showShort("网络请求失败" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending submit request keeps its callbacks from touching a destroyed
        // activity.
        if (submitDisposable != null) {
            submitDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The time check also
     * requires `superviseEndDate`, so a range with only a start date is rejected.
     */
    private void submit() {
        String name = edName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入督查名称");
            return;
        }
        String time = edTime.getText().toString();
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(superviseEndDate)) {
            ToastUtils.showShort("请选择督查时间");
            return;
        }
        String groupName = edGroupData.getText().toString();
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.showShort("请输入组长名称");
            return;
        }
        String position = edPositionData.getText().toString();
        if (TextUtils.isEmpty(position)) {
            ToastUtils.showShort("请输入组长职务");
            return;
        }
        String phone = edPhoneData.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入组长联系电话");
            return;
        }

        // At least one member row is required.
        if (rowDataList == null || rowDataList.size() == 0) {
            ToastUtils.showShort("请添加督查组成员");
            return;
        }

        // A new group gets a fresh bean with a random uuid and a null id. An edit keeps the bean
        // from `initUpdate` and resets its id to the edited group's id.
        if (listObjectBean == null) {
            controlBBGBBean = new ControlSupervisionBean(groupName, phone, position);
            final UUID uuid = UUID.randomUUID();
            controlBBGBBean.uuid = uuid.toString();
            controlBBGBBean.id = null;
        } else {
            controlBBGBBean.id = listObjectBean.id;
        }
        controlBBGBBean.orgid = orgId;
        controlBBGBBean.supervisename = name;
        // The dates come from superviseDate and superviseEndDate set by the picker, not from the
        // text shown in edTime.
        controlBBGBBean.supervisedate = superviseDate;
        controlBBGBBean.superviseenddate = superviseEndDate;
        // The live list is assigned directly, so the bean carries the current rows at send time.
        controlBBGBBean.rowData = rowDataList;
        showProgress();
        NetworkManager.getAPI2(ControlAPI.class)
                .getAddSupervision(controlBBGBBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so `onDestroy` can cancel the request.
                        submitDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The first emitted item counts as success: a mode-specific toast,
                        // RESULT_OK with an empty intent, then finish.
                        if (listObjectBean != null) {
                            ToastUtils.showShort("修改成功");
                        } else {
                            ToastUtils.showShort("添加成功");
                        }
                        Intent intent = new Intent();
                        AddSupervisionNewActivity.this.setResult(RESULT_OK, intent);
                        AddSupervisionNewActivity.this.finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Progress is hidden here on failure and in `onComplete` on success, so it
                        // is cleared on either path.
                        ToastUtils.showShort("网络请求失败");
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date selectedDate) {
        // Trace of a selection: tap the time field (`isFirst` true) and pick day A.
        // `superviseDate` becomes A, the end date is cleared, and only A is shown while the picker
        // reopens with the end-date title. Pick day B, and the field shows "A — B". A further pick
        // without tapping the field again only replaces the end date.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (isFirst) {
            superviseDate = mSimpleDateFormat.format(selectedDate);
            superviseEndDate = null;
            isFirst = false;
        } else {
            superviseEndDate = mSimpleDateFormat.format(selectedDate);
        }
        edTime.setText(superviseDate);
        // A missing end date means the start was just chosen, so the same picker is shown again
        // for the end.
        if (TextUtils.isEmpty(superviseEndDate)) {
            initTimePicker("请选择督查结束时间");
        }
        if (!TextUtils.isEmpty(superviseEndDate)) {
            edTime.setText(superviseDate + " — " + superviseEndDate);
        }
    }
}
