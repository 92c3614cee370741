/*
 * Shows and submits an administrative penalty decision form held in a DocXingzhengView, set up
 * from the starting Intent. initData reads the extras in a fixed order, and each step can hide or
 * show the save, submit and finish buttons. It then fills the form from a JSON bean or from
 * company values and requests the document number. Clicks lead either to printing, which maps the
 * form onto numbered ${n} placeholders of a .doc template, or to a confirm dialog and then
 * submitData. submitData posts the form as JSON together with the inherited commanParams map. A
 * successful submit stores the returned case id and document id, then closes the screen or opens
 * DocGuidangActivity.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.BaseInfoBean;
import com.jalvevo.enforcement.mvc.bean.CheckerBean;
import com.jalvevo.enforcement.mvc.bean.ComapnyBean;
import com.jalvevo.enforcement.mvc.bean.CommonBean;
import com.jalvevo.enforcement.mvc.bean.DocxingzhengBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.utils.DocFormHelper;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.DocXingzhengView;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class DocXingzhengActivity extends DocBaseActivity {
    private static final String TAG = DocXingzhengActivity.class.getSimpleName();
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.xingzhengview)
    DocXingzhengView xingzhengview;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_return)
    Button btnReturn;
    @BindView(R.id.activity_doc_xingzheng)
    RelativeLayout activityDocXingzheng;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    /**
     * Read from the Intent. When false and a bean extra is given, the form opens read-only.
     */
    private boolean isAdd;
    private boolean isOtherCheck;
    private MaterialDialog mDialog;
    private Gson mGson = new Gson();
    /**
     * Case id sent as scaseid. Empty means no case yet and is sent as "0". A successful submit
     * replaces it with the server's id.
     */
    private String scaseId = "";
    @BindView(R.id.print_tip)
    ImageView printTip;
    /**
     * Labels indexed by the form's attr2 value minus one when printing.
     */
    private String[] docTypeArr;
    private String mAddress;
    private String mEntname;
    private String mSourcetype;
    private String mLicno;
    private String mSpentid;
    /**
     * True when opened from history. Submit and finish are then hidden, and saves leave out the
     * submitype parameter.
     */
    private boolean isFormHistory;
    private long mYwid;
    /**
     * Stage value from the Intent. A value of 5 hides submit and finish.
     */
    private String sshj;

    @Override
    protected int initView() {
        return R.layout.activity_doc_xingzheng;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("行政处罚决定书");
        docTypeArr = getResources().getStringArray(R.array.sipinyixie);
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();
        Intent intent = getIntent();
        isAdd = intent.getBooleanExtra("isAdd", false);
        scaseId = intent.getStringExtra("scaseid");

        // The button rules below run in sequence, so a later rule overrides an earlier one. For
        // example, sourcetype "1" makes save visible, but a bean extra with isAdd false hides it
        // again further down.
        isFormHistory = getIntent().getBooleanExtra("isFormHistory", false);
        if (isFormHistory) {
            btnFinish.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            btnSave.setText("保存");
            // Base info is applied only in history mode, and only when the extra is present.
            if (intent.getSerializableExtra("baseinfo") != null) {
                setBaseInfo((BaseInfoBean) intent.getSerializableExtra("baseinfo"));
            }
        }
        mAddress = intent.getStringExtra("address");
        mEntname = intent.getStringExtra("Entname");
        mSourcetype = intent.getStringExtra("sourcetype");
        // spentid is read only for sourcetype "2". Otherwise mSpentid is still null when it is
        // passed to setEntValue.
        if ("2".equals(mSourcetype)){
            mSpentid = intent.getStringExtra("spentid");
        }
        if (!TextUtils.isEmpty(mSourcetype) && (mSourcetype.equals("1")||mSourcetype.equals("2"))) {
            isOtherCheck = true;
            btnSave.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            btnFinish.setVisibility(View.GONE);
        }
        mLicno = intent.getStringExtra("licno");
        // Read as an int and widened to long; it defaults to 0 when the extra is missing.
        mYwid = intent.getIntExtra("ywid", 0);
        // A missing scaseid extra becomes empty, so later checks do not have to handle null.
        if (TextUtils.isEmpty(scaseId)) {
            scaseId = "";
        }
        sshj = intent.getStringExtra("sshj");

        if (!TextUtils.isEmpty(sshj)){
            // Integer.valueOf parses sshj, so a non-numeric value makes it throw
            // NumberFormatException.
            if (Integer.valueOf(sshj)==5){
                btnFinish.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
            }
        }
        String bean = intent.getStringExtra("bean");
        if (!TextUtils.isEmpty(bean)) {
            // The bean extra is a JSON DataBean. Gson rebuilds it, and the view is filled from it
            // before setEntValue runs further down.
            DocxingzhengBean.ListObjectBean.DataBean dataBean = mGson.fromJson(bean, DocxingzhengBean.ListObjectBean.DataBean.class);
            xingzhengview.setValue(dataBean);
        }
        if (!isAdd&&!TextUtils.isEmpty(bean)) {
            btnSave.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            xingzhengview.setSpinnerEnable(false);
        }
        if (!StringUtils.isEmpty(mEntname)) {
            xingzhengview.setEntValue(mEntname, mAddress, mSourcetype, mLicno, mYwid, mSpentid);
        }
        //设置台账编号
        xingzhengview.getHeadview().setDocName("3");
        xingzhengview.getHeadview().getNumFormNet(this);
        //设置监听
        xingzhengview.setTextWatcher(true);
        // The form's company-selection button hands off to selectWayTogetCompanyInfo.
        xingzhengview.setSelectCompanyBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectWayTogetCompanyInfo();
            }
        });
    }

    /**
     * Showing goes through RxJava's main-thread scheduler, so the dialog appears on the main
     * thread in a later task, whichever thread calls this.
     */
    private void showLoading() {
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.show();
                    }
                });
    }

    /**
     * cancel is called directly, so this must run on the main thread. submitData calls it from
     * callbacks of a task created with the main Looper.
     */
    private void hideLoading() {
        mDialog.cancel();
    }


    @OnClick({R.id.btn_save, R.id.include_back, R.id.btn_return,R.id.btn_submit,R.id.print_tip,R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save://保存
                saveXingzheng(1, false);
                break;
            case R.id.include_back://返回
                finish();
                break;
            case R.id.btn_return://打印
                new AlertDialog.Builder(this)
                        .setTitle("打印提示")
                        .setMessage("打印操作不提交数据，请打印完成后点击\"暂存\"或\"提交\"上传数据。")
                        .setView(null)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("打印", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doPrint(true);

                            }
                        })
                        .show();
                break;
            case R.id.btn_submit:
                saveXingzheng(2, false);
                break;
            case R.id.print_tip:
                doPrint(true);
                break;
            case R.id.btn_finish:
                saveXingzheng(2, true);
                break;
            default:
                break;
        }
    }

    /**
     * isAsyn chooses between the helper's Looper-based print, given the main Looper, and its
     * direct print; every call in this class passes true. Any exception, including one thrown
     * while building getPrintParams, is caught and shown as a toast asking the user to check the
     * form.
     */
    private void doPrint(boolean isAsyn) {
        DocFormHelper docFormHelper = new DocFormHelper("xz", this);
        try {
            if (isAsyn) {
                docFormHelper.doPrintWithLooper(mContext, docFormHelper.getDocName(), "行政处罚.doc", getPrintParams(), Looper.getMainLooper());
            } else {
                docFormHelper.doPrint(mContext, docFormHelper.getDocName(), "行政处罚.doc", getPrintParams());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "打印失败，请检查表单数据", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * @param type 保存 暂存
     */
    private void saveXingzheng(final int type, boolean isfromDialog) {
        // Every save forces sshj to "4", and scaseid falls back to "0" when there is no case yet.
        commanParams.put("sshj", "4");
        if (!TextUtils.isEmpty(scaseId)) {
            commanParams.put("scaseid", scaseId);
        } else {
            commanParams.put("scaseid", "0");
        }
        // docTagParams is the same map object as commanParams, not a copy, so docid and submitype
        // stay in the shared map after this call.
        HashMap<String, String> docTagParams = commanParams;
        docTagParams.put("docid", String.valueOf(xingzhengview.getHeadview().getDocID()));
        if (!isFormHistory) {
            docTagParams.put("submitype", String.valueOf(type));
        }
        // Nothing is sent until the user confirms. The form data is read with getFormData(type)
        // when the confirm button is pressed, not when the save button was clicked. Cancel simply
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("确定不打印保存数据？")
                .setView(null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitData(Constant.DOC_SAVE_XINGZHENG, xingzhengview.getFormData(type), docTagParams, type, isfromDialog);
                    }
                })
                .setNegativeButton("取消", null)
                .show();

    }

    /**
     * 提交行政处罚信息
     *
     * @param formData 表单数据
     */
    protected void submitData(String apiName, HashMap<String, String> formData, HashMap<String, String> commanParams, int type, boolean isfromDialog) {
        // A null form stops here with a toast: no request is sent and the loading dialog is never
        // shown.
        if (formData == null) {
            UIHelper.showToast("请填写行政表单数据！");
            return;
        }
        // The request body puts the whole form under listobject as one JSON string, then copies
        // each common parameter beside it. A common key named listobject would replace the JSON.
        final HashMap<String, String> params = new HashMap<>();
        params.put("listobject", mGson.toJson(formData));
        for (Map.Entry<String, String> stringStringEntry : commanParams.entrySet()) {
            params.put(stringStringEntry.getKey(), stringStringEntry.getValue());
        }
        showLoading();
        // The task is given the main Looper, and both callbacks hide the loading dialog before
        // doing anything else.
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test().responseBean(apiName, new IBeanCallBack<CommonBean>() {
            @Override
            public void success(String result, CommonBean commonBean) {
                hideLoading();
                Log.e(TAG, "success: " + result);
                if (commonBean!= null) {
                    // isTerminalExistFlag decides success. When it is false, the server's message
                    // is shown and the screen stays open for another try.
                    if (commonBean.isTerminalExistFlag()) {
                        // The returned case id is kept because toGuidangActivty passes it on to
                        // the archive screen.
                        scaseId = String.valueOf(commonBean.getScaseid());
                        xingzhengview.setDocId(commonBean.getId());
                        Toast.makeText(mContext, "数据提交成功", Toast.LENGTH_SHORT).show();
                        //来自弹窗内的结案时转到归档页面
                        if (isfromDialog) {
                            toGuidangActivty();
                        } else {
                            finish();
                        }
                    } else {
                        Toast.makeText(mContext,commonBean.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "数据提交失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String msg) {
                hideLoading();
                Log.e(TAG, "fail: " + msg);
                Toast.makeText(mContext, "数据提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Reads the form again with type 2 and passes on dsr, fddbr as faren and dz as dizhi, each
     * only when its key is present. isAdd is always sent as true.
     */
    private void toGuidangActivty() {
        HashMap<String, String> formData = xingzhengview.getFormData(2);
        Intent intent = new Intent(DocXingzhengActivity.this, DocGuidangActivity.class);
        intent.putExtra("scaseid", scaseId);
        intent.putExtra("isAdd", true);
        if (formData != null) {
            if (formData.containsKey("dsr")) {
                intent.putExtra("dsr", formData.get("dsr"));
            }
            if (formData.containsKey("fddbr")) {
                intent.putExtra("faren", formData.get("fddbr"));
            }
            if (formData.containsKey("dz")) {
                intent.putExtra("dizhi", formData.get("dz"));
            }
        }
        startActivity(intent);
    }


    /**
     * Maps form keys onto template placeholders ${1} to ${24}. Returns null when the form is null,
     * and doPrint hands that result to the helper unchanged.
     */
    public HashMap<String, String> getPrintParams() {
        HashMap<String, String> formData = xingzhengview.getFormData(2);
        if (formData != null) {
            HashMap<String, String> printParams = new HashMap<>();
            // A missing key is stored as a null value rather than skipped.
            printParams.put("${1}", formData.get("attr1"));
            if (formData.containsKey("attr2")) {
                // attr2 is a 1-based index into docTypeArr: "1" prints the first label and "3"
                // prints docTypeArr[2]. A value of 0 or past the array's end throws, and doPrint
                // reports that as a print failure.
                int i = Integer.valueOf(formData.get("attr2"));
                printParams.put("${2}", docTypeArr[i - 1]);
            }
            printParams.put("${3}", formData.get("attr3"));
            printParams.put("${4}", formData.get("attr4"));
            printParams.put("${5}", formData.get("dsr"));
            printParams.put("${6}", formData.get("dz"));
            printParams.put("${7}", formData.get("yb"));
            printParams.put("${8}", formData.get("yyzz"));
            printParams.put("${9}", formData.get("bh"));
            printParams.put("${10}", formData.get("zzjgdm"));
            printParams.put("${11}", formData.get("fddbr"));
            printParams.put("${12}", formData.get("xb"));
            printParams.put("${13}", formData.get("zw"));
            printParams.put("${14}", formData.get("wfss"));
            printParams.put("${15}", formData.get("xgzj"));
            printParams.put("${16}", formData.get("wfl"));
            printParams.put("${17}", formData.get("xzcf"));
            printParams.put("${18}", formData.get("yh"));
            printParams.put("${19}", formData.get("glj"));
            printParams.put("${20}", formData.get("rmzf"));
            printParams.put("${21}", formData.get("rmfy"));
            // sj is "yyyy-MM-dd...": the template gets the year, the month and the day (without a
            // leading zero).
            printParams.put("${22}", formData.get("sj").substring(0, 4));
            // Parsing and re-stringifying drops the leading zero: a month part "09" becomes "9".
            // Non-digit characters throw, and doPrint catches the exception.
            printParams.put("${23}", String.valueOf(Integer.parseInt(formData.get("sj").substring(5, 7))));
            printParams.put("${24}", String.valueOf(Integer.parseInt(formData.get("sj").substring(8, 10))));
            return printParams;
        }
        return null;
    }


    @Override
    protected void setCheckerInfo(CheckerBean.ListObjectBean.DataBean data) {

    }


    //=============================选择企业信息相关============================================================
    @Override
    public void setCompanyInfo(ComapnyBean.ListObjectBean infoBean) {
        // Company choices of either bean type go straight to the form view's
        // setSelectCompanyResult overloads.
        xingzhengview.setSelectCompanyResult(infoBean);
    }

    @Override
    public void setCompanyInfo2(RecordListBean.ListObjectBean infoBean) {
        xingzhengview.setSelectCompanyResult(infoBean);
    }

    @Override
    public void setBaseInfo(BaseInfoBean baseInfoBean) {
        // initData also calls this when the screen is opened from history with a baseinfo extra.
        xingzhengview.setBaseInfo(baseInfoBean);
    }

}
