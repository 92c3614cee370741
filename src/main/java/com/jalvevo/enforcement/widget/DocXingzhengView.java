/*
 * Shows an editable form, inflated from doc_xingzhengchufa, that is filled from a saved record, a
 * chosen company or a base-info map and read back as a flat string map. init binds the widgets,
 * sets the date field to today and fills three fields from values stored in the "userinfo"
 * preferences. getFormData can require nine fields to be filled before putDatas copies every field
 * plus the source identifiers. After setTextWatcher(true), typing in formCase queries CHUFA_LIST.
 * The newest reply fills a single-choice dialog, and the confirmed entry fills four fields and
 * stops further lookups.
 */
package com.jalvevo.enforcement.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.BaseInfoBean;
import com.jalvevo.enforcement.mvc.bean.ComapnyBean;
import com.jalvevo.enforcement.mvc.bean.DocxingzhengBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvc.bean.XingzhengGuizeBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All three constructors call init, so the bound widgets and their defaults exist whichever
 * constructor the layout inflater or other code uses.
 */
public class DocXingzhengView extends LinearLayout {
    @BindView(R.id.headview)
    WenshuHeadView headview;
    @BindView(R.id.form_danshiren)
    FormEditext formDanshiren;
    @BindView(R.id.form_address)
    FormEditext formAddress;
    @BindView(R.id.form_emailnum)
    FormEditext formEmailnum;
    @BindView(R.id.form_yyzz)
    FormEditext formYyzz;
    @BindView(R.id.form_bianhao)
    FormEditext formBianhao;
    @BindView(R.id.form_id)
    FormEditext formId;
    @BindView(R.id.form_faren)
    FormEditext formFaren;
    @BindView(R.id.form_sex)
    FormEditext formSex;
    @BindView(R.id.form_job)
    FormEditext formJob;
    @BindView(R.id.form_case)
    FormEditext formCase;
    @BindView(R.id.form_yiju)
    FormEditext formYiju;
    @BindView(R.id.form_law)
    FormEditext formLaw;
    @BindView(R.id.edt_chufadetail)
    EditText edtChufadetail;
    @BindView(R.id.form_fakuan)
    FormEditext formFakuan;
    @BindView(R.id.form_dept)
    FormEditext formDept;
    @BindView(R.id.form_fuyi)
    FormEditext formFuyi;
    @BindView(R.id.form_susong)
    FormEditext formSusong;
    @BindView(R.id.tv_curenttime)
    EditText tvCurenttime;
    @BindView(R.id.tv_selectcompany)
    TextView tvSelectcompany;

    private View view;
    private Context mContext;
    /**
     * This id is sent as "id" by putDatas and stays 0 until setValue or setDocId assigns one.
     */
    private int id;
    private SharedPreferences preferences;
    /**
     * Holds the rules from the latest accepted response, in the same order as dialogArr, so the
     * dialog's chosen position picks the matching entry here.
     */
    private List<XingzhengGuizeBean.ListObjectBean.ListBean> mList = new ArrayList<>();
    /**
     * Holds the labels shown in the rule dialog, rebuilt from mList on every accepted response.
     */
    private String[] dialogArr;
    private static final String TAG = "DocXingzhengView";//日志标记
    /**
     * Holds the checked item of the open dialog, reset to 0 by showDialog.
     */
    private int position = 0;
    /**
     * Becomes false once a rule is confirmed in the dialog, and after that the text watcher never
     * queries again for this view.
     */
    private boolean isFirstTimeQuery = true;
    /**
     * Goes up by one per request, and a response is used only if its captured number still equals
     * this value, so older replies still in flight are dropped.
     */
    private int mQuerySeq = 0;

    /**
     * These four values come from setEntValue or setBaseInfo and are passed unchanged into the
     * submission map by putDatas.
     */
    private String mSourcetype;
    private String mLicno;
    private long mYwid;
    private String mSpentid;

    public DocXingzhengView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Passing this as the root attaches the layout under this LinearLayout, which is where
        // ButterKnife then finds the @BindView ids.
        view = LayoutInflater.from(context).inflate(R.layout.doc_xingzhengchufa, this);
        // Binding must come right after inflation, because every widget access below relies on
        // these fields.
        ButterKnife.bind(this, view);
        //禁止弹出系统软键盘
        tvCurenttime.setInputType(InputType.TYPE_NULL);
        // With keyboard input off, the date can only be changed through this picker, which writes
        // into tvCurenttime.
        tvCurenttime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择时间的对话框
                UIHelper.showDatePicerDialog(mContext, tvCurenttime);
            }
        });
        //自动填入当前时间
        tvCurenttime.setText(StringUtils.getCurrentDate());
        // Each stored value is passed through Encoder.decode before display, and setValue later
        // overwrites these same three fields with a saved record's values.
        preferences = mContext.getSharedPreferences("userinfo",
                Context.MODE_PRIVATE);
        //设置默认值
        formDept.setEdittext(Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("uporgname", "")));
        formFuyi.setEdittext(Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("govorgname","")));
        formSusong.setEdittext(Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("laworgname","")));
    }


    /**
     * Fills formDanshiren and formAddress, hides the company picker and records the source
     * identifiers that putDatas sends later.
     */
    public void setEntValue(String entName, String address, String sourcetype, String licno, long ywid, String spentid) {
        tvSelectcompany.setVisibility(GONE);
        formDanshiren.setEdittext(entName);
        formAddress.setEdittext(address);
        mSourcetype = sourcetype;
        mLicno = licno;
        mYwid = ywid;
        mSpentid = spentid;
    }

    /**
     * Loads a saved record into every field, including the header, and keeps its id so a later
     * submission carries it; the time goes through StringUtils.cutTimeStr before display.
     */
    public void setValue(DocxingzhengBean.ListObjectBean.DataBean data) {
        id = data.getId();
        tvSelectcompany.setVisibility(GONE);
        headview.setHeader(data.getAttr1(), data.getAttr2(), data.getAttr3(), data.getAttr4());
        formDanshiren.setEdittext(data.getDsr());
        formAddress.setEdittext(data.getDz());
        formEmailnum.setEdittext(data.getYb());
        formYyzz.setEdittext(data.getYyzz());
        formBianhao.setEdittext(data.getBh());
        formId.setEdittext(data.getZzjgdm());
        formFaren.setEdittext(data.getFddbr());
        formSex.setEdittext(data.getXb());
        formJob.setEdittext(data.getZw());
        formCase.setEdittext(data.getWfss());
        formYiju.setEdittext(data.getYj());
        formLaw.setEdittext(data.getWfl());
        edtChufadetail.setText(data.getXzcf());
        formFakuan.setEdittext(data.getYh());
        formDept.setEdittext(data.getGlj());
        formFuyi.setEdittext(data.getRmzf());
        formSusong.setEdittext(data.getRmfy());
        tvCurenttime.setText(StringUtils.cutTimeStr(data.getSj()));
    }


    /**
     * Type 1 builds the map as it is; any other type first requires nine fields to be non-empty,
     * reading the two plain EditTexts through getText. If a required field is empty, a toast
     * appears and null is returned, so callers must handle a null map; for example, type 0 with
     * formFakuan empty returns null.
     */
    public HashMap<String, String> getFormData(int type) {
        HashMap<String, String> map = new HashMap<>();
        // type 1 skips the required-field check
        if (type == 1) {
            putDatas(map);
            return map;
        } else {
            if (!TextUtils.isEmpty(formDanshiren.getEdtText())
                    && !TextUtils.isEmpty(formAddress.getEdtText())
                    && !TextUtils.isEmpty(formFaren.getEdtText())
                    && !TextUtils.isEmpty(formYiju.getEdtText())
                    && !TextUtils.isEmpty(formCase.getEdtText())
                    && !TextUtils.isEmpty(formLaw.getEdtText())
                    && !TextUtils.isEmpty(edtChufadetail.getText().toString())
                    && !TextUtils.isEmpty(formFakuan.getEdtText())
                    && !TextUtils.isEmpty(tvCurenttime.getText().toString())) {
                putDatas(map);
                return map;
            } else {
                showToast(getContext().getString(R.string.wenshu_tip));
                return null;
            }
        }
    }

    /**
     * Each key takes its widget's current text; formYiju is written under the key "xgzj".
     */
    private void putDatas(HashMap<String, String> map) {
        map.put("id", String.valueOf(id));
        map.put("dsr", formDanshiren.getEdtText());
        map.put("dz", formAddress.getEdtText());
        map.put("yb", formEmailnum.getEdtText());
        map.put("yyzz", formYyzz.getEdtText());
        map.put("bh", formBianhao.getEdtText());
        map.put("zzjgdm", formId.getEdtText());
        map.put("fddbr", formFaren.getEdtText());
        map.put("xb", formSex.getEdtText());
        map.put("zw", formJob.getEdtText());
        map.put("wfss", formCase.getEdtText());
        map.put("xgzj", formYiju.getEdtText());
        map.put("wfl", formLaw.getEdtText());
        map.put("xzcf", edtChufadetail.getText().toString());
        map.put("yh", formFakuan.getEdtText());
        map.put("glj", formDept.getEdtText());
        map.put("rmzf", formFuyi.getEdtText());
        map.put("rmfy", formSusong.getEdtText());
        map.put("sj", tvCurenttime.getText().toString());
        // The four header parts are sent as attr1 to attr4, the same slots setValue reads back
        // into the header.
        map.put("attr1", headview.getWenshuDept());
        map.put("attr2", headview.getWenshuType());
        map.put("attr3", headview.getWenshuFa());
        map.put("attr4", headview.getWenshuNo());

        // These are inserted even if no setter ran, and mYwid then stays 0 and is sent as "0".
        map.put("sourcetype", mSourcetype);
        map.put("ywid", String.valueOf(mYwid));
        map.put("licno", mLicno);
        // spentid is added only when the source type is exactly the string "2"; for any other or
        // null source type the key is absent.
        if ("2".equals(mSourcetype)) {
            map.put("spentid", mSpentid);
        }
    }

    private void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public DocXingzhengView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DocXingzhengView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Typing in formCase triggers rule lookups only when isPerson is true; with false, no watcher
     * is added at all.
     */
    public void setTextWatcher(boolean isPerson) {
        if (isPerson) {
            formCase.getEdittext().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Queries fire only for lengths 2 through 9: typing "ab" triggers one, and a
                    // tenth character stops further lookups. The list is cleared first because
                    // queryInfo only appends to it.
                    if (s.toString().length() >= 2
                            && s.toString().length() < 10 && isFirstTimeQuery) {
                        mList.clear();
                        queryInfo();
                    }
                }
            });
        }

    }

    /**
     * Requests the first page of up to 10 rules matching the current formCase text, with a type
     * code chosen from the header's selection.
     */
    public void queryInfo() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", StringUtils.valueOf(1));
        map.put("rows", StringUtils.valueOf(10));
        // Header selections 0 to 4 map to type codes 2, 1, 13, 5 and 7, so selection 2 sends type
        // "13"; any other selection leaves "type" out of the request.
        switch (headview.getTypeSelct()) {
            case 0:
                map.put("type", StringUtils.valueOf(2));
                break;
            case 1:
                map.put("type", StringUtils.valueOf(1));
                break;
            case 2:
                map.put("type", StringUtils.valueOf(13));
                break;
            case 3:
                map.put("type", StringUtils.valueOf(5));
                break;
            case 4:
                map.put("type", StringUtils.valueOf(7));
                break;
        }
        map.put("casecause", formCase.getEdtText());
        // The sequence number is captured before sending so the callback can tell whether a newer
        // query started meanwhile. For example, if edits send 1, 2 and 3, a late reply to 1 sees
        // mQuerySeq at 3 and is ignored.
        final int seq = ++mQuerySeq;
        OKHttp3Task.newInstance(map, mContext.getMainLooper())
                .test()
                .responseBean(Constant.CHUFA_LIST, new IBeanCallBack<XingzhengGuizeBean>() {
                    @Override
                    public void success(String msg, XingzhengGuizeBean bean) {
                        Log.e(TAG, "success: " + msg);
                        if (seq != mQuerySeq) {
                            return;
                        }
                        // Only a flagged response with a non-empty list adds entries and opens the
                        // dialog; a null or empty level leaves mList and the form unchanged.
                        if (bean.isTerminalExistFlag()) {
                            if (bean.getListObject() != null) {
                                if (bean.getListObject().getList() != null) {
                                    if (bean.getListObject().getList().size() > 0) {
                                        mList.addAll(bean.getListObject().getList());
                                        // The labels are rebuilt from the whole of mList so that
                                        // dialog indices line up with list entries.
                                        dialogArr = new String[mList.size()];
                                        for (int i = 0; i < mList.size(); i++) {
                                            dialogArr[i] = mList.get(i).getCasecause();
                                        }
                                        showDialog();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });

    }

    public WenshuHeadView getHeadview() {
        return headview;
    }


    /**
     * Presents dialogArr as a single-choice list. Confirming copies four values of the chosen
     * entry into formCase, formLaw, formYiju and edtChufadetail.
     */
    private void showDialog() {
        // the dialog opens with the first item checked
        position = 0;
        // dialog 参数设置
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(R.mipmap.icon_back);
        builder.setTitle("请选择处罚规则");
        // Item 0 starts checked, but no click arrives until the user taps, which is why position
        // is reset to 0 above: confirming without a tap picks the first entry.
        builder.setSingleChoiceItems(dialogArr, 0, new DialogInterface.OnClickListener() {
            //点击的哪一个单选 which 为选中的值
            @Override
            public void onClick(DialogInterface dialog, int which) {
                position = which;
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This reads position rather than the which argument, because for the positive
                // button which identifies the button, not the list item.
                XingzhengGuizeBean.ListObjectBean.ListBean bean = mList.get(position);
                formCase.setEdittext(bean.getCasecause());
                formLaw.setEdittext(bean.getBreachterms());
                formYiju.setEdittext(bean.getPunishmentbasis());
                edtChufadetail.setText(bean.getDiscretion());
                // Turns off the watcher's queries from here on, so later edits to formCase no
                // longer open the dialog.
                isFirstTimeQuery = false;
                dialog.dismiss();


            }
        });

        // 创建一个单选按钮对话框
        AlertDialog dialog = builder.create();
        // 显示dialog
        dialog.show();
    }

    /**
     * The caller supplies the click handler; this view does not choose a company itself.
     */
    public void setSelectCompanyBtnClickListener(OnClickListener onClickListener) {
        tvSelectcompany.setOnClickListener(onClickListener);
    }

    /**
     * Of the two overloads, only this one also fills formEmailnum; the ComapnyBean overload fills
     * just three fields.
     */
    public void setSelectCompanyResult(RecordListBean.ListObjectBean listObjectBean) {
        formDanshiren.setEdittext(listObjectBean.getEntname());
        formAddress.setEdittext(listObjectBean.getAddr());
        formEmailnum.setEdittext(listObjectBean.getEmail());
        formFaren.setEdittext(listObjectBean.getFzr());
    }

    public void setSelectCompanyResult(ComapnyBean.ListObjectBean listObjectBean) {
        formDanshiren.setEdittext(listObjectBean.getEntname());
        formAddress.setEdittext(listObjectBean.getAddr());
        formFaren.setEdittext(listObjectBean.getFzr());
    }

    /**
     * Copies only the keys present in the map and leaves other fields as they are; a present
     * entName also hides the company picker. Values are cast to String, so a value of another type
     * under those keys throws ClassCastException.
     */
    public void setBaseInfo(BaseInfoBean baseInfoBean) {
        HashMap baseInfoMap = baseInfoBean.getBaseInfoMap();
        if (baseInfoMap != null) {

            if (baseInfoMap.containsKey("entName")) {
                formDanshiren.setEdittext((String) baseInfoMap.get("entName"));
                tvSelectcompany.setVisibility(GONE);
            }

            if (baseInfoMap.containsKey("address")) {
                formAddress.setEdittext((String) baseInfoMap.get("address"));
            }

            if (baseInfoMap.containsKey("faren")) {
                formFaren.setEdittext((String) baseInfoMap.get("faren"));
            }

            if (baseInfoMap.containsKey("yb")) {
                formEmailnum.setEdittext((String) baseInfoMap.get("yb"));
            }

            if (baseInfoMap.containsKey("yyzz")) {
                formYyzz.setEdittext((String) baseInfoMap.get("yyzz"));
            }

            if (baseInfoMap.containsKey("bh")) {
                formBianhao.setEdittext((String) baseInfoMap.get("bh"));
            }

            if (baseInfoMap.containsKey("zzjgdm")) {
                formId.setEdittext((String) baseInfoMap.get("zzjgdm"));
            }

            // licno and spentid go through String.valueOf, so a null value becomes the text
            // "null".
            if (baseInfoMap.containsKey("licno")) {
                mLicno = String.valueOf(baseInfoMap.get("licno"));
            }
            if (baseInfoMap.containsKey("spentid")) {
                mSpentid = String.valueOf(baseInfoMap.get("spentid"));
            }
            if (baseInfoMap.containsKey("ywid")) {
                // The value is turned into text and parsed, so anything that is not a whole
                // number, including null, makes parseLong throw NumberFormatException.
                mYwid = Long.parseLong(baseInfoMap.get("ywid") + "");
            }
        }
    }

    /**
     * Only the header's spinner is affected; the form fields stay editable.
     */
    public void setSpinnerEnable(boolean isClickEnable) {
        headview.setSpinnerEnable(isClickEnable);
    }

    /**
     * Attaches an existing id without loading the other fields through setValue, so putDatas sends
     * it as "id".
     */
    public void setDocId(int idExist) {
        id = idExist;
    }
}
