/*
 * Shows the 特种设备安全监察指令书 form, which a user fills in, signs, prints to a Word document or submits
 * to the server. initData reads the enterprise context from the launching Intent and, if detail
 * data is present, loads it in read-only mode. It then hands everything to the DocTZJianChaView
 * form widget, which owns the entered values and signature locations. Clicks route through onClick
 * to doprint, which maps form keys to ${n} template placeholders through getPrintParams, or to
 * submitData2, which posts the form as JSON merged with common parameters. Signature images arrive
 * through EventBus, so the registration in initData is paired with the unregister in onDestroy.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalvevo.enforcement.mvc.bean.DocTZJianChaBean;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.utils.DocFormHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.DocTZJianChaView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 特种设备监察指令书
 */

public class DocTZJianChaActivity extends DocBaseActivity {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.zhilingview)
    DocTZJianChaView zhilingview;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.button_menu_ll)
    LinearLayout buttonMenuLl;
    @BindView(R.id.btn_return)
    Button btnReturn;
    @BindView(R.id.print_tip)
    ImageView printTip;
    /**
     * Enterprise context from the launching Intent; mSpentid stays null unless sourcetype is "2".
     */
    private String mSourcetype, mLicno, mEntname, mSpentid;
    private long mYwid;
    /**
     * Indeterminate progress dialog that is shown while a submission is in flight.
     */
    private MaterialDialog mDialog;
    protected Context mContext;

    @Override
    protected int initView() {
        return R.layout.activity_doc_tzjian_cha;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered first, so signature events posted while the screen is open reach
        // onImgEventBus.
        EventBus.getDefault().register(this);
        mContext = this;
        includeTitle.setText("特种设备安全监察指令书");
        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();
        Intent intent = getIntent();
        mEntname = intent.getStringExtra("Entname");
        mSourcetype = intent.getStringExtra("sourcetype");
        mLicno = intent.getStringExtra("licno");
        // The ywid extra is read as an int and widened into the long field; it is 0 when absent.
        mYwid = intent.getIntExtra("ywid", 0);
        if ("2".equals(mSourcetype)) {
            mSpentid = intent.getStringExtra("spentid");
        }
        // 有详情数据时只展示，不可提交
        String bean = intent.getStringExtra("detailbean");
        // Detail JSON is parsed into a ListObjectBean and pushed into the form. setDatas still
        // runs afterwards, so the header is filled in either case.
        if (!TextUtils.isEmpty(bean)) {
            btnSubmit.setVisibility(View.GONE);
            DocTZJianChaBean.ListObjectBean detailbean = mGson.fromJson(bean, DocTZJianChaBean.ListObjectBean.class);
            zhilingview.setDetailValue(detailbean);
        }
        setDatas();
    }

    private void setDatas() {
        // Passes the enterprise context to the form. getNumFormNet2 receives mContext, so mContext
        // must already be set when this runs.
        zhilingview.setEntData(mEntname, mSourcetype, mLicno, mYwid, mSpentid);
        zhilingview.getHeadview().setSpinnerGone();
        zhilingview.getHeadview().setDocName("4");
        zhilingview.getHeadview().getNumFormNet2(mContext, "1");
    }


    /**
     * These base-class hooks are left empty, so checker, company and base info delivered through
     * them is ignored by this screen.
     */
    @Override
    protected void setCheckerInfo(CheckerBean.ListObjectBean.DataBean checkerInfo) {

    }

    @Override
    public void setCompanyInfo(ComapnyBean.ListObjectBean infoBean) {

    }

    @Override
    public void setCompanyInfo2(RecordListBean.ListObjectBean infoBean) {

    }

    @Override
    public void setBaseInfo(BaseInfoBean infoBean) {

    }


    @OnClick({R.id.btn_submit, R.id.include_back, R.id.print_tip, R.id.btn_return})
    public void onClick(View view) {
        // Dispatches by view id; the binding wires all four clickable views to this method.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            // The print icon prints at once, while btn_return first asks for confirmation and
            // warns that printing does not upload data.
            case R.id.print_tip:
                doprint(true);
                break;
            case R.id.btn_return:
                new AlertDialog.Builder(DocTZJianChaActivity.this)
                        .setTitle("打印提示")
                        .setMessage("打印操作不提交数据，请打印完成后点击\"暂存\"或\"提交\"上传数据。")
                        .setView(null)
                        .setNegativeButton("取消",new  DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("打印",new  DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doprint(true);
                            }
                        })
                        .show();
                break;
            // Submission needs confirmation. The positive button sends the current form values,
            // together with the inherited commanParams, to the DOC_SAVE_JCZHILING endpoint.
            case R.id.btn_submit:
                new AlertDialog.Builder(DocTZJianChaActivity.this)
                        .setTitle("确定不打印保存数据？")
                        .setView(null)
                        .setPositiveButton("确定",new  DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                submitData2(Constant.DOC_SAVE_JCZHILING, zhilingview.getFormData(), commanParams);
                            }
                        })
                        .setNegativeButton("取消",null)
                        .show();
                break;
        }
    }

    private void showLoading() {
        // The dialog is shown through RxJava on the Android main thread rather than inline, so it
        // can be requested from any thread.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                mDialog.show();
            }
        });
    }

    private void hideLoading() {
        // Called on every result path of submitData2, so the dialog does not stay up after either
        // success or failure.
        mDialog.cancel();
    }

    private void doprint(boolean isPrint) {
        // The "tzsb_zls" key selects the helper's document. Its name, the print parameters, the
        // main looper and the form's signature info all go to the print call.
        DocFormHelper helper = new DocFormHelper("tzsb_zls", DocTZJianChaActivity.this);
        // Any exception from printing is printed and swallowed, so a print failure leaves the
        // activity open with no feedback.
        try {
            helper.doPrintWithLooperAndSignImg(mContext, helper.getDocName(), "特种设备监察指令书.docx", getPrintParams(), Looper.getMainLooper(), zhilingview.getSignInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HashMap<String, String> getPrintParams() {
        // Copies selected form keys to template placeholders. It returns null when the form gives
        // no map, and any absent key maps to a null value.
        HashMap<String, String> map = zhilingview.getFormData();
        HashMap<String, String> hashMap = new HashMap<>();
        if (map != null) {
            hashMap.put("${1}", map.get("attr1"));
            hashMap.put("${2}", map.get("attr3"));
            hashMap.put("${3}", map.get("attr4"));
            hashMap.put("${5}", map.get("bjcdw"));
            hashMap.put("${6}", map.get("xw"));
            hashMap.put("${7}", map.get("ts"));
            hashMap.put("${8}", map.get("gd"));
            hashMap.put("${9}", map.get("gjts"));
            hashMap.put("${10}", map.get("gjgd"));
            String sj = map.get("sj");
            // sj is split into '-'-separated parts. For example, "a-b-c" fills
            // ${11}=a, ${12}=b and ${13}=c. Missing parts are left blank.
            String[] arrsj = sj == null ? new String[0] : sj.split("-");
            hashMap.put("${11}", datePart(arrsj, 0));
            hashMap.put("${12}", datePart(arrsj, 1));
            hashMap.put("${13}", datePart(arrsj, 2));
            hashMap.put("${14}", map.get("measure"));
            hashMap.put("${15}", map.get("rmzf"));
            hashMap.put("${16}", map.get("rmfy"));

            //签名处理 有则替换 没有取表单数据
            if (!TextUtils.isEmpty(zhilingview.sign_zfry_location)) {
                hashMap.put("${17}", zhilingview.sign_zfry_location);
            } else {
                hashMap.put("${17}", map.get("zfr"));
            }

            if (!TextUtils.isEmpty(zhilingview.sign_fzr_location)) {
                hashMap.put("${18}", zhilingview.sign_fzr_location);
            } else {
                hashMap.put("${18}", map.get("fzr"));
            }
            String zfsj = map.get("zfsj");
            // zfsj is split the same way as sj and fills ${36}–${38}.
            String[] zfsjs = zfsj == null ? new String[0] : zfsj.split("-");
            hashMap.put("${36}", datePart(zfsjs, 0));
            hashMap.put("${37}", datePart(zfsjs, 1));
            hashMap.put("${38}", datePart(zfsjs, 2));
            return hashMap;
        }
        return null;
    }

    /**
     * Returns the part at index, or "" when the array is too short. For example, a two-part value
     * gives parts.length 2, so index 2 yields "" and the third placeholder prints blank. Parts
     * past the third are never read.
     */
    private static String datePart(String[] parts, int index) {
        return index < parts.length ? parts[index] : "";
    }


    /**
     * 数据提交
     */
    private void submitData2(String inteface, HashMap<String, String> params, HashMap<String, String> commanparams) {
        //格式转换
        HashMap<String, String> hashMap = new HashMap<>();
        // Form values are serialised with Gson into one JSON string under the key "listobject".
        String listObjectStr = mGson.toJson(params);
        hashMap.put("listobject", listObjectStr);
        //map合并
        Set<Map.Entry<String, String>> set = commanparams.entrySet();
        // Common parameters are copied in afterwards, so a common entry keyed "listobject" would
        // replace the form JSON.
        for (Map.Entry<String, String> entry : set) {
            hashMap.put(entry.getKey(), entry.getValue());
        }
        showLoading();
        // The task is given the main looper. Success finishes the activity only when the
        // response's terminal-exist flag is set; otherwise its message is toasted. A null bean or
        // a failure shows a generic toast.
        OKHttp3Task.newInstance(hashMap, Looper.getMainLooper()).test().responseBean(inteface, new IBeanCallBack<CommonBean>() {
            @Override
            public void success(String value, CommonBean bean) {
                hideLoading();
                if (bean != null) {
                    if (bean.isTerminalExistFlag()) {
                        finish();
                    } else {
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "数据提交失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String msg) {
                hideLoading();
                Toast.makeText(mContext, "数据提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 签名效果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent imageEvent) {
        // ThreadMode.MAIN delivers this on the main thread, so the form view can update its
        // signature image directly.
        zhilingview.setSignImg(imageEvent);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so EventBus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
