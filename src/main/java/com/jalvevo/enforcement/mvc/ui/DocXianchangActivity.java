/*
 * Drives the on-site inspection record screen: it fills a DocXiangchangView form from intent
 * extras, posts the form to the server, and prints it through a docx template. initData reads the
 * extras and must run before any click handler, because the loading dialog, the preferences and
 * the case id it sets are used by the later calls. Saving flows from makeJson, which builds a
 * Params object from the form plus ids, to saveXianChang, which sends the request and may then
 * open a follow-up document screen. Printing flows from makeJson through getPrintParams into
 * DocFormHelper. Signature images reach the form through EventBus events.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.jalvevo.enforcement.mvc.bean.DocxianchangbiluBean;
import com.jalvevo.enforcement.mvc.bean.DocxingzhengBean;
import com.jalvevo.enforcement.mvc.bean.DoczelinggaizhengBean;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.utils.DocFormHelper;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.DocXiangchangView;
import com.jalvevo.enforcement.widget.WenshuHeadView;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 执法文书系列：现场检查笔录
 */
public class DocXianchangActivity extends DocBaseActivity implements WenshuHeadView.OnTypeChangeInterface {
    private static final String TAG = "DocXianchangActivity";
    @BindView(R.id.xianchangview)
    DocXiangchangView xianchangview;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_return)
    Button btnReturn;
    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.print_tip)
    ImageView printTip;
    @BindView(R.id.btn_print)
    Button btnPrint;
    @BindView(R.id.activity_doc_xianchang)
    RelativeLayout activityDocXianchang;
    private Gson mGson = new Gson();
    private SharedPreferences sharedPreferences;
    /**
     * Case id read from the intent. A successful save replaces it with the server's scaseid, and
     * it is sent as "0" while empty.
     */
    private String scaseId;
    /**
     * loading窗口
     */
    private MaterialDialog mDialog;
    /**
     * True when the screen was opened from a history entry; the return button is then hidden and
     * no submitype is sent on save.
     */
    private boolean isFormHistory;
    /**
     * Only when true are the save and return buttons shown; otherwise both are hidden, so the form
     * can only be printed or left.
     */
    private boolean isAdd;
    /**
     * orgcode and orgid are read from the intent in initData and go into the Params built by
     * makeJson, not into the top-level request fields.
     */
    private String orgcode;
    private String orgname;
    private String orgid;

    /**
     * Registers for EventBus first, so signature events can arrive before the form is filled;
     * onDestroy undoes the registration.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        includeTitle.setText("现场检查笔录");
        sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        Intent intent = getIntent();
        isAdd = intent.getBooleanExtra("isAdd", false);
        scaseId = intent.getStringExtra("scaseid");
        // The dialog is built once here, and showLoading and hideLoading reuse it, so neither may
        // run before initData.
        mDialog = new MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0).build();

        isFormHistory = intent.getBooleanExtra("isFormHistory",false);
        // The "保存" label is set before the isAdd check below, which may still hide the save
        // button.
        if(isFormHistory){
            btnReturn.setVisibility(View.GONE);
            btnSave.setText("保存");
            if(intent.getSerializableExtra("baseinfo") != null) {
                this.setBaseInfo((BaseInfoBean) intent.getSerializableExtra("baseinfo"));
            }
        }
        // A JSON "bean" extra pre-fills the form; with no extra, or an empty one, the form starts
        // blank.
        String bean = intent.getStringExtra("bean");
        if (!TextUtils.isEmpty(bean)) {
            xianchangview.setValue(mGson.fromJson(bean, DocxianchangbiluBean.ListObjectBean.DataBean.class));
        }
        xianchangview.setSelectCompanyBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocXianchangActivity.this.selectWayTogetCompanyInfo();
            }
        });
        // isAdd overrides the history layout for the button bar: with isAdd false both save and
        // return are hidden, whatever isFormHistory set.
        if (isAdd) {
            buttonLayout.setVisibility(View.VISIBLE);
        } else {
            btnSave.setVisibility(View.GONE);
            btnReturn.setVisibility(View.GONE);
        }
        orgcode = intent.getStringExtra("orgcode");
        orgname = intent.getStringExtra("orgname");
        orgid = intent.getStringExtra("orgid");
    }


    /**
     * 显示loading
     */
    private void showLoading() {
        // The show call is posted to the main thread through RxJava, so showLoading can be called
        // from any thread.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.show();
                    }
                });

    }

    /**
     * 隐藏loading
     */

    private void hideLoading() {
        // Cancels the dialog directly on the calling thread; here it is only called from the
        // request callbacks.
        mDialog.cancel();
    }

    /**
     * This method and setCompanyInfo2 take two different company record types and pass both to the
     * same form method, so either source fills the selected-company fields.
     */
    @Override
    public void setCompanyInfo(ComapnyBean.ListObjectBean companyInfo) {
        xianchangview.setSelectCompanyResult(companyInfo);
    }

    @Override
    public void setCompanyInfo2(RecordListBean.ListObjectBean companyInfo) {
        xianchangview.setSelectCompanyResult(companyInfo);
    }

    @Override
    protected void setCheckerInfo(CheckerBean.ListObjectBean.DataBean checkerInfo) {

    }

    @Override
    public void setBaseInfo(BaseInfoBean baseInfo) {
        xianchangview.setBaseInfo(baseInfo);
    }

    @Override
    protected int initView() {
        return R.layout.activity_doc_xianchang;
    }

    @OnClick({R.id.btn_save, R.id.btn_return, R.id.print_tip, R.id.btn_print, R.id.include_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Save submits with type 1, meaning no follow-up document, so a successful save
                // just closes the screen.
                saveXianChang(makeJson(), 1, false, false);
                break;
            case R.id.btn_return:
                showNextDialog();
                break;
            case R.id.print_tip:
                // Unlike the print button, this icon prints at once, with no confirmation dialog.
                doprint(makeJson(),true);
                break;
            case R.id.btn_print:
                // Asks for confirmation first; the message says that printing does not submit
                // data, and only the positive button builds the params and prints.
                new AlertDialog.Builder(this).setTitle("打印提示").setMessage("打印操作不提交数据，请打印完成后点击\"暂存\"或\"提交\"上传数据。").setView(null).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("打印", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Params params = makeJson();
                        doprint(params,true);
                    }
                }).show();
                break;
            case R.id.include_back:
                finish();
                break;
        }
    }

    /**
     * 跳转到责令改正通知书
     *
     **/
    private void toZelingActivity() {
        // Pre-fills only the inspected unit (bjcdw) into the new order-to-correct document. The
        // extras use the same keys that initData reads ("bean", "scaseid", "isAdd").
        Intent intent = new Intent(mContext, DocZelingActivity.class);
        DoczelinggaizhengBean.ListObjectBean.DataBean bean = new DoczelinggaizhengBean.ListObjectBean.DataBean();
        if (xianchangview.getFormData() != null) {
            if (xianchangview.getFormData().containsKey("bjcdw")) {
                bean.setBjcdw(xianchangview.getFormData().get("bjcdw"));
            }
        }
        intent.putExtra("bean", mGson.toJson(bean));
        // scaseId has already been replaced by the server's value in the save callback, so the
        // follow-up document is tied to the saved case.
        intent.putExtra("scaseid", scaseId);
        intent.putExtra("isAdd", true);
        startActivity(intent);
    }

    /**
     * 跳转到行政处罚
     *
     **/
    private void toXingzhengActivity() {
        // Maps three form keys to different names in the penalty document: bjcdw becomes dsr,
        // fddbr keeps its name and jcdd becomes dz. Keys the form lacks are left unset.
        Intent intent = new Intent(mContext, DocXingzhengActivity.class);
        DocxingzhengBean.ListObjectBean.DataBean bean = new DocxingzhengBean.ListObjectBean.DataBean();
        if (xianchangview.getFormData() != null) {
            if (xianchangview.getFormData().containsKey("bjcdw")) {
                bean.setDsr(xianchangview.getFormData().get("bjcdw"));
            }
            if (xianchangview.getFormData().containsKey("fddbr")) {
                bean.setFddbr(xianchangview.getFormData().get("fddbr"));
            }
            if (xianchangview.getFormData().containsKey("jcdd")) {
                bean.setDz(xianchangview.getFormData().get("jcdd"));
            }
        }
        intent.putExtra("bean", mGson.toJson(bean));
        intent.putExtra("scaseid", scaseId);
        intent.putExtra("isAdd", true);
        startActivity(intent);
    }

    /**
     * 提交或暂存数据
     *
     * @param type 提交类型：1 不开具，2 责令改正，3 行政处罚
     */
    private void saveXianChang(final Params params, final int type, boolean isFinish, boolean isConFans) {
        // makeJson returns null for an empty form, so the save stops here without a request or a
        // message.
        if(params == null)return;
        HashMap<String, String> hashMap = new HashMap<>();
        // The whole form goes as one JSON string under "listobject"; the other entries are
        // separate top-level fields.
        hashMap.put("listobject", new Gson().toJson(params));
        hashMap.put("sshj", "2");
        if (!TextUtils.isEmpty(scaseId)) {
            hashMap.put("scaseid", scaseId);
        } else {
            hashMap.put("scaseid", "0");
        }
        // userid and jcrid (below) both come from the same stored userId, decoded with
        // Encoder.decode; orgid and orgcode come from stored preferences, not from the intent
        // extras that makeJson puts inside listobject.
        hashMap.put("userid", Encoder.decode("ENCODER_KEY_PLACEHOLDER", sharedPreferences.getString("userId", "")));
        hashMap.put("orgid", Encoder.decode("ENCODER_KEY_PLACEHOLDER", sharedPreferences.getString("userorgid", "")));

        hashMap.put("orgcode", Encoder.decode("ENCODER_KEY_PLACEHOLDER", sharedPreferences.getString("orgcode", "")));
        // This orgname is the zfdw value, because makeJson copies zfdw into orgname.
        hashMap.put("orgname", params.getOrgname());

        hashMap.put("jcrid", Encoder.decode("ENCODER_KEY_PLACEHOLDER", sharedPreferences.getString("userId", "")));
        // For a history edit the follow-up type is left out, so only new records report which
        // document comes next.
        if (!isFormHistory)
            hashMap.put("submitype", String.valueOf(type));
        showLoading();
        // The request passes the main looper, and its response is read as a CommonBean.
        OKHttp3Task.newInstance(hashMap, getMainLooper()).test().responseBean(Constant.DOC_SAVE_XIANCHANG_WITHID, new IBeanCallBack<CommonBean>() {
            @Override
            public void success(String str, CommonBean bean) {
                hideLoading();
                if (bean != null) {
                    // Only a true terminal-exist flag counts as success. Otherwise the server's
                    // message is shown and the screen stays open, so the user can retry.
                    if (bean.isTerminalExistFlag()) {
                        // The returned document id and case id are stored before navigating, so
                        // that toZelingActivity and toXingzhengActivity read the new scaseId.
                        xianchangview.setDocId(bean.getId());
                        scaseId = String.valueOf(bean.getScaseid());
                        Toast.makeText(mContext, "数据提交成功", Toast.LENGTH_SHORT).show();
                        // Comparing the string form gives the same result as type == 2. For
                        // example, type 3 fails this test, passes the next one and opens the
                        // penalty screen; type 1 opens neither.
                        if (String.valueOf(type).equals("2")) {
                            toZelingActivity();
                        }
                        if (String.valueOf(type).equals("3")) {
                            toXingzhengActivity();
                        }
                        // The screen is finished after any follow-up activity has been started, so
                        // on success the user goes straight to the next document or back.
                        finish();
                    } else {
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "数据提交失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String str) {
                hideLoading();
                Toast.makeText(mContext, "数据提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 选择下一步对话框
     */
    private void showNextDialog() {
        // The three buttons map to the submit types in saveXianChang's javadoc: positive is 3
        // (penalty), neutral is 1 (none) and negative is 2 (order to correct). Each one builds the
        // params again from the current form.
        new AlertDialog.Builder(this)
                .setTitle("是否开具文书？")
                .setPositiveButton("行政处罚", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveXianChang(makeJson(), 3, false, true);
                    }
                }).setNeutralButton("不开具", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveXianChang(makeJson(),1,false,false);
                    }
                })
                .setNegativeButton("责令改正", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveXianChang(makeJson(), 2, false, true);
                    }
                }).show();
    }


    /**
     * 打印
     */
    private void doprint(Params params,boolean isLooper) {

        // Any failure while building the print map or printing is logged, and the user sees a
        // short message.
        try {
            // "xcjcx" selects the helper's document setup, and the docx name is passed separately.
            // The signature info is read from the view at print time, so signatures added through
            // onImgEventBus are included.
            DocFormHelper docFormHelper = new DocFormHelper("xcjcx", this);
            Log.e(TAG, "doprint: "+docFormHelper.getDocName() );
            docFormHelper.doPrintWithLooperAndSignImg(mContext ,docFormHelper.getDocName(), "现场检查.docx", getPrintParams(params),Looper.getMainLooper(),xianchangview.getSignInfo());

        }catch (Exception e){
            Log.e(TAG, "doprint: "+e.getMessage() );
            Toast.makeText(mContext, "打印失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 组装表单提交数据
     *
     * @return 表单为空时返回null
     */
    private Params makeJson() {
        Params params = xianchangview.getFormJson();
        if (params == null) return null;
        try {
            // The three ids are parsed in order, so a value that does not parse as an integer
            // stops the rest, and those fields keep the int default 0. For example, an empty
            // decoded userId leaves reguserid, orgid and sourceCase_id all 0.
            params.setReguserid(Integer.valueOf(Encoder.decode("ENCODER_KEY_PLACEHOLDER", sharedPreferences.getString("userId", ""))));
            params.setOrgid(Integer.valueOf(orgid));
            if (!TextUtils.isEmpty(scaseId)) {
                params.setSourceCase_id(Integer.valueOf(scaseId));
            } else {
                params.setSourceCase_id(0);
            }
        } catch (NumberFormatException e) {
        }
        // orgname and orgcode are set outside the try, so they are filled even when an id fails to
        // parse.
        params.setOrgname(params.getZfdw());
        params.setOrgcode(orgcode);
        return params;
    }

    /**
     * 获取打印参数
     * 每个值应用$括起来
     * 例如："${1}"
     */
    public HashMap<String, String> getPrintParams(Params params) {
        if(params == null)return null;
        HashMap<String, String> map = new HashMap<String, String>();

        map.put("${1}", params.getJcsy());
        map.put("${2}", params.getBjcdw());
        map.put("${3}", params.getJcdd());
        map.put("${4}", params.getFddbr());
        map.put("${5}", params.getLxfs());

        map.put("${6}", params.getJcr());
        map.put("${7}", params.getJlr());
        map.put("${8}",params.getJdjclbs());

        // jcsjq and jcsjz are cut at fixed indexes, so each must be at least 10 characters in
        // yyyy-MM-dd order: [0,4) is the year, [5,7) the month and [8,10) the day. A shorter or
        // null value throws here, and doprint catches that, logs it and shows a message, so
        // nothing is printed.
        map.put("${9}", params.getJcsjq().substring(0, 4));
        map.put("${10}", params.getJcsjq().substring(5, 7));
        map.put("${11}", params.getJcsjq().substring(8, 10));
        map.put("${12}", params.getJcsjz().substring(0, 4));
        map.put("${13}", params.getJcsjz().substring(5, 7));
        map.put("${14}", params.getJcsjz().substring(8, 10));

        map.put("${16}", params.getZfdw());
        map.put("${17}", params.getZfry());

        map.put("${19}", params.getZfzjbh());
        map.put("${20}", params.getZw());
        map.put("${21}", params.getXm());
        // The Y/N field fills a pair of check boxes: "N" ticks ${23}, "Y" ticks ${22}, and any
        // other value leaves both unticked.
        if (params.getSf().equals("N")) {
            map.put("${22}", "☐");
            map.put("${23}", "☑");
        } else if (params.getSf().equals("Y")) {
            map.put("${22}", "☑");
            map.put("${23}", "☐");
        } else {
            map.put("${22}", "☐");
            map.put("${23}", "☐");
        }
        map.put("${24}",params.getQz());
        map.put("${25}", params.getXcjcjl());
        map.put("${26}", params.getBjcr());
        map.put("${27}", params.getBjcrzw());

        // Each part of bjcrsj is added only when the string is long enough for its slice. A value
        // such as "abcd-ef-gh" gives "abcd", "ef" and "gh", while a seven-character "abcd-ef"
        // fills ${28} and ${29} but leaves ${30} out.
        if(params.getBjcrsj().length() > 3)
            map.put("${28}", params.getBjcrsj().substring(0, 4));
        if(params.getBjcrsj().length() > 6)
        map.put("${29}", params.getBjcrsj().substring(5, 7));
        if(params.getBjcrsj().length() > 9)
        map.put("${30}", params.getBjcrsj().substring(8, 10));
        map.put("${31}", params.getJzr());
        map.put("${32}", params.getJzrsfzhm());
        // This group reads the witness date jzrsj, which may be null.
        if(params.getJzrsj() != null && params.getJzrsj().length() > 3)
        map.put("${33}", params.getJzrsj().substring(0, 4));
        if(params.getJzrsj() != null && params.getJzrsj().length() > 6)
        map.put("${34}", params.getJzrsj().substring(5, 7));
        if(params.getJzrsj() != null && params.getJzrsj().length() > 9)
        map.put("${35}", params.getJzrsj().substring(8, 10));
        map.put("${36}", params.getAttr1());
        // The officer date zfrysj follows the same length guards as bjcrsj, filling ${37} to
        // ${39}.
        if(params.getZfrysj().length() > 3)
        map.put("${37}", params.getZfrysj().substring(0, 4));
        if(params.getZfrysj().length() > 6)
        map.put("${38}", params.getZfrysj().substring(5, 7));
        if(params.getZfrysj().length() > 9)
        map.put("${39}", params.getZfrysj().substring(8, 10));
        // The signature location string is read from a public field of the form view, not from
        // Params.
        map.put("${50}", xianchangview.sign_loacation_str);
        return map;
    }


    /**
     * 获取签名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent event) {
        this.xianchangview.setSignImg(event);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further signature events from reaching a view
        // that is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void typeChange(int type) {

    }

    /**
     * 表单提交Json
     */
    public static class Params {

        private String id;
        private String zfdw;
        private String bjcdw;
        private String jcsy;
        private String fddbr;
        private String lxfs;
        private String jcr;
        private String jlr;
        /**
         * Both jdjclb and jdjclbs exist; only jdjclbs is put into the print map (as ${8}).
         */
        private String jdjclb;
        private String jcsjq;
        private String sf;
        private String jcsjz;
        private String zfry;
        private String zfzjbh;
        private String zw;
        private String xm;
        private String qz;
        private String xcjcjl;
        private String bjcrzw;
        private String bjcr;
        private String bjcrsj;
        private String jzr;
        private String jzrsfzhm;
        private String jzrsj;
        private String attr1;
        private String zfrysj;
        private String jcdd;
        /**
         * qzpicth is carried in the JSON but is not used when printing, because the signature
         * images come from the view's sign info.
         */
        private String qzpicth;
        private String jdjclbs;
        private int sourceCase_id;
        private int reguserid;
        private int orgid;
        private String orgname;
        private String orgcode;

        public String getQzpicth() {
            return qzpicth;
        }

        public void setQzpicth(String qzpicth) {
            this.qzpicth = qzpicth;
        }

        public String getJdjclbs() {
            return jdjclbs;
        }

        public void setJdjclbs(String jdjclbs) {
            this.jdjclbs = jdjclbs;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getZfdw() {
            return zfdw;
        }

        public void setZfdw(String zfdw) {
            this.zfdw = zfdw;
        }

        public String getBjcdw() {
            return bjcdw;
        }

        public void setBjcdw(String bjcdw) {
            this.bjcdw = bjcdw;
        }

        public String getJcsy() {
            return jcsy;
        }

        public void setJcsy(String jcsy) {
            this.jcsy = jcsy;
        }

        public String getBjcr() {
            return bjcr;
        }

        public void setBjcr(String bjcr) {
            this.bjcr = bjcr;
        }

        public String getJcdd() {
            return jcdd;
        }

        public void setJcdd(String jcdd) {
            this.jcdd = jcdd;
        }

        public String getFddbr() {
            return fddbr;
        }

        public void setFddbr(String fddbr) {
            this.fddbr = fddbr;
        }

        public String getLxfs() {
            return lxfs;
        }

        public void setLxfs(String lxfs) {
            this.lxfs = lxfs;
        }

        public String getJcr() {
            return jcr;
        }

        public void setJcr(String jcr) {
            this.jcr = jcr;
        }

        public String getJlr() {
            return jlr;
        }

        public void setJlr(String jlr) {
            this.jlr = jlr;
        }

        public String getJdjclb() {
            return jdjclb;
        }

        public void setJdjclb(String jdjclb) {
            this.jdjclb = jdjclb;
        }

        public String getJcsjq() {
            return jcsjq;
        }

        public void setJcsjq(String jcsjq) {
            this.jcsjq = jcsjq;
        }

        public String getSf() {
            return sf;
        }

        public void setSf(String sf) {
            this.sf = sf;
        }

        public String getJcsjz() {
            return jcsjz;
        }

        public void setJcsjz(String jcsjz) {
            this.jcsjz = jcsjz;
        }

        public String getZfry() {
            return zfry;
        }

        public void setZfry(String zfry) {
            this.zfry = zfry;
        }

        public String getZfzjbh() {
            return zfzjbh;
        }

        public void setZfzjbh(String zfzjbh) {
            this.zfzjbh = zfzjbh;
        }

        public String getZw() {
            return zw;
        }

        public void setZw(String zw) {
            this.zw = zw;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getQz() {
            return qz;
        }

        public void setQz(String qz) {
            this.qz = qz;
        }

        public String getXcjcjl() {
            return xcjcjl;
        }

        public void setXcjcjl(String xcjcjl) {
            this.xcjcjl = xcjcjl;
        }

        public String getBjcrzw() {
            return bjcrzw;
        }

        public void setBjcrzw(String bjcrzw) {
            this.bjcrzw = bjcrzw;
        }

        public String getBjcrsj() {
            return bjcrsj;
        }

        public void setBjcrsj(String bjcrsj) {
            this.bjcrsj = bjcrsj;
        }

        public String getJzr() {
            return jzr;
        }

        public void setJzr(String jzr) {
            this.jzr = jzr;
        }

        public String getJzrsfzhm() {
            return jzrsfzhm;
        }

        public void setJzrsfzhm(String jzrsfzhm) {
            this.jzrsfzhm = jzrsfzhm;
        }

        public String getJzrsj() {
            return jzrsj;
        }

        public void setJzrsj(String jzrsj) {
            this.jzrsj = jzrsj;
        }

        public String getAttr1() {
            return attr1;
        }

        public void setAttr1(String attr1) {
            this.attr1 = attr1;
        }

        public String getZfrysj() {
            return zfrysj;
        }

        public void setZfrysj(String zfrysj) {
            this.zfrysj = zfrysj;
        }

        public int getSourceCase_id() {
            return sourceCase_id;
        }

        public void setSourceCase_id(int sourceCase_id) {
            this.sourceCase_id = sourceCase_id;
        }

        public int getReguserid() {
            return reguserid;
        }

        public void setReguserid(int reguserid) {
            this.reguserid = reguserid;
        }

        public int getOrgid() {
            return orgid;
        }

        public void setOrgid(int orgid) {
            this.orgid = orgid;
        }

        public String getOrgname() {
            return orgname;
        }

        public void setOrgname(String orgname) {
            this.orgname = orgname;
        }

        public String getOrgcode() {
            return orgcode;
        }

        public void setOrgcode(String orgcode) {
            this.orgcode = orgcode;
        }
    }
}
