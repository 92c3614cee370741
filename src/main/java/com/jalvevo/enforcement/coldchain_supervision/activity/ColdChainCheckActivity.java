/*
 * Serves three flows, chosen by the "type" intent extra: a cold chain audit and an unlock audit
 * share the check layout, and an unlock request uses the unlock layout. initData first loads the
 * signed-in user's name, organisation and org code from encoded preferences, and the record id
 * from the intent, then fills the visible form and sets the title. Button 1 validates the active
 * form and posts it; a successful response opens ColdChainListActivity and closes this screen. For
 * an unlock request the photo must already be uploaded, because the URL returned by the upload is
 * what the request sends.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.bean.ColdChainCheckResult;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodDetailBean;
import com.jalvevo.enforcement.mvc.bean.PhotoPostResult;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * 冷链审核/解锁申请页面
 */
public class ColdChainCheckActivity extends BaseActivity {

    /**
     * Set in initData and used as the Glide and Toast context in the photo callbacks.
     */
    private Context mContext;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.coldchain_orgcode_tv)
    TextView coldchainOrgcodeTv;
    @BindView(R.id.coldchain_check_result_spinner)
    Spinner coldchainCheckResultSpinner;
    @BindView(R.id.coldchain_checktip_et)
    EditText coldchainChecktipEt;
    @BindView(R.id.coldchain_checkdate_tv)
    TextView coldchainCheckdateTv;
    @BindView(R.id.coldchain_checker_tv)
    TextView coldchainCheckerTv;
    @BindView(R.id.button1_btn)
    Button button1Btn;
    @BindView(R.id.button2_btn)
    Button button2Btn;
    @BindView(R.id.check_layout)
    LinearLayout checkLayout;
    @BindView(R.id.unlock_org_tv)
    TextView unlockOrgTv;
    @BindView(R.id.unlock_date_tv)
    TextView unlockDateTv;
    @BindView(R.id.unlock_reason_et)
    EditText unlockReasonEt;
    @BindView(R.id.unlock_imageview)
    ImageView unlockImageview;
    @BindView(R.id.unlock_layout)
    LinearLayout unlockLayout;
    @BindView(R.id.unlock_person_tv)
    TextView unlockPersonTv;
    FoodDetailBean.ListObjectBean.ListBean bean;
    private String username;
    private String userorgname;
    private SharedPreferences userinfoPreferences;
    /**
     * Record id taken from the intent and sent unchanged with both kinds of request.
     */
    private String accountid;
    /**
     * Holds "1", "2" or "3" and drives initTitle and the button-1 branch. For any other value
     * initTitle shows neither layout, and button 1 does nothing because its switch has no default.
     */
    String type;
    /**
     * Stays null until an upload succeeds; unlockIsEmpty blocks the unlock request while it is
     * empty.
     */
    private String photoUrl;
    /**
     * Decoded org code from preferences, sent as orgid for audits and as applicantorganization for
     * unlock requests.
     */
    String orgid;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        // loadData must run before initTitle, because loadData reads type from the intent and
        // initTitle depends on it.
        loadData();
        initTitle();
    }


    private void loadData() {
        // 用户信息
        userinfoPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        // 用户名
        username = Encoder.decode("2016petecc2017$%2018@#2019", userinfoPreferences.getString("username", ""));
        userorgname = Encoder.decode("2016petecc2017$%2018@#2019", userinfoPreferences.getString("userorgname", ""));
        orgid = Encoder.decode("2016petecc2017$%2018@#2019", userinfoPreferences.getString("orgcode", ""));
        bean = (FoodDetailBean.ListObjectBean.ListBean) getIntent().getSerializableExtra("bean");
        accountid = getIntent().getStringExtra("accountid");
        // The type extra must be present, because it is dereferenced with equals just below, in
        // initTitle and in the click handler.
        type = getIntent().getStringExtra("type");

        // 1为冷链审核  2为申请解锁  3为解锁审核
        if (type.equals("1") || type.equals("3")) {
            coldchainCheckerTv.setText(username);
            coldchainOrgcodeTv.setText(userorgname);
            coldchainCheckdateTv.setText(StringUtils.getCurrentDate());
        } else {
            unlockPersonTv.setText(username);
            unlockOrgTv.setText(userorgname);
            unlockDateTv.setText(StringUtils.getCurrentDate());
        }

        // 点击图片拍照
        unlockImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageUtils.startCarema(ColdChainCheckActivity.this);
            }
        });
    }

    private void initTitle() {
        if (type.equals("1")) {
            includeTitle.setText("冷链审核");
            checkLayout.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            includeTitle.setText("申请解锁");
            unlockLayout.setVisibility(View.VISIBLE);
        } else if (type.equals("3")) {
            includeTitle.setText("解锁审核");
            checkLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int initView() {
        return R.layout.coldchain_check_activity;
    }

    @OnClick({R.id.include_back, R.id.button1_btn, R.id.button2_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button1_btn:
                // 1为冷链审核  2为申请解锁  3为解锁审核
                switch (type) {
                    case "1":
                    case "3":
                        // Both validators return true when a field is missing and have already
                        // shown the toast, so a failed check simply leaves the form open for
                        // editing.
                        if (!isEmpty()) {
                            // The spinner position is sent as passnot, not its label. Position 0
                            // never reaches this call, so picking the second entry sends "1".
                            sumbitData(accountid,
                                    coldchainCheckerTv.getText().toString(),
                                    coldchainCheckResultSpinner.getSelectedItemPosition(),
                                    coldchainChecktipEt.getText().toString(),
                                    coldchainOrgcodeTv.getText().toString(),
                                    orgid);
                        }
                        break;
                    case "2":
                        if (!unlockIsEmpty()) {
                            requestUnlock(accountid,
                                    unlockPersonTv.getText().toString(),
                                    unlockReasonEt.getText().toString(),
                                    photoUrl,
                                    orgid);
                        }
                        break;
                }
                break;
            case R.id.include_back:
                finish();
                break;
        }
    }

    /**
     * Builds a string form map and posts it to the unlock URL. Success is read from the response's
     * terminal-exist flag, and error text from its error message.
     */
    private void requestUnlock(String accountid, String unlockperson, String unlockreason, String unlockpicture, String applicantorganization) {
        HashMap<String, String> map = new HashMap<>();
        map.put("accountid", accountid);
        map.put("unlockperson", unlockperson);
        map.put("unlockreason", "" + unlockreason);
        map.put("unlockpicture", unlockpicture);
        map.put("applicantorganization", applicantorganization);

        OKHttp3Task.newInstance(map, Looper.getMainLooper()).test()
                .responseBean(Constant.URL_COLDCHAIN_UNLOCK, new IBeanCallBack<ColdChainCheckResult>() {
                    @Override
                    public void fail(String msg) {
                        // Shows a generic toast and keeps the screen open, so the user can submit
                        // again.
                        Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void success(String json, ColdChainCheckResult bean) {

                        // A null or unexpected bean throws inside this block and is reported as a
                        // data error instead of crashing the screen.
                        try {
                            if (bean.isTerminalExistFlag()) {
                                UIHelper.showToast("申请解锁提交成功");
                                // toList opens a new list screen and finish then closes this one,
                                // so the user lands on a freshly created list.
                                toList();
                                finish();
                            } else {
                                UIHelper.showToast("提交失败：" + bean.getErrMessage());
                            }
                        } catch (Exception e) {
                            UIHelper.showToast("提交失败：数据异常");
                        }

                    }
                });


    }

    /**
     * Checks the reason before the photo, so only the first missing item gets a toast. Since
     * photoUrl is set only in a successful upload callback, pressing submit while an upload is
     * still running fails this check.
     */
    private boolean unlockIsEmpty() {
        if (StringUtils.isEmpty(unlockReasonEt.getText().toString())) {
            UIHelper.showToast("请填写解锁原因");
            return true;
        }
        if (StringUtils.isEmpty(photoUrl)) {
            UIHelper.showToast("请上传照片");
            return true;
        }


        return false;
    }

    /**
     * Follows the same request and response pattern as requestUnlock, but posts to the check URL;
     * reviewer and org name come from the labels filled in loadData.
     */
    private void sumbitData(String accountid, String reviewer, int passnot, String auditreasons, String orgname, String orgid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("accountid", accountid);
        map.put("reviewer", reviewer);
        map.put("passnot", "" + passnot);
        map.put("auditreasons", auditreasons);
        map.put("orgname", orgname);
        map.put("orgid", orgid);

        OKHttp3Task.newInstance(map, Looper.getMainLooper()).test()
                .responseBean(Constant.URL_COLDCHAIN_CHECK, new IBeanCallBack<ColdChainCheckResult>() {
                    @Override
                    public void fail(String msg) {
                        Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void success(String json, ColdChainCheckResult bean) {

                        try {
                            if (bean.isTerminalExistFlag()) {
                                UIHelper.showToast("审核请求提交通过");
                                toList();
                                finish();
                            } else {
                                UIHelper.showToast("提交失败：" + bean.getErrMessage());
                            }
                        } catch (Exception e) {
                            UIHelper.showToast("提交失败：数据异常");
                        }

                    }
                });
    }

    // 返回列表刷新
    private void toList() {
        Intent intent = new Intent(this, ColdChainListActivity.class);
        startActivity(intent);
    }

    private boolean isEmpty() {
        // Position 0 is treated as no result chosen, and the spinner is checked before the opinion
        // text, so only one toast appears.
        if (coldchainCheckResultSpinner.getSelectedItemPosition() == 0) {
            UIHelper.showToast("请选择审核结果");
            return true;
        }
        if (StringUtils.isEmpty(coldchainChecktipEt.getText().toString())) {
            UIHelper.showToast("请填写审核意见");
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImageUtils.startCarema opens the picker with this request code.
        if (requestCode == ImageUtils.REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // 显示缩略图
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // Only the first selected path is logged and previewed, but every returned path is
            // uploaded.
            Timber.w("图片地址===" + pathList.get(0));

            Glide.with(mContext).load(pathList.get(0)).into(unlockImageview);
            // 上传获取接口返回的图片网址

            saveImage(pathList);
        }
    }

    // 逐张上传图片
    private void saveImage(List<String> urls) {
        try {
            // Each path gets its own one-entry map under "file" and its own request. With several
            // paths the uploads run independently, and photoUrl ends up holding the URL from
            // whichever successful response arrives last.
            for (int index = 0; index < urls.size(); index++) {
                HashMap<String, Object> map = new HashMap<>();

                map.put("file", new File(urls.get(index)));
                uploadPic(map);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    // 网络上传
    private void uploadPic(HashMap<String, Object> params) {
        // Sends a multipart post to the image URL and parses the reply with Gson into
        // PhotoPostResult. Only when isSuccess() is true is fileUrl stored in photoUrl, which
        // requestUnlock later sends.
        OKHttp3Task.newMultipartInstance(params, Looper.getMainLooper()).test().startMultipartTask(Constant.LIDUDU_POST_IMAFES_URL, new IOkCallBack() {
            @Override
            public void onSuccess(String msg) {
                PhotoPostResult bean = new Gson().fromJson(msg, PhotoPostResult.class);
                if (bean.isSuccess()) {
                    Toast.makeText(mContext, "图片上传成功！", Toast.LENGTH_LONG).show();
                    photoUrl = bean.getFileUrl();
                } else {
                    Toast.makeText(mContext, "图片上传失败 " + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail() {
                // A network failure leaves photoUrl as it was, so a URL from an earlier successful
                // upload still counts.
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
