/*
 * Shows the details of one enterprise awaiting review and lets the user start its audit. onCreate
 * binds the views, reads the record id and a registered-area name from the launching intent, then
 * requestEnterInfo fetches the details by that id. On success it fills the text views, stores the
 * manage state code and chains requestBusiness1, which loads the FS_MANAGESTATE dictionary to turn
 * that code into a display name. The audit button opens Audit_SubmitActivity with request code
 * 200, and a result of 200 from it is passed on to this screen's caller before this screen closes.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.model.bean.version.Audit_ParticularsBean;
import com.jalvevo.enforcement.mvp.model.bean.version.Query_DictionariesBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;

import java.util.HashMap;
import java.util.List;

public class EntUnreviewedActivity extends AppCompatActivity {

    private static final String TAG = "EntUnreviewedActivity";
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
    @BindView(R.id.audit_bt)
    TextView mAuditBt;

    /**
     * Record id from the launching intent; it is the lookup key for the details request and is
     * forwarded to the submit screen.
     */
    private String id;
    private PopupWindow mPopupWindow;
    /**
     * Manage state code from the details response; requestBusiness1 matches it against dictionary
     * values, so it must be set before that request runs, which the call order in the details
     * callback ensures.
     */
    private String managetype;
    /**
     * Comes only from the intent, not from the server, and is shown as-is in mAuditedTv9.
     */
    private String regaddrdlname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unreviewed_nx);
        // Binding must come before initTitle and the requests, because they write to the bound
        // views.
        ButterKnife.bind(this);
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

        HashMap<String, String> stringHashMap = new HashMap<>();

        // Concatenating with an empty string turns a missing id into the text "null" rather than
        // putting a null value into the map.
        stringHashMap.put("id", id + "");

        Log.e(TAG, "url: " + Constant.REVIEW_THE_DETAILS);

        OKHttp3Task.newInstance(stringHashMap, getMainLooper())

                .test()
                .responseBean(Constant.REVIEW_THE_DETAILS, new IBeanCallBack<Audit_ParticularsBean>() {
                    @Override
                    public void fail(String json) {
                        Toast.makeText(EntUnreviewedActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String json, Audit_ParticularsBean bean) {

                        Log.i("企业审核详情 json", json);

                        // Each nested part is read only when listObject is present, so a missing
                        // listObject leaves all three null and falls to the error branch.
                        Audit_ParticularsBean.ListObjectBean response = bean.getListObject();
                        Audit_ParticularsBean.ListObjectBean.BusBean bus = response != null ? response.getBus() : null;
                        Audit_ParticularsBean.ListObjectBean.FsuserBean fsuser = response != null ? response.getFsuser() : null;
                        Audit_ParticularsBean.ListObjectBean.LicBean lic = response != null ? response.getLic() : null;

                        // All four parts must be present; if any one is missing, no view is filled
                        // and the server's error message is shown instead.
                        if (response != null && bus != null && fsuser != null && lic != null) {

                            managetype = fsuser.getManagestate();

                            mAuditedTv1.setText(fsuser.getEntname());

                            mAuditedTv3.setText(fsuser.getCreatetime());
                            mAuditedTv5.setText(bus.getRegno());
                            mAuditedTv7.setText(fsuser.getAddr());
                            mAuditedTv9.setText(regaddrdlname);
                            mAuditedTv13.setText(fsuser.getPhone());
                            // The dictionary lookup starts only after managetype has been set,
                            // since it needs that code to pick a name.
                            requestBusiness1();

                        } else {
                            Toast.makeText(EntUnreviewedActivity.this, bean.getErrMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    private void requestBusiness1() {

        HashMap<String, String> map1 = new HashMap<>();
        map1.put("dtype", "FS_MANAGESTATE");

        Log.e(TAG, "unreviewedActivity: " + Constant.QUERY_DICTIONARIES);

        OKHttp3Task.newInstance(map1, getMainLooper()).test().responseBean(Constant.QUERY_DICTIONARIES, new IBeanCallBack<Query_DictionariesBean>() {
            @Override
            public void fail(String json) {
                Log.e(TAG, "auditedActivity1:" + json);
            }

            @Override
            public void success(String json, final Query_DictionariesBean queryDictionariesBean) {

                final List<Query_DictionariesBean.DataBean> data = queryDictionariesBean.getData();

                // The dictionary result is applied inside runOnUiThread because it updates views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (data != null && data.size() > 0) {

                            // show the dictionary name matching the enterprise's manage state
                            for (int i = 0; i < data.size(); i++) {

                                // Every entry is checked without stopping, so if several entries
                                // share the code, the last match's name is the one shown; no match
                                // leaves mAuditedTv2 unchanged.
                                if (managetype.equals(data.get(i).getDvalue())) {
                                    mAuditedTv2.setText(data.get(i).getDname());
                                }
                            }

                        } else {
                            // An empty or missing list shows the message carried by the response.
                            Toast.makeText(EntUnreviewedActivity.this, queryDictionariesBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.include_back, R.id.audit_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.audit_bt:
                // The stored user id is read from the "userinfo" preferences and decoded with
                // Encoder before it is forwarded.
                SharedPreferences userInfo = getSharedPreferences("userinfo", MODE_PRIVATE);
                String userId = userInfo.getString("userId", "");

                String mUserId1 = Encoder.decode("YOUR_ENCODER_KEY", userId);

                Intent auditIntent1 = new Intent(EntUnreviewedActivity.this, Audit_SubmitActivity.class);
                auditIntent1.putExtra("userId", mUserId1);
                auditIntent1.putExtra("id",id);
                // Request code 200 is what onActivityResult checks to recognise the return from
                // the submit screen.
                startActivityForResult(auditIntent1, 200);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 200; then this screen reports 200 to
        // its own caller and closes, so a completed audit closes both screens, while any other
        // result leaves this screen open.
        if (requestCode == 200 && resultCode == 200) {
            setResult(200);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

}
