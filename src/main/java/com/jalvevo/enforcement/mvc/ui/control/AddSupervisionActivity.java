/*
 * Screen for creating or editing a supervision group: a leader picked from a cadre list, member
 * rows, a name and a start–end date range. initData decodes the stored user and org values and
 * requests the cadre list, which fills both spinners from one shared list. In edit mode a
 * serialized bean arrives in the intent, the leader is shown as fixed text, and current members
 * are fetched into the form. Member rows are kept in step in rowDataList and linerMoreUser, and
 * each delete button removes both. submit validates the form, copies the values into the leader
 * bean with rowDataList attached, sends it and returns RESULT_OK on success.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * 新增或修改督查组及督查成员
 */
@SuppressLint("NonConstantResourceId")
public class AddSupervisionActivity extends BaseActivity implements TimePicker.OnTimeSelectListener {

    /**
     * 本地用户信息的解码密钥
     */
    private static final String ENCODE_KEY = "YOUR_ENCODE_KEY";

    @BindView(R.id.include_title)
    TextView includeTitle;

    @BindView(R.id.edName)
    EditText edName;

    @BindView(R.id.edTime)
    TextView edTime;

    @BindView(R.id.linerMoreUser)
    LinearLayout linerMoreUser;

    /**
     * Leader picker; index 0 is a prompt, so spinner position p maps to foodSourceFlowBean.get(p -
     * 1).
     */
    @BindView(R.id.edGroupData)
    Spinner select;

    /**
     * Member picker used like a button: each real pick adds a row and the spinner is reset to the
     * prompt at 0.
     */
    @BindView(R.id.tvAddUser)
    Spinner tvAddUser;

    /**
     * Leader's position and phone, filled from the chosen cadre and read back into the leader bean
     * by submit.
     */
    @BindView(R.id.edPositionData)
    EditText edPosition;

    @BindView(R.id.edPhoneData)
    EditText edPhone;

    @BindView(R.id.tvCommitData)
    TextView tvCommit;

    private PickerDialog dialog;
    private TimePicker mTimePicker;
    /**
     * Both adapters are created only on the first initSelect/initMemberSelect call; later calls
     * keep the existing list.
     */
    private ArrayAdapter adapter;
    private ArrayAdapter adapterUser;
    private String orgId;
    /**
     * Sent with userId as filters when the cadre list is requested.
     */
    private String orgcode;
    private String userId;

    /**
     * 干部列表
     */
    List<ControlSupervisionBean> foodSourceFlowBean;
    /**
     * Non-null only in edit mode; it decides the title, whether the leader id is cleared before
     * sending, and which success toast appears.
     */
    private ControlPersonBean.ListObjectBean listObjectBean;
    /**
     * Leader bean and later the request body; null means no leader chosen yet, which blocks both
     * adding members and submitting.
     */
    ControlSupervisionBean controlBBGBBean;
    /**
     * Scratch reference to the cadre most recently picked as a member; cleared when it turns out
     * to be a duplicate.
     */
    ControlSupervisionBean userBBGBBean;

    /**
     * Lets the spinner's first callback at position 0 pass silently; after that, returning to the
     * prompt warns and clears the leader.
     */
    private boolean isFirst = true;
    /**
     * True means the next date pick sets the start of the range, false means it sets the end.
     */
    private boolean pickStart = true;

    /**
     * Members to submit, one per row view in linerMoreUser; rows and entries are matched through
     * cadreid.
     */
    List<ControlSupervisionBean> rowDataList = new ArrayList<>();

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Values from the userinfo preferences are stored encoded and decoded with ENCODE_KEY,
        // with an empty string read when a key is absent.
        userId = Encoder.decode(ENCODE_KEY, getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userId", ""));
        orgId = com.gallerix.base.utils.Encoder.decode(ENCODE_KEY, getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userorgid", ""));
        orgcode = com.gallerix.base.utils.Encoder.decode(ENCODE_KEY, getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode", ""));

        // Loads the cadre list that both spinners are built from.
        requestEnterInfo();
    }

    @Override
    protected int initView() {
        return R.layout.activity_supervision;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        StatusBarUtil.initStatusBar(this);
        // A "bean" extra switches the screen into edit mode.
        listObjectBean = (ControlPersonBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        if (listObjectBean != null) {
            initUpdate();
            includeTitle.setText("修改督查组及成员");
        } else {
            includeTitle.setText("新增督查组及成员");
        }

    }

    /**
     * Label for picker days other than today and tomorrow: month, day and weekday in the Chinese
     * locale.
     */
    public static final SimpleDateFormat mDateFormat = new SimpleDateFormat("MM月dd日  E", Locale.CHINA);

    private String superviseDate;
    private String superviseEndDate;

    /**
     * Builds the picker once and reuses it; every call only retitles and shows the dialog, so the
     * start and end picks share one instance.
     */
    private void initTimePicker(String title) {
        if (mTimePicker == null) {
            // 7：年、月、日
            mTimePicker = new TimePicker.Builder(this, 7, this)
                    .dialog(new PickerDialog())
                    .setContainsEndDate(false)
                    .setTimeMinuteOffset(30)
                    .setSelectedDate(System.currentTimeMillis())
                    .setFormatter(new TimePicker.DefaultFormatter() {
                        @Override
                        public CharSequence format(TimePicker picker, int index, int maxIndex, long timeMillis) {
                            // Only column index 32 gets relative labels: a day offset of 0 from
                            // now shows today, 1 shows tomorrow, any other offset uses
                            // mDateFormat.
                            if (index == 32) {
                                int offset = DateUtil.getDayOffset(timeMillis, System.currentTimeMillis());

                                switch (offset) {
                                    case 0:
                                        return "今天";
                                    case 1:
                                        return "明天";
                                    default:
                                        return mDateFormat.format(timeMillis);
                                }
                            }
                            return super.format(picker, index, maxIndex, timeMillis);
                        }
                    })
                    .create();
        }
        mTimePicker.setTag("督查时间");
        dialog = mTimePicker.dialog();
        dialog.getTitleView().setText(title);
        dialog.showDialog();
    }

    @OnClick({R.id.include_back, R.id.tvCommitData, R.id.edTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.tvCommitData:
                //提交数据
                submit();
                break;
            case R.id.edTime:
                //选择时间
                pickStart = true;
                initTimePicker("请选择督查开始时间");
                break;

        }
    }

    /**
     * Builds the prompt plus each cadre's username in list order, which keeps the
     * position-to-index mapping exact; with no list only the prompt exists and a toast is shown.
     * The listener is attached again on every call.
     */
    private void initSelect() {
        List<String> list = new ArrayList<>();
        list.add("选择组长");
        if (foodSourceFlowBean != null) {
            for (int i = 0; i < foodSourceFlowBean.size(); i++) {
                list.add(foodSourceFlowBean.get(i).username);
            }
        } else {
            ToastUtils.showShort("没有查询到干部信息");
        }
        if (adapter == null) {
            adapter = new ArrayAdapter<String>(this, R.layout.ai_item_spinner, list);
            select.setAdapter(adapter);
            select.setSelection(0);
        }

        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A later return to the prompt drops the chosen leader and empties the position
                // and phone fields, so submit will refuse until a leader is picked again.
                if (!isFirst && position == 0) {
                    ToastUtils.showShort("请正确选择人员" + position);
                    edPosition.setText("");
                    edPhone.setText("");
                    controlBBGBBean = null;
                } else {
                    isFirst = false;
                    if (foodSourceFlowBean != null && position != 0) {
                        // Example: position 3 selects foodSourceFlowBean.get(2). The selected bean
                        // itself is changed below, so its leadname and userid also change inside
                        // the shared list.
                        controlBBGBBean = foodSourceFlowBean.get(position - 1);
                        controlBBGBBean.leadname=controlBBGBBean.username;
                        edPosition.setText(controlBBGBBean.position);
                        edPhone.setText(controlBBGBBean.phone);
                        controlBBGBBean.userid = userId;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Same cadre list with an "add member" prompt; picking an entry validates it and adds a
     * removable row rather than keeping a selection.
     */
    private void initMemberSelect() {
        List<String> list = new ArrayList<>();
        list.add("添加成员");
        if (foodSourceFlowBean != null) {
            for (int i = 0; i < foodSourceFlowBean.size(); i++) {
                list.add(foodSourceFlowBean.get(i).username);
            }
        } else {
            ToastUtils.showShort("没有查询到干部信息");
        }
        if (adapterUser == null) {
            adapterUser = new ArrayAdapter<String>(this, R.layout.ai_item_spinner, list);
            tvAddUser.setAdapter(adapterUser);
            tvAddUser.setSelection(0);
        }

        tvAddUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Members can only be added once a leader exists; the spinner is put back on the
                // prompt.
                if (controlBBGBBean == null && position != 0) {
                    ToastUtils.showShort("请选择组长");
                    tvAddUser.setSelection(0);

                } else {
                    if (foodSourceFlowBean != null && position != 0) {
                        // Resetting fires one more callback at position 0, which both branches
                        // ignore.
                        tvAddUser.setSelection(0);
                        userBBGBBean = foodSourceFlowBean.get(position - 1);
                        userBBGBBean.leadname=userBBGBBean.username;
                        //组员查重
                        for (int i = 0; i < rowDataList.size(); i++) {
                            if (userBBGBBean.id.equals(rowDataList.get(i).cadreid)) {
                                ToastUtils.showShort("已存在" + rowDataList.get(i).leadname);
                                userBBGBBean = null;
                                return;
                            }
                        }
                        //与组长查重
                        if (controlBBGBBean != null) {
                            // The member is also refused when its username equals the leader's
                            // username.
                            if (userBBGBBean.leadname.equals(controlBBGBBean.username)) {
                                ToastUtils.showShort("已存在组长" + controlBBGBBean.leadname);
                                return;
                            }
                        }

                        // Inside this block edPosition and edPhone are the new row's views, which
                        // hide the leader fields of the same name.
                        View inflate = View.inflate(getApplicationContext(), R.layout.item_supervision, null);
                        TextView tvGroup = inflate.findViewById(R.id.edGroup);
                        TextView edPosition = inflate.findViewById(R.id.edPosition);
                        TextView edPhone = inflate.findViewById(R.id.edPhone);
                        TextView tvDelete = inflate.findViewById(R.id.tvDelete);
                        tvDelete.setVisibility(View.VISIBLE);

                        tvGroup.setText(userBBGBBean.username);
                        edPosition.setText(userBBGBBean.position);
                        edPhone.setText(userBBGBBean.phone);
                        // The list entry is built from the row's displayed text plus the cadre's
                        // id and idSecKey.
                        rowDataList.add(new ControlSupervisionBean(tvGroup.getText().toString(), edPhone.getText().toString(), edPosition.getText().toString(),
                                userBBGBBean.id, userBBGBBean.idSecKey,null));
                        linerMoreUser.addView(inflate);

                        // Captured in a final local so each row's delete handler keeps its own id
                        // after userBBGBBean is picked again.
                        final String cadreId = userBBGBBean.id;
                        tvDelete.setOnClickListener(v -> {
                            // Removes the view and only the first entry with the same cadreid,
                            // keeping list and rows aligned.
                            linerMoreUser.removeView(inflate);
                            for (int i = 0; i < rowDataList.size(); i++) {
                                if (cadreId.equals(rowDataList.get(i).cadreid)) {
                                    rowDataList.remove(i);
                                    break;
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Edit mode: the leader is shown in a plain TextView and the spinner is hidden, so the leader
     * cannot change. The leader bean is rebuilt from the passed bean with id and cadreid both set
     * to its id, then current members are loaded.
     */
    private void initUpdate() {

        edName.setText(listObjectBean.getSupervisename());
        edTime.setText(listObjectBean.getSupervisedate());
        superviseDate = listObjectBean.supervisedate;
        superviseEndDate = listObjectBean.superviseenddate;
        TextView edG = findViewById(R.id.edGroupUpdate);
        edG.setVisibility(View.VISIBLE);
        select.setVisibility(View.GONE);

        edG.setText(listObjectBean.getLeadname());
        edPosition.setText(listObjectBean.getPosition());
        edPhone.setText(listObjectBean.getPhone());
        controlBBGBBean = new ControlSupervisionBean(listObjectBean.getLeadname(), listObjectBean.getPhone(), listObjectBean.getLeadname());
        controlBBGBBean.id = listObjectBean.getId();
        controlBBGBBean.idSecKey=listObjectBean.getIdSecKey();
        controlBBGBBean.cadreid = listObjectBean.getId();
        controlBBGBBean.userid = userId;
        /**
         * 督查组成员列表
         */
        NetworkManager.getAPI2(ControlAPI.class).getGroupUserList(listObjectBean.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ControlPersonBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ControlPersonBean result) {

                        // A null or empty result adds no rows; each returned member gets the same
                        // row layout and delete handling as a manually added one.
                        if (result.getListObject() != null && result.getListObject().size() > 0) {

                            for (int i = 0; i < result.getListObject().size(); i++) {
                                View inflate = View.inflate(getApplicationContext(), R.layout.item_supervision, null);
                                TextView tvGroup = inflate.findViewById(R.id.edGroup);
                                TextView edPosition = inflate.findViewById(R.id.edPosition);
                                TextView edPhone = inflate.findViewById(R.id.edPhone);
                                TextView tvDelete = inflate.findViewById(R.id.tvDelete);
                                tvDelete.setVisibility(View.VISIBLE);

                                tvGroup.setText(result.getListObject().get(i).leadname);
                                edPosition.setText(result.getListObject().get(i).position);
                                edPhone.setText(result.getListObject().get(i).phone);
                                ControlPersonBean.ListObjectBean bean = result.getListObject().get(i);
                                rowDataList.add(new ControlSupervisionBean(tvGroup.getText().toString(), edPhone.getText().toString(), edPosition.getText().toString(),
                                        bean.cadreid, bean.idSecKey, null));
                                linerMoreUser.addView(inflate);

                                // Deletion matches on the member's cadreid, the same field the
                                // duplicate check in initMemberSelect compares against.
                                final String id = result.getListObject().get(i).cadreid;
                                tvDelete.setOnClickListener(v -> {
                                    linerMoreUser.removeView(inflate);
                                    for (int j = 0; j < rowDataList.size(); j++) {
                                        if (id.equals(rowDataList.get(j).cadreid)) {
                                            rowDataList.remove(j);
                                            break;
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failed loads only show a toast; rows already in the form remain.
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
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Checks run in order name, date range, leader, members, and the first failure shows its toast
     * and stops the method.
     */
    private void submit() {
        String name = edName.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入督查名称");
            return;
        }

        // The end date stays null until the second pick, so choosing only a start date blocks
        // submission.
        if (TextUtils.isEmpty(edTime.getText().toString()) || TextUtils.isEmpty(superviseEndDate)) {
            ToastUtils.showShort("请选择督查时间");
            return;
        }

        if (controlBBGBBean == null) {
            ToastUtils.showShort("请选择督查组组长");
            return;
        }

        if (rowDataList == null || rowDataList.size() == 0) {
            ToastUtils.showShort("请添加督查组成员");
            return;
        }
        // Form values are copied onto the leader bean, which is sent as the whole request with the
        // member list in rowData.
        controlBBGBBean.leadname=controlBBGBBean.username;
        controlBBGBBean.supervisename = name;
        controlBBGBBean.supervisedate = superviseDate;
        controlBBGBBean.superviseenddate = superviseEndDate;
        controlBBGBBean.position = edPosition.getText().toString();
        controlBBGBBean.phone = edPhone.getText().toString();
        controlBBGBBean.rowData = rowDataList;
        // cadreid keeps the leader's id; in create mode id is then cleared, so a new group is sent
        // without an id.
        controlBBGBBean.cadreid = controlBBGBBean.id;
        if (listObjectBean == null) {
            controlBBGBBean.id = null;
        }
        // Captured so the error handler can restore the same bean.
        final ControlSupervisionBean leader = controlBBGBBean;
        NetworkManager.getAPI2(ControlAPI.class).getAddSupervision(controlBBGBBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object result) {

                        if (listObjectBean != null) {
                            ToastUtils.showShort("修改成功");
                        } else {
                            ToastUtils.showShort("添加成功");
                        }
                        Intent intent = new Intent();
                        // The calling screen gets RESULT_OK with an empty intent.
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Restores id from cadreid so a retry still works: create mode with id X
                        // sends cadreid X and id null, the failure sets id back to X, and the next
                        // submit again copies X into cadreid instead of null.
                        leader.id = leader.cadreid;
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });

    }

    /**
     * Requests cadres for orgcode and userId with the arguments 1 and 500; the progress shown here
     * is hidden on completion or on error.
     */
    private void requestEnterInfo() {
        showProgress();
        NetworkManager.getAPI2(ControlAPI.class).getControlBBGBList2(orgcode, userId, 1, 500)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<List<ControlSupervisionBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<ControlSupervisionBean> result) {
                        // Stored before the spinners are built because both builders and their
                        // listeners index into this list.
                        foodSourceFlowBean = result;
                        initSelect();
                        initMemberSelect();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideProgress();
                        ToastUtils.showShort("网络请求失败" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Both dates are kept as yyyy-MM-dd text, which submit sends as they are.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The first pick after tapping the field sets the start date and opens a second picker for
        // the end date.
        if (pickStart) {
            superviseDate = dayFormat.format(date);
            superviseEndDate = null;
            pickStart = false;
        } else {
            superviseEndDate = dayFormat.format(date);
        }
        // The field shows the start date alone until an end date exists; a later pick without
        // tapping the field again replaces only the end date.
        edTime.setText(superviseDate);

        if (TextUtils.isEmpty(superviseEndDate)) {
            // A missing end date after the start pick reopens the same picker with the end-date
            // title.
            initTimePicker("请选择督查结束时间");
        }

        if (!TextUtils.isEmpty(superviseEndDate)) {
            edTime.setText(superviseDate + " — " + superviseEndDate);
        }
    }
}
