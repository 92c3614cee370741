/*
 * Shows the summary header of one inspection record fetched from the server and, once it has
 * loaded, opens a detail screen for it when tapped. onCreateView restores spentid, taskid and
 * licno from the arguments, binds the views and starts requestData. requestData picks the
 * look-back endpoint when spentid is null and the record endpoint otherwise. Each success callback
 * stores the response in dalyrecordBean and fills the header, so that field is the state onClick
 * checks before toDalyCheckRecord turns it into intent extras. The view bindings made in
 * onCreateView are released in onDestroyView.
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

/**
 * A constructor takes arguments, so the lint check for fragment constructors is suppressed.
 * spentid, taskid and licno are kept in the arguments Bundle, which a recreated fragment gets back.
 */
@SuppressLint("ValidFragment")
public class DFragmentRCJCback extends Fragment {

    /**
     * Licence number; only the look-back request sends it, and that request runs only when spentid
     * is null.
     */
    public String licno;
    /**
     * Decides the request in requestData: null selects the look-back endpoint keyed by taskid and
     * licno, and non-null selects the record endpoint keyed by this id.
     */
    private String spentid;
    private String taskid;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; each view
     * creation makes a new one.
     */
    Unbinder unbinder;

    /**
     * Used when the framework recreates the fragment; the arguments Bundle is restored then, so
     * onCreateView still finds the ids.
     */
    public DFragmentRCJCback() {
    }

    /**
     * Stores the ids only in the Bundle; the fields stay null until onCreateView reads them back.
     */
    public DFragmentRCJCback(String spentid, String taskid, String licno) {
        Bundle bundle = new Bundle();
        bundle.putString("spentid", spentid);
        bundle.putString("taskid", taskid);
        bundle.putString("licno", licno);
        setArguments(bundle);
    }

    /**
     * Indeterminate progress dialog, shown at the start of each request and dismissed in both its
     * success and fail callbacks.
     */
    private MaterialDialog mDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment recreated by the framework gets again.
        spentid = getArguments().getString("spentid");
        taskid = getArguments().getString("taskid");
        licno = getArguments().getString("licno");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dfragment_daly_check, container, false);
        unbinder = ButterKnife.bind(this, view);
        // progress(true, 0) makes the dialog an indeterminate spinner; it is rebuilt with each
        // view, so it uses the current context.
        mDialog = new MaterialDialog.Builder(getContext()).content(R.string.loading).progress(true, 0).build();
        // Runs on every view creation, so a fragment coming back from the back stack reloads its
        // header.
        requestData(spentid);
        return view;
    }

    /**
     * Example: spentid "12" calls querySpentviewList with id=12, while a null spentid calls
     * queryLastLookBackDetail with taskid and licno instead.
     */
    private void requestData(String id) {
        if (id == null) {
            requestBackCampanyFormData();
        } else {
            requestRecordFormData();
        }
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
        // Clears the bound view fields and the header's click listener through the binding's
        // unbind.
        unbinder.unbind();
    }


    /**
     * Header views, assigned by DFragmentRCJCback_ViewBinding, which fails if any of these ids is
     * missing from the layout.
     */
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_ent_status)
    TextView tvEntStatus;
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



    /**
     * Look-back request: taskid and licno go in the form map, and on success tvName3 and tvName4
     * are relabelled "Address:" and "Review time:", so tvTaskOrg shows the address and tvTaskTime
     * the review time.
     */
    private void requestBackCampanyFormData() {
        mDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", taskid);
        map.put("licno", licno);
        OKHttp3Task.newInstance(map, getActivity().getMainLooper())
                .test()
                .responseBean(Constant.BASESYS + "v1/ftchecktask/queryLastLookBackDetail.do", new IBeanCallBack<DalyFormRecordBean>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void success(String msg, DalyFormRecordBean dalyrecordBean) {
                        mDialog.dismiss();
                        // The qualified name is needed because the parameter has the same name and
                        // shadows the field.
                        DFragmentRCJCback.this.dalyrecordBean = dalyrecordBean;
                        // The chain dereferences the list object, so the response must carry it
                        // and its review.
                        DalyFormRecordBean.ListObjectBean.SpentreviewBean spentreview = dalyrecordBean.getListObject().getSpentreview();
                        tvCompanyName.setText(StringUtils.valueOf(spentreview.getEntname()));
                        tvName3.setText("地址：");
                        tvName4.setText("审核时间：");
                        tvLicno.setText(StringUtils.valueOf(spentreview.getLicno()));
                        tvTaskOrg.setText(StringUtils.valueOf(spentreview.getAddr()));
                        tvTaskName.setText(StringUtils.valueOf(spentreview.getOrgname()));
                        tvTaskTime.setText(DateUtils.cutTime(StringUtils.valueOf(spentreview.getReviewtime())));
                    }

                    @Override
                    public void fail(String msg) {
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * Null until a request succeeds; onClick ignores taps while it is null.
     */
    public DalyFormRecordBean dalyrecordBean;

    /**
     * Record request keyed by spentid; it relabels tvName2, tvName3 and tvName4 as address,
     * inspecting organisation and inspection time.
     */
    private void requestRecordFormData() {
        Log.e("ddsfec", "requestRecordFormData: " + spentid);
        mDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", spentid);
        OKHttp3Task.newInstance(map, getActivity().getMainLooper())
                .test()
                .responseBean(Constant.BASESYS + "v1/ftchecktask/querySpentviewList.do", new IBeanCallBack<DalyFormRecordBean>() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void success(String msg, DalyFormRecordBean dalyrecordBean) {
                        mDialog.dismiss();
                        DFragmentRCJCback.this.dalyrecordBean = dalyrecordBean;
                        DalyFormRecordBean.ListObjectBean.SpentreviewBean spentreview = dalyrecordBean.getListObject().getSpentreview();
                        tvCompanyName.setText(StringUtils.valueOf(spentreview.getEntname()));
                        tvName2.setText("地址：");
                        tvName3.setText("检查机构：");
                        tvName4.setText("检查时间：");
                        tvLicno.setText(StringUtils.valueOf(spentreview.getLicno()));
                        tvTaskOrg.setText(StringUtils.valueOf(spentreview.getAddr()));
                        tvTaskName.setText(StringUtils.valueOf(spentreview.getOrgname()));
                        tvTaskTime.setText(DateUtils.cutTime(StringUtils.valueOf(spentreview.getReviewtime())));
                    }

                    @Override
                    public void fail(String msg) {
                        mDialog.dismiss();
                    }
                });
    }


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.item_company_view)
    LinearLayout itemCompanyView;

    /**
     * Wired to the header by the binding class through a debouncing listener.
     */
    @OnClick(R.id.item_company_view)
    public void onClick() {
        if (dalyrecordBean == null) {
            return;
        }
        toDalyCheckRecord(dalyrecordBean);
    }

    /**
     * Copies the review into an Enterinfo: the phone fills both phone and linktel, fzr fills both
     * linkman and fzr, and licno is stored as regno.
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
        // Concatenating with "" turns the user id into text, e.g. 42 becomes "42".
        enterinfo.setFsuserid(spentreview.getUserid() + "");
        enterinfo.setDevicetype(spentreview.getDevicetype());
        // Passes the Enterinfo, the whole list object, the enterprise type, and taskid as ywid.
        Intent intent = new Intent(getActivity(), DalyCheckRecordActivity.class);
        intent.putExtra("bean", enterinfo);
        intent.putExtra("formbean", bean.getListObject());
        intent.putExtra("type", spentreview.getEnttype());
        intent.putExtra("ywid", taskid);
        // tzsbtype is added only for a non-empty device type, so the receiver finds no such extra
        // for null or "".
        if (!TextUtils.isEmpty(spentreview.getDevicetype())) {
            intent.putExtra("tzsbtype", spentreview.getDevicetype());
        }
        startActivity(intent);
    }

}
