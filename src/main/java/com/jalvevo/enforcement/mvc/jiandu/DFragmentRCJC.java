/*
 * Shows one inspection record for a spentid. onCreateView builds a loading dialog and calls
 * requestRecordFormData, which posts the id to querySpentviewList.do, keeps the whole response in
 * dalyrecordBean and fills the header views from its spentreview part. Once that response has
 * arrived, tapping the item view copies the review into an Enterinfo and opens
 * DalyCheckRecordActivity with it, the form data and the task id.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.DalyFormRecordBean;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;

import java.util.HashMap;
import java.util.Map;

/**
 * Lint's ValidFragment check is suppressed for the constructor that takes arguments; it keeps them
 * in the arguments Bundle, so the framework can recreate the fragment with the no-argument one.
 */
@SuppressLint("ValidFragment")
public class DFragmentRCJC extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_ent_status)
    TextView tvEntStatus;
    private String spentid;
    private String taskid;
    /**
     * Built in onCreateView before the request is sent, so it exists when either callback runs.
     */
    private MaterialDialog mDialog;
    public String licno;
    /**
     * Stays null until the request succeeds; onClick ignores taps until then.
     */
    public DalyFormRecordBean dalyrecordBean;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_licno)
    TextView tvLicno;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_task_org)
    TextView tvTaskOrg;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.tv_task_time)
    TextView tvTaskTime;
    @BindView(R.id.item_company_view)
    LinearLayout itemCompanyView;

    public DFragmentRCJC() {
    }

    /**
     * The three values go only into the arguments Bundle; onCreateView copies them into the
     * fields.
     */
    public DFragmentRCJC(String spentid, String taskid, String licno) {
        Bundle bundle = new Bundle();
        bundle.putString("spentid", spentid);
        bundle.putString("taskid", taskid);
        bundle.putString("licno", licno);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment recreated by the framework gets again.
        spentid = getArguments().getString("spentid");
        taskid = getArguments().getString("taskid");
        licno = getArguments().getString("licno");
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dfragment_daly_check, container, false);
        unbinder = ButterKnife.bind(this, inflate);

        // Indeterminate progress dialog showing R.string.loading; progress(true, 0) sets no fixed
        // maximum.
        mDialog = new MaterialDialog.Builder(getContext())
                .content(R.string.loading)
                .progress(true, 0)
                .build();
        // This must come after both the bind and the dialog build: the request shows mDialog, and
        // its callback writes to the bound views.
        requestRecordFormData();


        return inflate;
    }

    private void initUI() {
        tvCompanyName.setText("1");
        tvLicno.setText("2");
        tvTaskName.setText("3");
        tvTaskOrg.setText("4");
        tvTaskTime.setText("5");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * 拿到检查记录表
     */
    private void requestRecordFormData() {
        Log.e("ddsfec", "requestRecordFormData: " + spentid);
        mDialog.show();
        Map<String, String> map = new HashMap<>();
        // Only spentid is sent, under the key "id"; taskid and licno are not part of this request.
        map.put("id", spentid);
        OKHttp3Task.newInstance(map, getActivity().getMainLooper()).test().responseBean(Constant.BASESYS + "v1/ftchecktask/querySpentviewList.do", new IBeanCallBack<DalyFormRecordBean>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void success(String message, DalyFormRecordBean bean) {
                mDialog.dismiss();
                // The response is stored before the view check, so the data is kept even if the
                // views are already gone.
                dalyrecordBean = bean;
                // unbind nulls tvCompanyName, so this check tells whether the views still exist.
                if (tvCompanyName == null) {
                    return;
                }

                DalyFormRecordBean.ListObjectBean.SpentreviewBean spentreview = bean.getListObject().getSpentreview();
                tvCompanyName.setText(StringUtils.valueOf(spentreview.getEntname()));

                // The captions are set in code: tvTaskName shows the address, tvTaskOrg the
                // organisation and tvTaskTime the review time.
                tvName2.setText("地址：");
                tvName3.setText("检查机构：");
                tvName4.setText("检查时间：");

                tvLicno.setText(StringUtils.valueOf(spentreview.getLicno()));

                tvTaskOrg.setText(StringUtils.valueOf(spentreview.getOrgname()));

                tvTaskName.setText(StringUtils.valueOf(spentreview.getAddr()));

                tvTaskTime.setText(DateUtils.cutTime(StringUtils.valueOf(spentreview.getReviewtime())));



            }

            @Override
            public void fail(String message) {
                // After a failure dalyrecordBean stays null, so taps on the item view do nothing.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * Some Enterinfo fields share a source: phone fills both phone and linktel, fzr fills both
     * linkman and fzr, and licno goes into regno.
     */
    private void toDalyCheckRecord(DalyFormRecordBean bean) {
        Enterinfo enterinfo = new Enterinfo();
        DalyFormRecordBean.ListObjectBean.SpentreviewBean spentreview = bean.getListObject().getSpentreview();
        enterinfo.setAddress(spentreview.getAddr());
        enterinfo.setAuditdate(spentreview.getReviewtime());
        enterinfo.setEntname(spentreview.getEntname());
        enterinfo.setId(spentreview.getId());
        enterinfo.setEnttype(spentreview.getEnttype());
        enterinfo.setPhone(spentreview.getPhone());
        enterinfo.setRegno(spentreview.getLicno());
        enterinfo.setLinkman(spentreview.getFzr());
        enterinfo.setLinktel(spentreview.getPhone());
        enterinfo.setFzr(spentreview.getFzr());
        // Concatenation turns userid into a String.
        enterinfo.setFsuserid(spentreview.getUserid() + "");

        enterinfo.setDevicetype(spentreview.getDevicetype());
        Intent intent = new Intent(getActivity(), DalyCheckRecordActivity.class);
        intent.putExtra("bean", enterinfo);
        // formbean carries the whole listObject, type carries the enterprise type and ywid carries
        // the task id from the arguments.
        intent.putExtra("formbean", bean.getListObject());
        intent.putExtra("type", spentreview.getEnttype());
        intent.putExtra("ywid", taskid);
        if (!TextUtils.isEmpty(spentreview.getDevicetype())) { //是否是特种设备？
            intent.putExtra("tzsbtype", spentreview.getDevicetype());
        }
        startActivity(intent);
    }

    @OnClick(R.id.item_company_view)
    public void onClick() {
        // Taps before the record arrives, or after a failed request, are ignored.
        if (dalyrecordBean == null) {
            return;
        }
        toDalyCheckRecord(dalyrecordBean);
    }
}
