/*
 * Shows one enterprise's audit details, fetched by the id passed in the Intent. initData reads the
 * extras and calls requestEnterInfo, whose success callback fills the text views and then calls
 * requestBusiness1. That second request loads the FS_MANAGESTATE dictionary and replaces the raw
 * manage-state code in mAuditedTv2 with its display name. The two requests share managetype, which
 * the first sets before starting the second, so their order matters. If the response has no list
 * object or no user, the server's error message is shown and the second request never runs.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.model.bean.version.Audit_ParticularsBean;
import com.jalvevo.enforcement.mvp.model.bean.version.Query_DictionariesBean;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

/*
 * 企业 身份 审核 通过 不通过 页面
 * */

public class EntAuditedActivity extends BaseActivity {
    private static final String TAG = "EntAuditedActivity";
    @BindView(R.id.include_back)
    ImageView mIncludeBack;
    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.audited_tv1)
    TextView mAuditedTv1;
    @BindView(R.id.audited_tv2)
    TextView mAuditedTv2;
    @BindView(R.id.audited_tv3)
    TextView mAuditedTv3;

    @BindView(R.id.audited_tv5)
    TextView mAuditedTv5;
    @BindView(R.id.audited_tv7)
    TextView mAuditedTv7;
    @BindView(R.id.audited_tv9)
    TextView mAuditedTv9;
    @BindView(R.id.audited_tv13)
    TextView mAuditedTv13;
    @BindView(R.id.audited_tv16)
    TextView mAuditedTv16;
    @BindView(R.id.audited_tv17)
    TextView mAuditedTv17;
    /**
     * Both values come from the Intent extras; regaddrdlname is displayed exactly as received and
     * is not fetched.
     */
    private String id, regaddrdlname;
    /**
     * Raw manage-state code from the first response, which requestBusiness1 matches against the
     * dictionary values.
     */
    private String managetype;

    @Override
    protected int initView() {
        return R.layout.activity_audited_nx;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        regaddrdlname = intent.getStringExtra("regaddrdlname");
        requestEnterInfo();
    }

    private void initTitle() {
        mIncludeTitle.setText("企业审核详情");
    }

    private void requestEnterInfo() {
        HashMap<String, String> arg = new HashMap<>();
        // Concatenating with "" turns a missing extra into the string "null" instead of putting a
        // null value into the map.
        arg.put("id", "" + id);
        Log.e(TAG, "EntAuditedActivity: " + Constant.REVIEW_THE_DETAILS);
        OKHttp3Task okHttp3Task = OKHttp3Task.newInstance(arg, getMainLooper()).test();
        okHttp3Task.responseBean(Constant.REVIEW_THE_DETAILS, new IBeanCallBack<Audit_ParticularsBean>() {
            @Override
            public void fail(String error) {
                Toast.makeText(EntAuditedActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String code, Audit_ParticularsBean audit_particularsBean) {
                Audit_ParticularsBean.ListObjectBean listObject = audit_particularsBean.getListObject();
                // bus and fsuser are read only when listObject exists, so a partial response
                // leaves them null instead of throwing.
                Audit_ParticularsBean.ListObjectBean.BusBean bus = listObject != null ? listObject.getBus() : null;
                Audit_ParticularsBean.ListObjectBean.FsuserBean fsuser = listObject != null ? listObject.getFsuser() : null;
                if (listObject != null) {
                    listObject.getLic();
                }
                if (listObject != null && fsuser != null) {
                    // managetype must be stored before requestBusiness1 starts, because that
                    // request's callback compares against it.
                    managetype = fsuser.getManagestate();
                    mAuditedTv1.setText(fsuser.getEntname());
                    // Shows the raw code at first; requestBusiness1 later overwrites it with the
                    // dictionary name.
                    mAuditedTv2.setText(listObject.getFsuser().getManagestate());
                    mAuditedTv3.setText(listObject.getFsuser().getCreatetime());
                    if (bus != null) {
                        // The registration number view is left unchanged when no bus record came
                        // back.
                        mAuditedTv5.setText(bus.getRegno());
                    }
                    mAuditedTv7.setText(fsuser.getAddr());
                    mAuditedTv9.setText(regaddrdlname);
                    mAuditedTv13.setText(fsuser.getPhone());
                    String status = fsuser.getAuditstate();
                    // Maps the audit state codes to labels: "1" not yet audited, "2" passed, "3"
                    // not passed. Any other value leaves the view's earlier text in place.
                    if (status.equals("1")) {
                        mAuditedTv16.setText("未审核");
                    } else if (status.equals("2")) {
                        mAuditedTv16.setText("通过");
                    } else if (status.equals("3")) {
                        mAuditedTv16.setText("不通过");
                    }
                    mAuditedTv17.setText(fsuser.getAuditreason());

                    requestBusiness1();
                } else {
                    // Reached when the list object or its user is missing; the server message is
                    // toasted and no dictionary lookup follows.
                    Toast.makeText(EntAuditedActivity.this, audit_particularsBean.getErrMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 获取 企业的经营状态
     */
    private void requestBusiness1() {
        HashMap<String, String> arg = new HashMap<>();
        arg.put("dtype", "FS_MANAGESTATE");//字典类型
        Log.e(TAG, "unreviewedActivity: " + Constant.QUERY_DICTIONARIES);
        OKHttp3Task okHttp3Task = OKHttp3Task.newInstance(arg, getMainLooper()).test();
        okHttp3Task.responseBean(Constant.QUERY_DICTIONARIES, new IBeanCallBack<Query_DictionariesBean>() {
            @Override
            public void fail(String error) {
                Log.e(TAG, "auditedActivity1:" + error);
            }

            @Override
            public void success(String code, Query_DictionariesBean query_dictionariesBean) {
                List<Query_DictionariesBean.DataBean> data = query_dictionariesBean.getData();
                // The view updates are posted with runOnUiThread, so they run on the main thread
                // whichever thread delivers success.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                // The loop does not stop at the first match, so if several entries
                                // share a value, the last one's name is shown. For example,
                                // managetype "2" checked against entries "1", "2" and "3" writes
                                // only the second entry's name.
                                if (managetype.equals(data.get(i).getDvalue())) {
                                    mAuditedTv2.setText(data.get(i).getDname());
                                }
                            }
                        } else {
                            // A missing or empty dictionary toasts the server's message and leaves
                            // the raw code on screen.
                            Toast.makeText(EntAuditedActivity.this, query_dictionariesBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }


    @OnClick({R.id.include_back})
    public void onClick(View view) {
        // The back view is the only view wired to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
        }
    }
}
