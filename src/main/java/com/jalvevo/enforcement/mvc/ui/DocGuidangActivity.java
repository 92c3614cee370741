/*
 * Form for filing the archive record of a case. initData fills the fields in layers: today's date,
 * then an optional archive JSON from the intent, then individual intent extras, then the user's
 * name and organisation decoded from preferences. Each later non-empty value overwrites the
 * earlier one. Submit checks the required fields in order, sends getJson as one JSON string to
 * DOC_GUIDANG, and on success returns to DocsCaseResourceActivity. Back and cancel return to the
 * same screen without saving.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.CommonBean;
import com.jalvevo.enforcement.mvc.bean.DocAllBean;
import com.jalvevo.enforcement.mvp.ui.activity.DocsCaseResourceActivity;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;

import java.util.HashMap;

public class DocGuidangActivity extends BaseActivity {

    private static final String TAG = "DocGuidangActivity";
    //解密本地用户信息所用的密钥
    private static final String ENCODER_KEY = "YOUR_ENCODER_KEY";
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.edit_dsr)
    EditText editDsr;
    @BindView(R.id.edit_fddbr)
    EditText editFddbr;
    @BindView(R.id.edit_zch)
    EditText editZch;
    @BindView(R.id.edit_dz)
    EditText editDz;
    @BindView(R.id.edit_lxdh)
    EditText editLxdh;
    @BindView(R.id.edit_gdqk)
    EditText editGdqk;
    @BindView(R.id.edit_gdr)
    EditText editGdr;
    @BindView(R.id.edit_gdjg)
    EditText editGdjg;
    @BindView(R.id.edit_gdrq)
    EditText editGdrq;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.btn_quxiao)
    Button btnQuxiao;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private Gson mGson = new Gson();
    //案件ID
    private String scaseid;
    /**
     * When false, the submit and cancel buttons are hidden and the form is only viewed.
     */
    private boolean isAdd;
    private Context mContext;
    private SharedPreferences sharedPreferences;
    private String userid;
    private String orgcode;
    private String orgid;
    private String username;
    private String userorgname;


    @Override
    protected int initView() {
        return R.layout.activity_doc_guidang;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mContext = this;
        Intent intent = getIntent();
        scaseid = intent.getStringExtra("scaseid");
        isAdd = intent.getBooleanExtra("isAdd", false);
        String dsr = intent.getStringExtra("dsr");
        String fddbr = intent.getStringExtra("faren");
        String dz = intent.getStringExtra("dizhi");
        String tell = intent.getStringExtra("tell");
        String archiveJson = intent.getStringExtra("bean");
        // Default filing date; a date from the archive JSON replaces it when non-empty.
        settext(StringUtils.getCurrentDate(), editGdrq);
        if (!TextUtils.isEmpty(archiveJson)) {
            // Restores a saved archive record into the form; Gson maps the JSON onto the archive
            // bean.
            DocAllBean.ListObjectBean.ArchiveBean archiveBean = mGson.fromJson(archiveJson, DocAllBean.ListObjectBean.ArchiveBean.class);
            settext(archiveBean.getDsr(), editDsr);
            settext(archiveBean.getFzr(), editFddbr);
            settext(archiveBean.getAddr(), editDz);
            settext(archiveBean.getPhone(), editLxdh);
            settext(archiveBean.getGdqk(), editGdqk);
            settext(archiveBean.getGdrq(), editGdrq);
            settext(archiveBean.getGdr(), editGdr);
            settext(archiveBean.getOrgname(), editGdjg);
            settext(archiveBean.getLincno(), editZch);
        }
        // Intent extras are applied after the archive bean, so a non-empty party, representative,
        // address or phone from the caller wins.
        settext(dsr, editDsr);
        settext(fddbr, editFddbr);
        settext(dz, editDz);
        settext(tell, editLxdh);
        if (!isAdd) {
            btnLayout.setVisibility(View.GONE);
        }
        sharedPreferences = getSharedPreferences("userinfo",
                Context.MODE_PRIVATE);
        // Values are stored encoded under the "userinfo" preferences and are decoded with the key
        // above. A missing entry is passed in as an empty string.
        userid = Encoder.decode(ENCODER_KEY,sharedPreferences.getString("userId", ""));
        orgid = Encoder.decode(ENCODER_KEY,sharedPreferences.getString("userorgid", ""));
        orgcode = Encoder.decode(ENCODER_KEY,sharedPreferences.getString("orgcode", ""));
        username = Encoder.decode(ENCODER_KEY,sharedPreferences.getString("username", ""));
        userorgname =Encoder.decode(ENCODER_KEY, sharedPreferences.getString("userorgname", ""));
        // The logged-in user's name and organisation overwrite any filer or organisation loaded
        // from the archive bean, whenever they are non-empty.
        settext(username, editGdr);
        settext(userorgname, editGdjg);
        includeTitle.setText("归档");
        // Tapping the date field opens a date picker that writes into editGdrq.
        editGdrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.showDatePicerDialog(mContext, editGdrq);

            }
        });
    }

    /**
     * Skips null or empty values, so the value set by an earlier layer stays in place.
     */
    private void settext(String str, EditText editText) {
        if (!TextUtils.isEmpty(str)) {
            editText.setText(str);
        }
    }

    @OnClick({R.id.include_back, R.id.btn_submit, R.id.btn_quxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                // Back and cancel both reopen the case document list before closing this form.
                toZfwsActivity();
                finish();
                break;
            case R.id.btn_quxiao:
                toZfwsActivity();
                finish();
                break;
            case R.id.btn_submit:
                // isEmptyVerify returns true when a field is missing, so the request is sent only
                // when it returns false.
                if (!isEmptyVerify())
                    submitData();
                break;
        }
    }

    /**
     * Returns true at the first empty required field, after a toast naming it. Checks run from the
     * party through to the date, so only one message shows at a time. The registration number and
     * address are not required.
     */
    private boolean isEmptyVerify() {
        if (StringUtils.isEmpty(editDsr.getText().toString())) {
            UIHelper.showToast("请填写当事人");
            return true;
        }
        if (StringUtils.isEmpty(editFddbr.getText().toString())) {
            UIHelper.showToast("请填写法定代表人");
            return true;
        }
        if (StringUtils.isEmpty(editLxdh.getText().toString())) {
            UIHelper.showToast("请填写联系电话");
            return true;
        }
        if (StringUtils.isEmpty(editGdqk.getText().toString())) {
            UIHelper.showToast("请填写归档情况");
            return true;
        }
        if (StringUtils.isEmpty(editGdr.getText().toString())) {
            UIHelper.showToast("请填写归档人");
            return true;
        }
        if (StringUtils.isEmpty(editGdjg.getText().toString())) {
            UIHelper.showToast("请填写归档机构");
            return true;
        }
        if (StringUtils.isEmpty(editGdrq.getText().toString())) {
            UIHelper.showToast("请填写归档日期");
            return true;
        }
        return false;
    }

    private void toZfwsActivity() {
        startActivity(new Intent(mContext, DocsCaseResourceActivity.class));
    }

    private void submitData() {
        final HashMap<String, String> map = new HashMap<>();
        // The whole record travels as a single form value, "listobject", holding the Gson
        // serialisation of the field map.
        map.put("listobject", mGson.toJson(getJson()));
        OKHttp3Task.newInstance(map, getMainLooper())
                .test()
                .responseBean(Constant.DOC_GUIDANG, new IBeanCallBack<CommonBean>() {

                    @Override
                    public void fail(String error) {
                        Log.e(TAG, "fail: " + error);
                    }

                    @Override
                    public void success(String t, CommonBean commonBean) {
                        Log.e(TAG, "success: " + t);
                        // Only a set success flag shows the toast and leaves the form. Otherwise
                        // the user stays on the form with the entered data.
                        if (commonBean.isTerminalExistFlag()) {
                            Toast.makeText(DocGuidangActivity.this, "归档成功", Toast.LENGTH_SHORT).show();
                            toZfwsActivity();
                            finish();

                        }
                    }

                });
    }

    /**
     * Builds the request record from the current field text. The case id and the decoded user id
     * and org code come from the intent and from preferences, not from the form.
     */
    private HashMap<String, String> getJson() {
        HashMap<String, String> listObject = new HashMap<>();
        listObject.put("caseid", scaseid);
        listObject.put("dsr", editDsr.getText().toString());
        listObject.put("fzr", editFddbr.getText().toString());
        listObject.put("lincno", editZch.getText().toString());
        listObject.put("addr", editDz.getText().toString());
        listObject.put("phone", editLxdh.getText().toString());
        listObject.put("gdqk", editGdqk.getText().toString());
        listObject.put("gdr", editGdr.getText().toString());
        // The organisation sent is the text of the editGdjg field.
        // That field only has to be non-empty to pass validation.
        listObject.put("orgname", editGdjg.getText().toString());
        listObject.put("gdrq", editGdrq.getText().toString());
        //用于接口的登录人账号和机构编码
        listObject.put("userid",userid);
        listObject.put("orgcode",orgcode);
        return listObject;
    }

}
