/*
 * Runs the first step of adding a supervision task: the user picks a company, sets a start and end
 * date, and then moves on to the task form. The user id and an optional task bean come in through
 * the Intent, and the org code is read from stored preferences. Tapping the company field opens
 * MainBindingActivity with request code 400. The chosen company is shown, and a network lookup
 * fills in the position and phone of the person linked to it. Submit needs a company with an id
 * and passes everything to TaskSupervisionFormActivity with code 100. A result of 200 from that
 * form closes this screen with 200 as well. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ControlAPI;
import com.jalvevo.enforcement.mvc.bean.LayeredResultBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlPersonBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlSuperBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlSupervisionBean;
import com.jalvevo.enforcement.mvc.ui.binding.MainBindingActivity;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.UIHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class TaskSupervisionStartActivity extends BaseActivity {

    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.edName)
    TextView edName;
    @BindView(R.id.edCompanyData)
    TextView edCompanyData;
    @BindView(R.id.edNameData)
    TextView edNameData;
    @BindView(R.id.edPositionData)
    TextView edPosition;
    @BindView(R.id.edPhoneData)
    TextView edPhone;
    @BindView(R.id.tvCommitData)
    TextView tvCommit;
    @BindView(R.id.edStartTime)
    TextView edStartTime;
    @BindView(R.id.edEndTime)
    TextView edEndTime;

    /**
     * Comes only from the "userid" Intent extra and is passed on to the company picker.
     */
    private String userid;
    private String orgcode;
    /**
     * Copied from the incoming bean, so it stays null when no bean was passed; it is forwarded
     * as-is to both the picker and the form.
     */
    private String supervisetype;

    /**
     * Set only from a picker result with request code 400; submit() refuses to continue while this
     * is null or has an empty id.
     */
    private LayeredResultBean.ListObjectBean companyEntity;
    private ControlPersonBean.ListObjectBean listObjectBean;
    /**
     * Filled only by a successful getBBInfo response and cleared on every new company pick, so it
     * may still be null at submit time.
     */
    private ControlSupervisionBean supervisionPerson;

    @Override
    protected int initView() {
        return R.layout.activity_supervision_start;
    }

    /**
     * The two date fields open a picker that writes back into the same TextView, so submit() sends
     * whatever text that view holds.
     */
    @OnClick({R.id.include_back, R.id.tvCommitData,R.id.edStartTime,R.id.edEndTime})
    public void onViewClicked(View view ) {

        switch (view.getId()){
            case R.id.include_back:
                finish();
                break;
            case R.id.tvCommitData:
                submit();
                break;
            case R.id.edStartTime://开始时间
                UIHelper.showDatePicerDialog(mContext,edStartTime);
                break;
            case R.id.edEndTime://结束时间
                UIHelper.showDatePicerDialog(mContext,edEndTime);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the default bus does not keep a reference to
        // a destroyed activity.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        StatusBarUtil.initStatusBar(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        userid = getIntent().getStringExtra("userid");
        // When the preferences have no "orgcode" entry, an empty string is passed to decode.
        orgcode = Encoder.decode("ENCODER_KEY_PLACEHOLDER",getSharedPreferences("userinfo", MODE_PRIVATE).getString("orgcode",""));

        // This extra is optional; the null case is checked below, and the same value, null or not,
        // is forwarded by submit().
        listObjectBean = (ControlPersonBean.ListObjectBean) getIntent().getSerializableExtra("bean");

        includeTitle.setText("选择督查企业");

        if (listObjectBean!=null){
            supervisetype = listObjectBean.supervisetype;
            edName.setText(listObjectBean.getSupervisename());
        }
        //初始化时间
        edStartTime.setText(TimeUtil.getCurrentTime());
        edEndTime.setText(TimeUtil.getCurrentTime());

        edCompanyData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TaskSupervisionStartActivity.this, MainBindingActivity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("orgcode", orgcode);
                intent.putExtra("fromChoose", true);
                intent.putExtra("supervisetype", supervisetype);

                // Code 400 is how onActivityResult tells the company-picker result apart from the
                // form result (100).
                startActivityForResult(intent,400);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 is handled. Any other code, such as a plain back press from the
        // picker, leaves the current selection as it is.
        if (resultCode == 200) {
            if (requestCode == 400) {//选择的企业
                if (data == null){
                    return;
                }
                // A missing bean clears the four company fields and leaves companyEntity null,
                // which keeps submit() blocked until a valid pick.
                companyEntity = (LayeredResultBean.ListObjectBean) data.getSerializableExtra("bean");
                if (companyEntity == null) {
                    edCompanyData.setText("");
                    edNameData.setText("");
                    edPosition.setText("");
                    edPhone.setText("");

                    ToastUtils.showShort("企业信息获取失败");
                    return;
                }
                edCompanyData.setText(companyEntity.entname);
                edNameData.setText(companyEntity.belongname);
                // The previous company's person is dropped before the lookup, so a failed lookup
                // cannot send a stale person with the new company.
                supervisionPerson = null;
                edPosition.setText("");
                edPhone.setText("");

                //获取包保干部信息
                getBBInfo(companyEntity.belongto);
            } else {
                // Any other request code that returns 200, in practice the form started with code
                // 100, passes 200 back to this screen's caller and closes it.
                setResult(200);
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //提交
    private void submit() {
        if (companyEntity == null || TextUtils.isEmpty(companyEntity.id)){
            ToastUtils.showShort("请选择要督查的企业");
            return;
        }

        Intent intent = new Intent(getBaseContext(), TaskSupervisionFormActivity.class);
        // The "person" extra may be null when the lookup failed or has not returned yet.
        intent.putExtra("bean",listObjectBean);
        intent.putExtra("company",companyEntity);
        intent.putExtra("person",supervisionPerson);
        intent.putExtra("from","add");
        intent.putExtra("supervisetype",supervisetype);
        intent.putExtra("startTime",edStartTime.getText().toString());
        intent.putExtra("endTime",edEndTime.getText().toString());

        startActivityForResult(intent,100);
    }

    /**
     * 获取包保干部信息
     * @param belongTo
     */
    private void getBBInfo(String belongTo) {
        // The request runs on the io scheduler and its results arrive on the main thread, which is
        // required because onNext writes to views.
        NetworkManager
                .getAPI2(ControlAPI.class)
                .getBBInfo(belongTo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ControlSuperBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(@NonNull ControlSuperBean superBean) {
                        // Skips the view updates when the response arrives after the activity has
                        // started finishing.
                        if (isFinishing()){
                            return;
                        }

                        // Both the flag and a non-null list object are needed; in any other case
                        // supervisionPerson stays null from the reset made when the company was
                        // picked.
                        if (superBean.isTerminalExistFlag() && superBean.getListObject()!=null){
                            supervisionPerson = superBean.getListObject();

                            edPosition.setText(supervisionPerson.getPosition());
                            edPhone.setText(supervisionPerson.getPhone());
                        }else {
                            //无包保干部信息或获取失败
                            ToastUtils.showShort("包保干部信息获取失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The stream ends in either onError or onComplete, never both, so
                        // hideProgress is called in each of them.
                        hideProgress();
                        ToastUtils.showShort("包保干部信息获取失败");
                    }

                    @Override
                    public void onComplete() {
                        // The progress indicator is hidden on normal completion and on error.
                        hideProgress();
                    }
                });
    }


}
