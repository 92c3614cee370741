/*
 * A form view for one case-source document. It inflates and binds its layout, gives the three date
 * fields a picker and today's date, and sends taps on the two signature images to the inherited
 * signing flow. The case type (1 to 5) picks which enterprise-type labels the spinner shows and
 * which code table turns a spinner position into a stored code. setValue fills the form from a
 * saved bean, and getFormData checks the required fields and packs everything into a request map.
 * postImg stores uploaded signature URLs in sign_jlr and sign_fzr, which getFormData needs and
 * getSignInfo serialises.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.BaseInfoBean;
import com.jalvevo.enforcement.mvc.bean.CheckerBean;
import com.jalvevo.enforcement.mvc.bean.ComapnyBean;
import com.jalvevo.enforcement.mvc.bean.DocBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvp.model.bean.SignResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.SignUploadUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DocAnyuanView extends SignLinearlayout {

    private static final String TAG = "DocAnyuanView";
    @BindView(R.id.spinner_qiyetype)
    Spinner spinnerQiyetype;
    /**
     * Backed by companyTypeList, so the spinner contents change only when that list is edited in
     * place and the adapter is told about it.
     */
    private ArrayAdapter<String> typeAdapter;

    @BindView(R.id.headview)
    WenshuHeadView headview;
    @BindView(R.id.img_jlrsign)
    ImageView imgJlrsign;
    @BindView(R.id.img_fzrsign)
    ImageView imgFzrsign;

    @BindView(R.id.edt_clyj)
    EditText edtClyj;
    @BindView(R.id.from_dsr)
    FormEditext fromDsr;
    @BindView(R.id.form_dz)
    FormEditext formDz;
    @BindView(R.id.form_fr)
    FormEditext formFr;
    @BindView(R.id.form_lxdh)
    FormEditext formLxdh;
    @BindView(R.id.form_djsj)
    FormEditext formDjsj;
    @BindView(R.id.form_zrr)
    FormEditext formZrr;
    @BindView(R.id.form_jlr)
    FormEditext formJlr;
    @BindView(R.id.form_xcjcr)
    FormEditext formXcjcr;
    @BindView(R.id.form_email)
    FormEditext formEmail;

    @BindView(R.id.edt_baseinfo)
    EditText edtBaseinfo;
    @BindView(R.id.edt_fujianinfo)
    EditText edtFujianinfo;
    @BindView(R.id.tv_jlrcurenttime)
    EditText tvJlrcurenttime;
    @BindView(R.id.tv_curenttime)
    EditText tvCurenttime;
    @BindView(R.id.tv_selectChecker)
    TextView tvSelectChecker;
    @BindView(R.id.tv_selectcompany)
    TextView tvSelectcompany;
    @BindView(R.id.form_farennum)
    EditText formFarennum;


    @BindView(R.id.radiaogrounp)
    MyRadioGroup radiaogrounp;
    @BindView(R.id.radio_jdjc)
    RadioButton radioJdjc;
    @BindView(R.id.radio_ts)
    RadioButton radioTs;
    @BindView(R.id.radio_sjjb)
    RadioButton radioSjjb;
    @BindView(R.id.radio_xjbq)
    RadioButton radioXjbq;
    @BindView(R.id.radio_jdcj)
    RadioButton radioJdcj;
    @BindView(R.id.radio_ys)
    RadioButton radioYs;

    @BindView(R.id.radio_qt)
    RadioButton radioQt;

    /**
     * Picks the label/code pair used by setValue and getFormData. It stays 0 until
     * resetCompanyTypeSpinner or initCaseType sets it, and 0 sends getFormData to its default
     * branch.
     */
    private int caseType;
    /**
     * Signature file URLs for the recorder and the person in charge. They are filled by setValue
     * or postImg and are required by getFormData's check.
     */
    private String sign_jlr = "";
    private String sign_fzr = "";
    private Context mContext;
    private View view;
    /**
     * The adapter holds this very list object, so it must be cleared and refilled, never
     * reassigned.
     */
    private ArrayList<String> companyTypeList = new ArrayList<>();

    /**
     * A value of 0 marks a document with no id, and getFormData then leaves "id" out of the map.
     */
    private int id;//文书id
    /**
     * Set by setValue or setSelectCheckerResult and sent as a string under "xcjcryid".
     */
    private int xcjcryid;

    /**
     * Each label array pairs by index with the code array after it. The codes 1 to 14 appear in
     * only one table, so initCaseType can find the case type from a code alone. For example,
     * type_yao[1] goes with YP_QYLX[1] = "5".
     */
    private String[] type_shi = {"生产环节", "流通环节", "餐饮环节"};
    private String[] SP_QYLX = {"1", "2", "3"};
    private String[] type_yao = {"研发环节", "生产环节", "经营环节"};
    private String[] YP_QYLX = {"4", "5", "6"};
    private String[] type_jian = {"生产环节", "经营环节", "委托加工环节"};
    private String[] BJP_QYLX = {"7", "8", "9"};
    private String[] type_zhuang = {"生产环节", "经营环节"};
    private String[] ZHUANG_QYLX = {"10", "11"};
    private String[] type_xie = {"生产环节", "经营环节", "使用单位环节"};
    private String[] XIE_QYLX = {"12", "13", "14"};

    private Gson mGson = new Gson();


    public DocAnyuanView(Context context) {
        super(context);
        init(context);
    }

    public DocAnyuanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DocAnyuanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Passing this as the root attaches the layout to the view. ButterKnife must bind before
        // any @BindView field is touched.
        view = LayoutInflater.from(mContext).inflate(R.layout.doc_caseresouce, this);
        ButterKnife.bind(this, view);

        // TYPE_NULL stops the soft keyboard from opening, so these dates can only be changed
        // through the picker set up below.
        tvJlrcurenttime.setInputType(InputType.TYPE_NULL);
        tvCurenttime.setInputType(InputType.TYPE_NULL);

        formDjsj.getEdittext().setInputType(InputType.TYPE_NULL);

        formDjsj.setOnEdtClickListener(new OnClickListener() {
            @Override

            public void onClick(View v) {
                UIHelper.showDatePicerDialog(mContext, formDjsj.getEdittext());

            }
        });
        formDjsj.setEdittext(StringUtils.getCurrentDate());

        tvJlrcurenttime.setOnClickListener(new OnClickListener() {
            @Override

            public void onClick(View v) {
                UIHelper.showDatePicerDialog(mContext, tvJlrcurenttime);

            }
        });
        tvJlrcurenttime.setText(StringUtils.getCurrentDate());//默认是当前日期
        tvCurenttime.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                UIHelper.showDatePicerDialog(mContext, tvCurenttime);
            }
        });
        tvCurenttime.setText(StringUtils.getCurrentDate());//默认是当前日期

        imgJlrsign.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toSignActivity(imgJlrsign.getId());
            }
        });
        imgFzrsign.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toSignActivity(imgFzrsign.getId());
            }
        });
        fromDsr.getRightTextView().setBackgroundResource(R.drawable.shape_blue_btn);
        // The spinner starts with the first label table. Because setAdapterData is called
        // directly, caseType stays 0, so getFormData uses its default branch: position 2 gives
        // "3", which matches SP_QYLX[2].
        typeAdapter = new ArrayAdapter(mContext, R.layout.spinneritem2, companyTypeList);
        spinnerQiyetype.setAdapter(typeAdapter);
        setAdapterData(type_shi);
    }


    //为企业类型适配器设置数据
    private void setAdapterData(String[] arry) {
        // The list is refilled in place and then notifyDataSetChanged redraws the spinner. The
        // selected position is not reset here.
        companyTypeList.clear();
        for (int i = 0; i < arry.length; i++) {
            companyTypeList.add(arry[i]);
        }
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * 适配器中企业类型 随案件类型而改变
     *
     * @param type
     */
    public void resetCompanyTypeSpinner(int type) {
        Log.e(TAG, "resetCompanyTypeSpinner: " + type);
        // Returns before caseType is stored if the adapter has not been created yet.
        if (typeAdapter == null) {
            return;
        }
        caseType = type;
        // A type outside 1 to 5 is still stored in caseType but leaves the list unchanged. For
        // example, 6 keeps the current labels, and getFormData then sends position + 1.
        switch (type) {
            case 1:
                setAdapterData(type_shi);
                break;
            case 2:
                setAdapterData(type_yao);
                break;
            case 3:
                setAdapterData(type_jian);
                break;
            case 4:
                setAdapterData(type_zhuang);
                break;
            case 5:
                setAdapterData(type_xie);
                break;
            default:
                break;
        }
    }

    /**
     * 为文书设值
     *
     * @param bean
     */
    public void setValue(DocBean.ListObjectBean.DataBean bean) {
        headview.setHeader(bean.getAttr1(), bean.getAttr2(), bean.getAttr3(), bean.getAttr4());
        id = bean.getId();
        // Keeping the saved signature URLs lets a signed document pass getFormData's check without
        // signing again.
        sign_fzr = bean.getFzrpicth();
        sign_jlr = bean.getJlpicth();
        xcjcryid = bean.getXcjcryid();

        // An empty ajly leaves the radio buttons as they are. A value that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(bean.getAjly())) {
            setAnyuanRadioButton(Integer.valueOf(bean.getAjly()));
        }

        fromDsr.setEdittext(bean.getDsr());
        formDz.setEdittext(bean.getDz());
        formEmail.setEdittext(bean.getYb());
        formFr.setEdittext(bean.getFddbr());
        formLxdh.setEdittext(bean.getLxdh());
        formFarennum.setText(bean.getFddbrsfzhm());
        formDjsj.setEdittext(StringUtils.cutTimeStr(bean.getDjsj()));

        edtBaseinfo.setText(bean.getJbqkjs());//基本情况
        edtFujianinfo.setText(bean.getFj());
        formJlr.setEdittext(bean.getJlr());
        setImg(bean.getJlpicth(), imgJlrsign);

        edtClyj.setText(bean.getClyj());

        formXcjcr.setEdittext(bean.getXcjcry());
        formZrr.setEdittext(bean.getFzr());
        setImg(bean.getFzrpicth(), imgFzrsign);

        tvCurenttime.setText(StringUtils.cutTimeStr(bean.getJlsj2()));
        tvJlrcurenttime.setText(StringUtils.cutTimeStr(bean.getJlsj1()));


        // initCaseType must run before the switch below, because the switch reads caseType. Only
        // the spinner list is rebuilt for that case type before the selection is set.
        initCaseType(bean.getQylx());
        resetCompanyTypeSpinner(caseType);
        // The selection is set only for a positive code. If qylx is empty or not a number,
        // Integer.valueOf throws. Example: qylx "8" is found in BJP_QYLX, so caseType becomes 3,
        // the list becomes type_jian, and position 1 ("经营环节") is selected.
        if (Integer.valueOf(bean.getQylx()) > 0) {
            switch (caseType) {
                case 1:
                    spinnerQiyetype.setSelection(getSpinnerNeedSelectPositon(SP_QYLX, bean.getQylx()));
                    break;
                case 2:
                    spinnerQiyetype.setSelection(getSpinnerNeedSelectPositon(YP_QYLX, bean.getQylx()));
                    break;
                case 3:
                    spinnerQiyetype.setSelection(getSpinnerNeedSelectPositon(BJP_QYLX, bean.getQylx()));
                    break;
                case 4:
                    spinnerQiyetype.setSelection(getSpinnerNeedSelectPositon(ZHUANG_QYLX, bean.getQylx()));
                    break;
                case 5:
                    spinnerQiyetype.setSelection(getSpinnerNeedSelectPositon(XIE_QYLX, bean.getQylx()));
                    break;
            }
        }
    }

    //通过企业类型值确定案件类型
    private void initCaseType(String lxtype) {
        List<Object> typeData = new ArrayList<>();
        typeData.add(SP_QYLX);
        typeData.add(YP_QYLX);
        typeData.add(BJP_QYLX);
        typeData.add(ZHUANG_QYLX);
        typeData.add(XIE_QYLX);

        // The break only leaves the inner loop, but the codes are unique, so at most one table
        // matches. If nothing matches, caseType keeps its earlier value.
        for (int i = 0; i < typeData.size(); i++) {
            String[] stringsData = (String[]) typeData.get(i);
            for (int j = 0; j < stringsData.length; j++) {
                if (stringsData[j].equals(lxtype)) {
                    caseType = i + 1;
                    break;
                }
            }
        }
    }

    //通过value 获取spinner需要显示的位置
    private int getSpinnerNeedSelectPositon(String[] arry, String value) {
        // Returns the last matching index, or 0 if nothing matches. For example, XIE_QYLX with
        // "13" gives 1, and an unknown code selects the first entry.
        int position = 0;
        for (int i = 0; i < arry.length; i++) {
            if (arry[i].equals(value)) {
                position = i;
            }
        }
        return position;
    }


    /**
     * 获取表单内容
     *
     * @return
     */
    public HashMap<String, String> getFormData() {
        HashMap<String, String> map = new HashMap<>();
        // If any required field or either signature URL is empty, the user gets a toast and the
        // method returns null, so callers must check for null. Address, postcode, attachments and
        // handling opinion are optional and are not checked.
        if (TextUtils.isEmpty(getRadioCheck()) || TextUtils.isEmpty(fromDsr.getEdtText()) || TextUtils.isEmpty(formFr.getEdtText())
                || TextUtils.isEmpty(formLxdh.getEdtText()) || TextUtils.isEmpty(formFarennum.getText().toString())
                || TextUtils.isEmpty(formDjsj.getEdtText())
                || TextUtils.isEmpty(edtBaseinfo.getText().toString())//基本情况
                || TextUtils.isEmpty(sign_jlr)
                || TextUtils.isEmpty(formZrr.getEdtText().toString())
                || TextUtils.isEmpty(formJlr.getEdtText().toString())
                || TextUtils.isEmpty(tvJlrcurenttime.getText().toString())
                || TextUtils.isEmpty(formXcjcr.getEdtText())//检查人
                || TextUtils.isEmpty(sign_fzr)
                || TextUtils.isEmpty(tvCurenttime.getText().toString())) {
            showToast(getContext().getString(R.string.wenshu_tip));
            return null;
        }

        // "ajly" holds the source code 1 to 7 read from the radio buttons, in the same numbering
        // setAnyuanRadioButton uses.
        map.put("ajly", getRadioCheck());

        map.put("xcjcryid", xcjcryid + "");
        map.put("dsr", fromDsr.getEdtText());
        map.put("dz", formDz.getEdtText());
        map.put("yb", formEmail.getEdtText());
        map.put("fddbr", formFr.getEdtText());
        map.put("lxdh", formLxdh.getEdtText());
        map.put("fddbrsfzhm", formFarennum.getText().toString());//身份证号
        map.put("djsj", formDjsj.getEdtText());
        map.put("jbqkjs", edtBaseinfo.getText().toString());//基本情况
        map.put("fj", edtFujianinfo.getText().toString());//附件
        map.put("jlpicth", sign_jlr);
        map.put("jlr", formJlr.getEdtText().toString());//记录人
        map.put("fzr", formZrr.getEdtText().toString());// 主要负责人
        map.put("clyj", edtClyj.getText().toString());// 处理意见
        map.put("xcjcry", formXcjcr.getEdtText());//检查人（现场检查人）
        map.put("fzrpicth", sign_fzr);
        // Turns the spinner position back into a code from the table of the current case type. For
        // example, caseType 4 at position 1 gives ZHUANG_QYLX[1] = "11". A caseType outside 1..5
        // falls to the default, which sends the position plus one.
        switch (caseType) {
            case 1:
                map.put("qylx", SP_QYLX[spinnerQiyetype.getSelectedItemPosition()]);
                break;
            case 2:
                map.put("qylx", YP_QYLX[spinnerQiyetype.getSelectedItemPosition()]);
                break;
            case 3:
                map.put("qylx", BJP_QYLX[spinnerQiyetype.getSelectedItemPosition()]);
                break;
            case 4:
                map.put("qylx", ZHUANG_QYLX[spinnerQiyetype.getSelectedItemPosition()]);
                break;
            case 5:
                map.put("qylx", XIE_QYLX[spinnerQiyetype.getSelectedItemPosition()]);
                break;
            default:
                map.put("qylx", StringUtils.valueOf(spinnerQiyetype.getSelectedItemPosition() + 1));
                break;
        }

        // The four header values come back under attr1 to attr4, the same order setValue passes to
        // setHeader.
        map.put("attr1", headview.getWenshuDept());//部门
        map.put("attr2", headview.getWenshuType());//分类
        map.put("attr3", headview.getWenshuFa());
        map.put("attr4", headview.getWenshuNo());//文号

        // "sshj" is always sent as the constant "1", whatever the form holds.
        map.put("sshj", "1");
        if (id != 0) {
            map.put("id", String.valueOf(id));
        }
        // jlsj1 holds the recorder's date and jlsj2 the second date, the reverse of the order the
        // fields are declared in. setValue reads them back in the same pairing.
        map.put("jlsj1", tvJlrcurenttime.getText().toString());
        map.put("jlsj2", tvCurenttime.getText().toString());
        return map;
    }

    private void showToast(String tip) {
        Toast.makeText(mContext, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * 案源来源
     *
     * @param ajly
     */
    private void setAnyuanRadioButton(int ajly) {
        // Values outside 1 to 7 check no button and leave the group as it was.
        switch (ajly) {
            case 1:
                radioJdjc.setChecked(true);
                break;
            case 2:
                radioTs.setChecked(true);
                break;
            case 3:
                radioSjjb.setChecked(true);
                break;
            case 4:
                radioXjbq.setChecked(true);
                break;
            case 5:
                radioJdcj.setChecked(true);
                break;
            case 6:
                radioYs.setChecked(true);
                break;
            case 7:
                radioQt.setChecked(true);
                break;
        }
    }


    /**
     * 获取案源来源
     *
     * @return
     */
    public String getRadioCheck() {
        // The first checked button in this order wins. If none is checked, "1" is returned.
        String type = "1";
        if (radioJdjc.isChecked()) {
            type = "1";
        } else if (radioTs.isChecked()) {
            type = "2";
        } else if (radioSjjb.isChecked()) {
            type = "3";
        } else if (radioXjbq.isChecked()) {
            type = "4";
        } else if (radioJdcj.isChecked()) {
            type = "5";
        } else if (radioYs.isChecked()) {
            type = "6";
        } else if (radioQt.isChecked()) {
            type = "7";
        }
        return type;
    }

    public WenshuHeadView getHeadview() {
        return headview;
    }

    //选择企业按钮
    public void setSelectCompanyBtnClickListener(OnClickListener listener) {
        // The caller supplies the click action. This view only forwards the listener to the
        // button.
        tvSelectcompany.setOnClickListener(listener);
    }

    //选择检查人按钮
    public void setSelectCheckerBtnClickListener(OnClickListener listener) {
        tvSelectChecker.setOnClickListener(listener);
    }

    /**
     * 检查人申请返回之后结果
     *
     * @param bean
     */
    public void setTvSelectCheckerResult(RecordListBean.ListObjectBean bean) {
        // Copies the company fields, then selects position enttype - 1 in the current list without
        // rebuilding it. For example, enttype 2 selects position 1.
        fromDsr.setEdittext(bean.getEntname());
        formDz.setEdittext(bean.getAddr());
        formEmail.setEdittext(bean.getEmail());
        formFr.setEdittext(bean.getFzr());
        formLxdh.setEdittext(bean.getPhone());
        if (Integer.valueOf(bean.getEnttype()) > 0) {
            spinnerQiyetype.setSelection(Integer.valueOf(bean.getEnttype()) - 1);
        }
    }

    /**
     * 申请企业返回之后结果
     *
     * @param bean
     */
    public void setSelectCompanyResult(RecordListBean.ListObjectBean bean) {
        // This variant also fills the ID field from the social credit code.
        fromDsr.setEdittext(bean.getEntname());
        formDz.setEdittext(bean.getAddr());
        formEmail.setEdittext(bean.getEmail());
        formFr.setEdittext(bean.getFzr());
        formLxdh.setEdittext(bean.getPhone());
        formFarennum.setText(bean.getShxydm());
        // Here enttype is used as the case type, so the label list and caseType change, but no
        // spinner position is chosen.
        if (Integer.valueOf(bean.getEnttype()) > 0) {
            resetCompanyTypeSpinner(Integer.valueOf(bean.getEnttype()));
        }
    }

    /**
     * 申请企业返回之后结果
     *
     * @param bean
     */
    public void setSelectCompanyResult(ComapnyBean.ListObjectBean bean) {
        // Like the RecordListBean variant, but it leaves the postcode and ID fields untouched.
        fromDsr.setEdittext(bean.getEntname());
        formDz.setEdittext(bean.getAddr());
        formFr.setEdittext(bean.getFzr());
        formLxdh.setEdittext(bean.getPhone());
        if (Integer.valueOf(bean.getEnttype()) > 0) {
            resetCompanyTypeSpinner(Integer.valueOf(bean.getEnttype()));
        }
    }


    /**
     * 检查人申请返回之后结果
     *
     * @param bean
     */
    public void setSelectCheckerResult(CheckerBean.ListObjectBean.DataBean bean) {
        formXcjcr.setEdittext(bean.getName());
        // The id is kept so getFormData can send it with the inspector's name.
        xcjcryid = bean.getId();
    }

    /**
     * 基本信息返回后数据填充
     *
     * @param bean
     */
    public void setBaseInfo(BaseInfoBean bean) {
        // Only keys present in the map overwrite a field, so missing keys keep what the user
        // typed. Each value is cast to String, which throws ClassCastException for any other type.
        HashMap<String, Object> map = bean.getBaseInfoMap();
        if (map != null) {
            if (map.containsKey("entName")) {
                fromDsr.setEdittext((String) map.get("entName"));
            }

            if (map.containsKey("address")) {
                formDz.setEdittext((String) map.get("address"));
            }

            if (map.containsKey("faren")) {
                formFr.setEdittext((String) map.get("faren"));
            }

            if (map.containsKey("yb")) {
                formEmail.setEdittext((String) map.get("yb"));
            }

            if (map.containsKey("tell")) {
                formLxdh.setEdittext((String) map.get("tell"));
            }
            if (map.containsKey("sfz")) {
                formFarennum.setText((String) map.get("sfz"));
            }
        }
    }


    public void setDocId(int id) {
        this.id = id;
    }


    @Override
    public void postImg(String filePath, int id) {
        // A null result or an unsuccessful one shows the failure toast and leaves both URLs
        // unchanged.
        SignResultBean bean = SignUploadUtil.signImgUpload(filePath);
        if (bean != null) {
            if (bean.isSuccess()) {
                Toast.makeText(mContext, "签名提交成功", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "postImg: " + bean.getFileUrl());
                // The id is matched against the two image view ids that started signing. Any other
                // id stores nothing even after a successful upload.
                if (id == imgFzrsign.getId()) {
                    sign_fzr = bean.getFileUrl();
                } else if (id == imgJlrsign.getId()) {
                    sign_jlr = bean.getFileUrl();
                }
            } else {
                Toast.makeText(mContext, "签名提交失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "签名提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    //图片签名
    public String getSignInfo() {
        // The person in charge's signature goes under key "110" and the recorder's under "100".
        // Each is Constant.MAIN followed by the path from transPicpath2. With both set, the JSON
        // has two entries, and with neither the method returns null.
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(sign_fzr)) {
            map.put("110", Constant.MAIN + ImageUtils.transPicpath2(sign_fzr));
        }

        if (!TextUtils.isEmpty(sign_jlr)) {
            map.put("100", Constant.MAIN + ImageUtils.transPicpath2(sign_jlr));
        }
        if (map.size() > 0) {
            return mGson.toJson(map);
        }
        return null;
    }

}
