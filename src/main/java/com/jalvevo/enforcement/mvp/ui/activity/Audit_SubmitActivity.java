/*
 * Runs the enterprise audit screen. It reads the record ids from the launching intent, fetches the
 * pending enterprise's details, and keeps the returned user bean in fsuser. Two spinners keep
 * auditstates and cause in step with the reviewer's choice. On submit, that state and a reason
 * combined with the remarks are written into the stored bean. The bean is serialized and posted,
 * and the screen closes with result 200 once the server answers code 200. Submitting before the
 * detail request has filled fsuser is refused.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.model.bean.version.Audit_ParticularsBean;
import com.jalvevo.enforcement.mvp.model.bean.version.Submit_SuccessBean;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

//企业审核Activity
@SuppressLint("NonConstantResourceId")
public class Audit_SubmitActivity extends BaseActivity {
	/**
	 * Log tag for the detail request URL.
	 */
	private static final String TAG = "Audit_SubmitActivity";
	
	@BindView(R.id.include_back)
    ImageView mIncludeBack;
    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.audit_result_spinner)
    Spinner mAuditResultSpinner;
    @BindView(R.id.audit_cause_spinner)
    Spinner mAuditCauseSpinner;
    @BindView(R.id.remarks_et)
    EditText mRemarksEt;
    @BindView(R.id.submit_bt)
    TextView mSubmitBt;
    
    /**
     * id keys the detail request, while userId is what submit sends under the "id" key; both come
     * from intent extras.
     */
    private String id;
    private String userId;
    /**
     * Indexed by the result spinner's position, so its order must match the entries the spinner
     * shows.
     */
    String[] resultSpinner_list = {"通过", "不通过"};
    /**
     * Indexed by the cause spinner's position; index 0 is an empty string, so leaving the first
     * entry selected makes submit reject with the choose-a-reason prompt.
     */
    String[] causeSpinner_list = {"", "注册信息不完整", "信息填写错位", "证照过期", "证照不清晰", "其他"};
    private String result;
    /**
     * Default reason while the result is pass; selecting pass replaces it with the pass label's
     * text.
     */
    private String cause = "注册信息完整有效";
    @BindView(R.id.audit_cause_pass)
	TextView audit_cause_pass;
    
    /**
     * Starts at "2" to match the first result entry, and is only ever set to "2" or "3".
     */
    private String auditstates = "2";//2通过，3不通过；
    
    /**
     * Stays null until the detail request succeeds; submit later mutates and serializes this same
     * object.
     */
    private Audit_ParticularsBean.ListObjectBean.FsuserBean fsuser;
    
    //获取待审核企业详情
    private void requestEnterInfo() {
    	Map<String,String> params = new HashMap<>();
    	// String concatenation turns a missing extra into the text "null" rather than a null
    	// value.
    	params.put("id", id+"");
    	Log.e(TAG, "audit_SubmitActivity: "+ Constant.REVIEW_THE_DETAILS);
    	OKHttp3Task okHttp3Task = OKHttp3Task.newInstance(params, getMainLooper());
        okHttp3Task.test().responseBean(Constant.REVIEW_THE_DETAILS, new IBeanCallBack<Audit_ParticularsBean>() {
        	
        	@Override
        	public void fail(String message) {
        		Toast.makeText(Audit_SubmitActivity.this,"网络请求失败", Toast.LENGTH_SHORT).show();
        	}
			@Override
			public void success(String message, Audit_ParticularsBean bean) {
				Audit_ParticularsBean.ListObjectBean listObject = bean.getListObject();
				// Only the user bean is kept; no view is updated from the response.
				fsuser = listObject.getFsuser();
				
			}
		});
    }
    
    @Override
    protected int initView() {
        return R.layout.activity_audit_submit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initViewData must run before requestEnterInfo because it sets id, which the request
        // reads.
        initTitle();
        initViewData();
        requestEnterInfo();
    }

    
    private void initTitle() {
        mIncludeTitle.setText("企业审核");
    }

    private void initViewData() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        id = intent.getStringExtra("id");
        
        mAuditResultSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Switching to fail takes the cause from the cause spinner's current selection.
                result = resultSpinner_list[position];
                // Pass shows the fixed label and hides the cause spinner, taking its text as the
                // reason.
                if (result.equals("通过")){
                	auditstates = "2";
                	audit_cause_pass.setVisibility(View.VISIBLE);
                	mAuditCauseSpinner.setVisibility(View.GONE);
                	cause = audit_cause_pass.getText().toString();
                }else if (result.equals("不通过")){
                	auditstates = "3";
                	audit_cause_pass.setVisibility(View.GONE);
                	mAuditCauseSpinner.setVisibility(View.VISIBLE);
                	int causePosition = mAuditCauseSpinner.getSelectedItemPosition();
                	// getSelectedItemPosition returns -1 when nothing is selected, so that case
                	// maps to an empty cause, which submit then rejects.
                	cause = causePosition >= 0 ? causeSpinner_list[causePosition] : "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mAuditCauseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any cause selection overwrites cause directly.
                cause = causeSpinner_list[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    @OnClick({R.id.include_back, R.id.submit_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.submit_bt:
                submit();
                break;
        }
    }

    //提交
    private void submit() {
        // Trimmed so surrounding whitespace is not sent inside the reason.
        String remarks = mRemarksEt.getText().toString().trim();
        if (TextUtils.isEmpty(auditstates)) {
            Toast.makeText(this, "请选择审核结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(cause)) {
            Toast.makeText(this, "请选择审核原因", Toast.LENGTH_SHORT).show();
            return;
        }
        // Guards against a submit tapped before the detail response has arrived or after it
        // failed.
        if (fsuser == null) {
            Toast.makeText(this, "企业详情未加载，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        fsuser.setAuditstate(auditstates);
        fsuser.setAuditreason(cause);	
        // The sent reason is cause, a space, then remarks; for example "证照过期" with remarks "复印件"
        // becomes "证照过期 复印件", and empty remarks leave a trailing space.
        fsuser.setAuditreason(cause + " " + remarks);	
        // The whole bean, carrying the new state and reason, travels as the listobject parameter.
        String listobject = JsonUtils.serialize(fsuser);
        Map<String,String> params = new HashMap<>();
        params.put("id", userId+"");
        params.put("listobject", listobject);
        OKHttp3Task okHttp3Task = OKHttp3Task.newInstance(params, getMainLooper());
        okHttp3Task.test().responseBean(Constant.ENTERPRISE_AUDIT_SUBMIT, new IBeanCallBack<Submit_SuccessBean>() {
        	
        	@Override
        	public void success(String message, Submit_SuccessBean bean) {
        		// Only code 200 counts as success; setResult(200) lets the launching screen detect
        		// a completed audit.
        		if(bean.getCode() == 200){
        			Toast.makeText(Audit_SubmitActivity.this,"提交成功", Toast.LENGTH_SHORT).show();
        			setResult(200);
        			finish();
        		}else{
        			// Any other code shows the server's error message and keeps the screen open
        			// for another attempt.
        			Toast.makeText(Audit_SubmitActivity.this,bean.getErrMessage(), Toast.LENGTH_SHORT).show();
        		}
        	}
        	
        	@Override
        	public void fail(String message) {
        		// The failure text from the task is prefixed to the fixed failure wording.
        		Toast.makeText(Audit_SubmitActivity.this,message+"提交失败", Toast.LENGTH_SHORT).show();
        	}
        });
    }
}
