/*
 * Lets the user fill in, save, submit and print a 责令改正通知书 form held in a DocZelingView. initData
 * reads intent extras to decide which buttons show and to prefill the view. Each save button asks
 * for confirmation and then calls submitData2 with a submit type of 1, 2 or 3. submitData2 merges
 * the view's form map with the shared commanParams map and posts it. On a successful reply it
 * keeps the returned case id and either finishes or opens the next document screen. Printing reads
 * the same form through getPrintParams and fills numbered ${n} placeholders of a .doc template.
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
import android.widget.LinearLayout;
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
import com.jalvevo.enforcement.mvc.bean.DoczelinggaizhengBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.utils.DocFormHelper;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.DocZelingView;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 责令改正通知书
 */
public class DocZelingActivity extends DocBaseActivity {
    private static final String TAG = "DocZelingActivity";
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.zelingview)
    DocZelingView zelingview;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_return)
    Button btnReturn;
    @BindView(R.id.activity_doc_zeling)
    RelativeLayout activityDocZeling;
    /**
     * Used three ways: parsing the incoming "bean" extra, encoding the form map as the listobject
     * parameter, and encoding the bean handed to DocXingzhengActivity.
     */
    private Gson mGson = new Gson();
    private MaterialDialog mDialog;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.button_menu_ll)
    LinearLayout buttonMenuLl;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.print_tip)
    ImageView printTip;
    /**
     * Read from the "isAdd" extra. When it is false and a bean extra is present, the form opens
     * read-only: save and submit are hidden and the spinner is disabled.
     */
    private boolean isAdd;
    /**
     * Sent as the scaseid parameter, or "0" when empty. After a successful submit it is replaced
     * by the server's value, so the screens opened next receive it.
     */
    private String scaseId="";
    /**
     * When true, finish and submit are hidden and submitData2 leaves the submitype parameter out.
     */
    private boolean isFormHistory;
    private String mEntname;
    private String mSourcetype;
    private String spentid;
    /**
     * Stage code from the intent; when non-empty it must parse as an integer.
     */
    private String sshj;
    private String mLicno;
    private long mYwid;
    private boolean isOtherCheck;
    /**
     * Labels for the attr2 value, indexed from 1 by getPrintParams.
     */
    private String[] docTypeArr;

    @Override
    protected int initView() {
        return R.layout.activity_doc_zeling;
    }

    /**
     * Button visibility is set by successive blocks, and a later block can undo an earlier one.
     * For example, with sourcetype "1", isAdd false and a bean extra, save is first shown and then
     * hidden again.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        docTypeArr = getResources().getStringArray(R.array.sipinyixie);

        includeTitle.setText("责令改正通知书");
        // Indeterminate progress dialog, shown and cancelled around each submit request.
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0).build();
        Intent intent = getIntent();
        isAdd = intent.getBooleanExtra("isAdd", false);
        scaseId = intent.getStringExtra("scaseid");
        isFormHistory = intent.getBooleanExtra("isFormHistory", false);

        btnFinish = findViewById(R.id.btn_finish);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSave = findViewById(R.id.btn_save);
        // In history mode only the relabelled save button stays usable, and a BaseInfoBean extra,
        // if present, prefills the view.
        if (isFormHistory) {
            btnFinish.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            btnSave.setText("保存");
            if (intent.getSerializableExtra("baseinfo") != null) {
                setBaseInfo((BaseInfoBean) intent.getSerializableExtra("baseinfo"));
            }
        }

        mEntname = intent.getStringExtra("Entname");
        mSourcetype = intent.getStringExtra("sourcetype");
        // spentid is read only for sourcetype "2"; otherwise it stays null when passed to
        // setRandomEntName.
        if ("2".equals(mSourcetype)) {
            spentid = intent.getStringExtra("spentid");
        }
        // Sourcetype "1" or "2" allows only saving: save is shown, and submit and finish are
        // hidden.
        if (!TextUtils.isEmpty(mSourcetype) && (mSourcetype.equals("1") || mSourcetype.equals("2"))) {
            btnSave.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            btnFinish.setVisibility(View.GONE);
        }

        sshj = intent.getStringExtra("sshj");
        // A non-numeric sshj makes Integer.valueOf throw here. Examples: "5" hides finish and
        // submit, "4" hides only submit, "3" hides neither.
        if (!TextUtils.isEmpty(sshj)) {
            if (sshj.equals("5")) {
                btnFinish.setVisibility(View.GONE);
            }
            if (Integer.valueOf(sshj) > 3) {
                btnSubmit.setVisibility(View.GONE);
            }
        }
        mLicno = intent.getStringExtra("licno");
        // getIntExtra returns the default 0 unless the extra was stored as an int, even though the
        // field is a long.
        mYwid = intent.getIntExtra("ywid", 0);

        if (TextUtils.isEmpty(scaseId)) {
            scaseId = "";
        }

        // An existing form arrives as JSON in the "bean" extra and is parsed into the view before
        // the read-only check below.
        String zelingBean = intent.getStringExtra("bean");
        if (!TextUtils.isEmpty(zelingBean)) {
            DoczelinggaizhengBean.ListObjectBean.DataBean data = mGson.fromJson(zelingBean, DoczelinggaizhengBean.ListObjectBean.DataBean.class);
            zelingview.setValue(data);
        }
        // This runs after the sourcetype and sshj checks, so it can hide a save button they left
        // visible.
        if (!isAdd && !TextUtils.isEmpty(zelingBean)) {//不是添加模式下 如果有数据传进来 添加按钮不显示 spinner不可选
            btnSave.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            zelingview.setSpinnerEnable(false);

        }
        // Enterprise details go into the view only when both the Entname and licno extras are
        // non-empty.
        if (!(StringUtils.isEmpty(mEntname) || StringUtils.isEmpty(mLicno))) {
            zelingview.setRandomEntName(mEntname, mSourcetype, mLicno, mYwid, spentid);
        }

        // The header is given doc name "2" before getNumFormNet is called on it with this
        // activity.
        zelingview.getHeadview().setDocName("2");
        zelingview.getHeadview().getNumFormNet(this);
        zelingview.setTextWatcher(true);
        // selectWayTogetCompanyInfo is inherited; the setCompanyInfo overrides below pass any
        // company result into the view.
        zelingview.setSelectCompanyBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWayTogetCompanyInfo();
            }
        });

        btnReturn = findViewById(R.id.btn_return);

        printTip = findViewById(R.id.print_tip);
        // A view keeps only its last click listener, so whichever of these and the onViewClicked
        // binding is set later handles btn_return and print_tip. Both paths lead to printDialog
        // and doprint(true).
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printDialog();
            }
        });

        printTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doprint(true);
            }
        });
    }

    /**
     * Posts the show onto the main thread through RxJava, so callers need not be on it.
     * hideLoading cancels directly from the request callbacks.
     */
    private void showLoading() {
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                mDialog.show();
            }
        });
    }

    private void hideLoading() {
        mDialog.cancel();
    }

    /**
     * Each save path asks for confirmation first. Submit type 1 saves and finishes, type 3 saves
     * and opens DocGuidangActivity, and type 2 saves and opens DocXingzhengActivity; type 2 is
     * reached from btn_submit through showDialogToNext.
     */
    @OnClick({R.id.include_back, R.id.btn_return, R.id.btn_submit, R.id.btn_finish, R.id.btn_save, R.id.print_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.btn_return:
                printDialog();
                break;
            case R.id.print_tip:
                doprint(true);
                break;
            case R.id.btn_save:
                new AlertDialog.Builder(this).setTitle("确定不打印保存数据？").setView(null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitData2(Constant.DOC_SAVE_ZELING, zelingview.getFormData(1), commanParams, 1);
                    }
                }).setNegativeButton("取消", null).show();

                break;
            case R.id.btn_finish:
                new AlertDialog.Builder(this).setTitle("确定不打印保存数据？").setView(null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitData2(Constant.DOC_SAVE_ZELING, zelingview.getFormData(3), commanParams, 3);
                    }
                }).setNegativeButton("取消", null).show();
                break;
            case R.id.btn_submit:
                new AlertDialog.Builder(this).setTitle("确定不打印保存数据？").setView(null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDialogToNext();
                    }
                }).setNegativeButton("取消", null).show();

                break;
        }
    }

    private void printDialog() {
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
                        doprint(true);
                    }
                })
                .show();
    }

    /**
     * isMain chooses the variant that is handed the main looper. Exceptions are logged and the
     * user is shown a print-failed message. getPrintParams can return null when the view has no form data.
     */
    private void doprint(boolean isMain) {
        DocFormHelper helper = new DocFormHelper("zg", this);
        try {
            if (isMain) {
                // getPrintParams is evaluated before the helper runs, so its exceptions also reach
                // the catch below. Every call in this class passes true.
                helper.doPrintWithLooper(mContext, helper.getDocName(), "责令改正.doc", getPrintParams(), getMainLooper());
            } else {
                helper.doPrint(mContext, helper.getDocName(), "责令改正.doc", getPrintParams());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "打印失败，请检查表单数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The fixed fields are written into commanParams, while commonParams is what gets copied into
     * the request. Every caller here passes commanParams as commonParams, so those fields do reach
     * the request. The shared map is changed before the null check, so its entries persist even
     * when nothing is sent.
     */
    protected void submitData2(String action, HashMap<String, String> data, HashMap<String, String> commonParams, final int submitType) {
        // The stage is always sent as "3", whatever the sshj extra held.
        commanParams.put("sshj", "3");
        // A case not yet created on the server is sent as scaseid "0".
        if (!TextUtils.isEmpty(scaseId)) {
            commanParams.put("scaseid", scaseId);
        } else {
            commanParams.put("scaseid", "0");
        }
        commanParams.put("docid", String.valueOf(zelingview.getHeadview().getDocID()));
        if (!isFormHistory) {
            commanParams.put("submitype", String.valueOf(submitType));
        }
        if (data == null) {
            UIHelper.showToast("请填写责令表单数据！");
            return;
        }
        HashMap<String, String> params = new HashMap<>();

        // The whole form map goes as one JSON string under listobject. Common entries are added
        // afterwards, so they win on a key clash.
        params.put("listobject", mGson.toJson(data));
        for (Map.Entry<String, String> entry : commonParams.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        showLoading();
        // The loader is shown before the request, and both callbacks hide it first.
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test().responseBean(action, new IBeanCallBack<CommonBean>() {
            @Override
            public void success(String string, CommonBean bean) {
                hideLoading();
                Log.e(TAG, "success: " + string);
                if (bean != null) {
                    // A reply counts as success only when isTerminalExistFlag is true. Then the
                    // returned case id and document id are kept and the flow branches on
                    // submitType. Otherwise the server message is shown and the screen stays as it
                    // is.
                    if (bean.isTerminalExistFlag()) {
                        scaseId = String.valueOf(bean.getScaseid());
                        zelingview.setDocId(bean.getId());
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        if (submitType == 2) {
                            toXingzhengActivity(submitType);
                        } else if (submitType == 3) {
                            toGuidangActivty(submitType);
                        } else {
                            finish();
                        }
                    } else {
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "数据提交失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String string) {
                hideLoading();
                Log.e(TAG, "fail: " + string);
                Toast.makeText(mContext, "数据提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the form again with the same type and passes bjcdw as dsr, along with the current case
     * id and isAdd true. This screen is not finished, so it stays underneath.
     */
    private void toGuidangActivty(int type) {
        final HashMap<String, String> formData = zelingview.getFormData(type);
        Intent intent = new Intent(this, DocGuidangActivity.class);
        intent.putExtra("scaseid", scaseId);
        intent.putExtra("isAdd", true);
        if (formData != null && formData.containsKey("bjcdw")) {
            intent.putExtra("dsr", formData.get("bjcdw"));
        }
        startActivity(intent);
    }

    /**
     * 行政处罚 submits with type 2, which opens DocXingzhengActivity after the save; 不开具 submits with
     * type 1, which finishes.
     */
    private void showDialogToNext() {
        new AlertDialog.Builder(this).setTitle("是否开具文书？")
                .setPositiveButton("行政处罚", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitData2(Constant.DOC_SAVE_ZELING, zelingview.getFormData(2), commanParams, 2);
                    }
                })
                .setNegativeButton("不开具", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitData2(Constant.DOC_SAVE_ZELING, zelingview.getFormData(1), commanParams, 1);
                    }
                }).show();
    }

    /**
     * Opens DocXingzhengActivity in add mode, passing a bean preset from this form and the case id
     * just returned.
     */
    private void toXingzhengActivity(final int type) {
        Intent intent = new Intent(mContext, DocXingzhengActivity.class);
        intent.putExtra("bean", param(type));
        intent.putExtra("scaseid", scaseId);
        intent.putExtra("isAdd", true);
        startActivity(intent);
    }

    /**
     * Returns the JSON of a DocxingzhengBean data object whose only set field is dsr, copied from
     * bjcdw when present. getFormData is called up to three times, and with no form data the bean
     * is left empty.
     */
    private String param(int type) {
        DocxingzhengBean.ListObjectBean.DataBean data = new DocxingzhengBean.ListObjectBean.DataBean();
        if (zelingview.getFormData(type) != null && zelingview.getFormData(type).containsKey("bjcdw")) {
            data.setDsr(zelingview.getFormData(type).get("bjcdw"));
        }
        return mGson.toJson(data);
    }

    @Override
    protected void setCheckerInfo(CheckerBean.ListObjectBean.DataBean bean) {

    }

    /**
     * Maps form fields onto template placeholders ${1} to ${13}, reading the form with type 3.
     * Returns null when the view gives no form data, and doprint turns any exception here into a
     * toast.
     */
    public HashMap<String, String> getPrintParams() {
        HashMap<String, String> formData = zelingview.getFormData(3);
        if (formData != null) {
            HashMap<String, String> data = new HashMap<>();
            data.put("${" + 1 + "}", formData.get("attr1"));
            if (formData.containsKey("attr2")) {
                // attr2 is a 1-based position in docTypeArr, so "1" prints docTypeArr[0]. A
                // non-numeric value, or one outside 1 to the array length, throws.
                int index = Integer.valueOf(formData.get("attr2"));
                data.put("${" + 2 + "}", docTypeArr[index - 1]);
            }

            data.put("${" + 3 + "}", formData.get("attr3"));

            data.put("${" + 4 + "}", formData.get("attr4"));
            data.put("${" + 5 + "}", formData.get("bjcdw"));
            data.put("${" + 6 + "}", formData.get("xw"));
            data.put("${" + 7 + "}", formData.get("gd"));
            data.put("${" + 8 + "}", formData.get("gj"));
            data.put("${" + 9 + "}", formData.get("gznr"));
            data.put("${" + 13 + "}", formData.get("rs"));
            // sj is "yyyy-MM-dd...": year, month and day (without a leading zero) fill keys 10, 11 and
            // 12, and a null sj throws.
            data.put("${" + 10 + "}", formData.get("sj").substring(0, 4));
            data.put("${" + 11 + "}", String.valueOf(Integer.parseInt(formData.get("sj").substring(5, 7))));
            data.put("${" + 12 + "}", String.valueOf(Integer.parseInt(formData.get("sj").substring(8, 10))));
            return data;
        }
        return null;
    }

    /**
     * Both company-result overloads hand the chosen record straight to the view.
     */
    @Override
    public void setCompanyInfo(ComapnyBean.ListObjectBean companyInfo) {
        zelingview.setSelectCompanyResult(companyInfo);
    }

    @Override
    public void setCompanyInfo2(RecordListBean.ListObjectBean bean) {
        zelingview.setSelectCompanyResult(bean);
    }

    /**
     * Also called from initData in history mode with the intent's BaseInfoBean.
     */
    @Override
    public void setBaseInfo(BaseInfoBean baseInfo) {
        zelingview.setBaseInfo(baseInfo);
    }
}
