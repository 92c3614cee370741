/*
 * Base for document-entry screens: it loads the signed-in user's identifiers, submits a form, and
 * fetches company or inspector details for a subclass to show. onCreate must run first, because it
 * sets mContext, the request fields and the loading dialog that every other method uses.
 * Submission checks three time fields, wraps the form as JSON, merges the extra parameters, posts
 * them, and closes the screen on success. The company path goes from selectWayTogetCompanyInfo to
 * the company list or the QR scanner, and then to onActivityResult. From there it either queries
 * the server by id, name or registration number, or passes a picked record straight to the
 * abstract setters the subclass implements.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.BaseInfoBean;
import com.jalvevo.enforcement.mvc.bean.CheckerBean;
import com.jalvevo.enforcement.mvc.bean.ComapnyBean;
import com.jalvevo.enforcement.mvc.bean.CommonBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.Gson;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public abstract class DocBaseActivity extends BaseActivity {

    private static final String TAG = "DocBaseActivity";
    protected Context mContext;
    protected SharedPreferences sharedPreferences;
    /**
     * One instance serializes submitted forms and parses beans returned by the picker screen.
     */
    protected Gson mGson = new Gson();
    /**
     * Filled in onCreate with four decoded user values for subclasses; this class does not read it
     * itself.
     */
    protected HashMap<String, String> commanParams = new HashMap<>();
    private ComapnyBean.ListObjectBean companyListObjBean = null;
    /**
     * The two request codes differ, so onActivityResult can tell a list pick from a scan.
     */
    public static final int SELECT_COMAPNY = 100;
    public static final int CAPTURE_COMPANY = 1000;
    /**
     * Order matters: index 0 opens the company list and index 1 opens the scanner in
     * selectWayTogetCompanyInfo.
     */
    private String[] selectComapnyArray = {"企业列表选择", "扫一扫"};
    /**
     * Decoded in onCreate and sent with every name or registration-number query.
     */
    private String orgCode, orgLevel;
    /**
     * Stored as read, without decoding, unlike the other user fields.
     */
    private String token;
    private MaterialDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        // Each stored value is passed through Encoder.decode with the same constant. A missing key
        // reaches decode as an empty string.
        commanParams.put("userid", Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userId", "")));
        commanParams.put("orgid", Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userorgid", "")));
        commanParams.put("orgcode", Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("orgcode","")));
        commanParams.put("orgname", Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userorgname", "")));
        orgCode = Encoder.decode("2016petecc2017$%2018@#2019",
                getSharedPreferences("userinfo", MODE_APPEND)
                        .getString("orgcode", ""));
        orgLevel = Encoder.decode("2016petecc2017$%2018@#2019",
                getSharedPreferences("userinfo", MODE_APPEND)
                        .getString("orglevel", ""));
        // Read without decoding, so it is sent to the server exactly as stored.
        token = getSharedPreferences("userinfo", MODE_APPEND)
                .getString("token", "");

        // progress(true, 0) gives an indeterminate spinner; this one dialog is reused by every
        // showLoading and hideLoading call.
        mDialog=new MaterialDialog.Builder(this).content(R.string.loading)
                .progress(true, 0).build();
    }

    private void showLoading(){
        // Posting through the main-thread scheduler makes the dialog show on the UI thread
        // whichever thread calls this method.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.show();
                    }
                });
    }

    private void hideLoading(){
        mDialog.cancel();
    }

    protected void submitData(String url, HashMap<String, String> map, HashMap<String, String> extraParams) {
        // A null form or null extras returns without any message to the user.
        if (map==null||extraParams==null) {
            return;
        }
        // Each of the three time keys is checked only when present. For example, {"djsj": ""}
        // shows the "registration time required" toast and sends nothing. A missing key, or one
        // mapped to null, passes.
        if (map.containsKey("djsj")) {
            if ("".equals(map.get("djsj"))) {
                Toast.makeText(mContext, "登记时间必填", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (map.containsKey("jlsj1")) {
            if ("".equals(map.get("jlsj1"))) {
                Toast.makeText(mContext, "记录人时间必填", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (map.containsKey("jlsj2")) {
            if ("".equals(map.get("jlsj2"))) {
                Toast.makeText(mContext, "负责人时间必填", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        HashMap<String, String> params = new HashMap<>();
        // The whole form travels as one JSON string under "listobject". Extras are copied after
        // it, so an extra named "listobject" would replace it.
        params.put("listobject", mGson.toJson(map));
        for (Map.Entry<String, String> entry : extraParams.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }


        // Both callbacks hide the dialog, so it closes on success and on failure.
        showLoading();
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test()
                .responseBean(url, new IBeanCallBack<CommonBean>() {
                    @Override
                    public void success(String data, CommonBean bean) {
                        hideLoading();
                        Log.e(TAG, "success: " + data);
                        if (bean != null) {
                            // The response flag decides the outcome: true shows a success toast
                            // and finishes the screen, and false shows the server's own message.
                            if (bean.isTerminalExistFlag()) {
                                Toast.makeText(mContext, "数据提交成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "数据提交失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void fail(String errorMsg) {
                        hideLoading();
                        Log.e(TAG, "fail: " + errorMsg);
                        Toast.makeText(mContext, "数据提交失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    public void selectWayTogetCompanyInfo() {
        // The first option starts preselected. Tapping any option acts on it at once and dismisses
        // the dialog, without a confirm button.
        new AlertDialog.Builder(mContext).setIcon(R.drawable.login_circle)
                .setTitle("请选择")
                .setSingleChoiceItems(selectComapnyArray, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            selectComapny(1);
                        } else if (which == 1) {
                            goCaptureGetCompany();
                        }
                        dialog.dismiss();
                    }
                }).create().show();

    }

    /**
     * The number is sent as the "type" extra; when the picker returns, onActivityResult reads
     * "type" again, with 3 meaning an inspector record.
     */
    public void selectComapny(int indentify) {

        Intent intent = new Intent(mContext, SelectCompanyActivity.class);
        intent.putExtra("type", indentify);
        startActivityForResult(intent, SELECT_COMAPNY);
    }

    public void goCaptureGetCompany() {
        // The scanner's text comes back in the "codedContent" extra, which onActivityResult reads.
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, CAPTURE_COMPANY);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data is read only after an OK result.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAPTURE_COMPANY) {
                String resultString = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(resultString)) {

                    // A scanned link carries the company id; otherwise the code is a name or a registration number
                    if (resultString.contains("id=")) {
                        // The text after "id=" up to the next '&' is taken. For example,
                        // "x?id=42" and "x?id=42&t=1" give "42".
                        String id = StringUtils.idParam(resultString);
                        getComapnyInfo(id);
                    } else if(PatternUtils.isHasWord(resultString)) {
                        requestEnterInfo("",resultString);
                    }else{
                        requestEnterInfo(resultString,"");
                    }
                }
            }
            if (requestCode == SELECT_COMAPNY) {

                // A missing "type" counts as 1; only 3 selects the inspector bean, and any other
                // value is parsed as a company record.
                int type = data.getIntExtra("type", 1);
                if (type == 3) {
                    // The picker returns the chosen item as a JSON string under "bean"; an empty
                    // one is skipped without a message.
                    if(!TextUtils.isEmpty(data.getStringExtra("bean"))){
                        CheckerBean.ListObjectBean.DataBean bean=mGson.fromJson(data.getStringExtra("bean"), CheckerBean.ListObjectBean.DataBean.class);
                        setCheckerInfo(bean);
                    }
                } else {
                    if(!TextUtils.isEmpty(data.getStringExtra("bean"))) {
                        RecordListBean.ListObjectBean bean=mGson.fromJson(data.getStringExtra("bean"), RecordListBean.ListObjectBean.class);
                        setCompanyInfo2(bean);
                    }
                }
            }
        }

    }

    /**
     * Asks for the first page of at most 10 matches and uses only the first one.
     */
    private void requestEnterInfo(String regno,String entname){
        HashMap<String, String> params = new HashMap<>();
        params.put("entname", entname);
        params.put("enttype", "0");
        params.put("size", "10");
        params.put("currentPage", "1");
        params.put("orgcode", orgCode);
        params.put("orglevel", orgLevel);
        params.put("token", token);
        // The registration number is encoded only when NetworkManager.ENV is 0; in any other
        // environment it goes out as typed.
        params.put("regno",NetworkManager.ENV==0?Encoder.encode("2016petecc2017$%2018@#2019",regno): regno);

        OKHttp3Task.newInstance(params, getMainLooper()).test()
                .responseBean(Constant.URL_REQUEST_ENTERINFO, new IBeanCallBack<RecordListBean>() {
                    @Override
                    public void fail(String errorMsg) {
                        Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String data, RecordListBean bean) {
                        Log.e(TAG, "success: " + data);
                        // A false flag and an empty or null result list both give the same
                        // "company lookup failed" toast.
                        if (bean.isTerminalExistFlag()) {
                            if (bean.getListObject() != null && bean.getListObject().size() > 0) {
                                setCompanyInfo2(bean.getListObject().get(0));
                            } else {
                                Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Reads the token from preferences again instead of using the token field; both come from the
     * same key.
     */
    private void getComapnyInfo(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("token", getSharedPreferences("userinfo",
                MODE_APPEND).getString("token", ""));
        OKHttp3Task.newInstance(params, getMainLooper()).test()
                .responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<RecordListBean>() {
                    @Override
                    public void success(String data, RecordListBean bean) {
                        // Handles the result the same way as requestEnterInfo: the first record
                        // goes to setCompanyInfo2.
                        if (bean.isTerminalExistFlag()) {
                            if (bean.getListObject() != null && bean.getListObject().size() > 0) {
                                setCompanyInfo2(bean.getListObject().get(0));
                            } else {
                                Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void fail(String errorMsg) {
                        Toast.makeText(mContext, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    public abstract void setCompanyInfo(ComapnyBean.ListObjectBean companyInfo);
    /**
     * Gets the company record from every company path in this class: a list pick, a scanned id and
     * a name or registration-number search.
     */
    public abstract void setCompanyInfo2(RecordListBean.ListObjectBean companyInfo);
    public abstract void setBaseInfo(BaseInfoBean baseInfo);
    /**
     * Called only for picker results whose type is 3.
     */
    protected abstract void setCheckerInfo(CheckerBean.ListObjectBean.DataBean checker);
}
