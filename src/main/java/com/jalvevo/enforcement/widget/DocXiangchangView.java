/*
 * Shows the on-site inspection record form as a compound view and moves its data between server
 * records, the user and a submit payload. init inflates the layout, binds the fields with
 * ButterKnife, makes the date fields picker-only and fills in default dates and the department.
 * setValue loads a saved record, and getFormData or getFormJson check the required fields and
 * collect the values. The signature runs as a loop: tapping the image opens SignActivity,
 * setSignImg receives the result, and postImg uploads it. The id, sign_str and sign_loacation_str
 * fields keep the state that later submits read.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.BaseInfoBean;
import com.jalvevo.enforcement.mvc.bean.ComapnyBean;
import com.jalvevo.enforcement.mvc.bean.DocxianchangbiluBean;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvc.ui.DocXianchangActivity;
import com.jalvevo.enforcement.mvc.ui.SignActivity;
import com.jalvevo.enforcement.mvp.model.bean.SignResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jalvevo.enforcement.utils.SignUploadUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 现场执法单
 */

public class DocXiangchangView extends LinearLayout {
    @BindView(R.id.form_sign)
    FormEditext formSign;
    @BindView(R.id.img_sign)
    ImageView imgSign;
    @BindView(R.id.form_checkreason)
    FormEditext formCheckreason;
    @BindView(R.id.form_beichecker)
    FormEditext formBeichecker;
    @BindView(R.id.form_checkaddress)
    FormEditext formCheckaddress;
    @BindView(R.id.form_faren)
    FormEditext formFaren;
    @BindView(R.id.form_checkphone)
    FormEditext formCheckphone;
    @BindView(R.id.form_checker)
    FormEditext formChecker;
    @BindView(R.id.from_writer)
    FormEditext fromWriter;
    /**
     * The record stores the selected position plus one as jdjclb, so the first entry is saved as
     * "1".
     */
    @BindView(R.id.form_checkType)
    Spinner formCheckType;
    @BindView(R.id.from_checktime)
    FormEditext fromChecktime;
    @BindView(R.id.edt_checktimeend)
    FormEditext edtChecktimeend;
    @BindView(R.id.form_dept)
    FormEditext formDept;
    @BindView(R.id.edt_zfrnames)
    EditText edtZfrnames;
    @BindView(R.id.form_bianhao)
    FormEditext formBianhao;
    @BindView(R.id.form_ptrjob)
    FormEditext formPtrjob;
    @BindView(R.id.form_ptrname)
    FormEditext formPtrname;
    @BindView(R.id.radioyes)
    RadioButton radioyes;
    @BindView(R.id.radiano)
    RadioButton radiano;
    @BindView(R.id.radiaogrounp)
    RadioGroup radiaogrounp;
    @BindView(R.id.edt_jiludetail)
    EditText edtJiludetail;
    @BindView(R.id.form_bjcr)
    FormEditext formBjcr;
    @BindView(R.id.form_bjrjob)
    FormEditext formBjrjob;
    @BindView(R.id.form_bjctime)
    FormEditext formBjctime;
    @BindView(R.id.form_jianzhangren)
    FormEditext formJianzhangren;
    @BindView(R.id.form_idnum)
    FormEditext formIdnum;
    @BindView(R.id.form_idtime)
    FormEditext formIdtime;
    @BindView(R.id.form_zhifarenyuan)
    FormEditext formZhifarenyuan;
    @BindView(R.id.form_zhifatime)
    FormEditext formZhifatime;

    /**
     * Lets the host pick a company. setValue always hides it, and setBaseInfo hides it when the
     * base info names a company.
     */
    @BindView(R.id.tv_selectcompany)
    TextView tvSelectcompany;

    private static final String TAG = "DocXiangchangView";
    /**
     * Document id sent back by getFormJson. It stays 0 until setValue or setDocId assigns it, so a
     * new form submits "0".
     */
    private int id;
    /**
     * Server path of the signature image, taken from a loaded record or from a successful upload
     * in postImg. It is submitted as qzpicth and can be null when the form has no signature.
     */
    private String sign_str;
    private Context mContext;
    private Gson mGson=new Gson();
    /**
     * Local file path of the current signature. postImg sets it after an upload and
     * saveImgToLocation after a download, and isHaveLocaImg reads it.
     */
    public String sign_loacation_str="";
    /**
     * Each constructor calls init, so the view works the same whether it is created in code or
     * inflated from XML.
     */
    public DocXiangchangView(Context context) {
        super(context);
        init(context);
    }

    public DocXiangchangView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public DocXiangchangView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private View view;

    /**
     * The layout is inflated with this view as its root, so its children are attached here.
     * Binding has to follow inflation, and initListerner has to follow binding, because it uses
     * the bound views.
     */
    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.doc_xianchangjiancha, this);
        ButterKnife.bind(this, view);
        initListerner();
    }

    /**
     * TYPE_NULL keeps the soft keyboard from opening on the five date fields, so a date can only
     * come from the picker that setFormEditListener attaches. Each date starts as today and the
     * department starts as the stored org name. setValue overwrites these defaults when a record
     * is loaded.
     */
    private void initListerner() {
        fromChecktime.getEdittext().setInputType(InputType.TYPE_NULL);
        formBjctime.getEdittext().setInputType(InputType.TYPE_NULL);
        edtChecktimeend.getEdittext().setInputType(InputType.TYPE_NULL);
        formIdtime.getEdittext().setInputType(InputType.TYPE_NULL);
        formZhifatime.getEdittext().setInputType(InputType.TYPE_NULL);

        fromChecktime.setEdittext(StringUtils.getCurrentDate());
        formBjctime.setEdittext(StringUtils.getCurrentDate());
        edtChecktimeend.setEdittext(StringUtils.getCurrentDate());
        formIdtime.setEdittext(StringUtils.getCurrentDate());
        formZhifatime.setEdittext(StringUtils.getCurrentDate());
        formDept.setEdittext(SharedPreferenceUtil.getInstance().getOrgname());
        setFormEditListener(fromChecktime);
        setFormEditListener(edtChecktimeend);
        setFormEditListener(formBjctime);
        setFormEditListener(formIdtime);
        setFormEditListener(formZhifatime);
        // The image view's own id travels to SignActivity as viewLabel, and setSignImg and postImg
        // later use it to find the view and decide whether sign_str is updated.
        imgSign.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toSignActivity(imgSign.getId());
            }
        });
    }
    private void toSignActivity(int viewLabel){

        Intent intent=new Intent(mContext,SignActivity.class);
        intent.putExtra("viewLabel", viewLabel);
        mContext.startActivity(intent);


    }
    /**
     * The picker writes the chosen date straight into the field's inner EditText, which getEdtText
     * then reads when the form is collected.
     */
    private void setFormEditListener(final FormEditext formedt) {
        formedt.setOnEdtClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.showDatePicerDialog(mContext, formedt.getEdittext());
            }
        });
    }
    /**
     * The host supplies the click action, and the chosen company comes back through one of the
     * setSelectCompanyResult overloads.
     */
    public void setSelectCompanyBtnClickListener(OnClickListener listener){
        tvSelectcompany.setOnClickListener(listener);
    }
    /**
     * Fills every field from a fetched record and keeps its id and signature path for the next
     * submit. The company picker is hidden because the record already names the inspected unit.
     */
    public void setValue(DocxianchangbiluBean.ListObjectBean.DataBean listObjectBean) {
        tvSelectcompany.setVisibility(GONE);
        id = listObjectBean.getId();
        sign_str = listObjectBean.getQzpicth();
        formCheckreason.setEdittext(listObjectBean.getJcsy());
        formBeichecker.setEdittext(listObjectBean.getBjcdw());
        formCheckaddress.setEdittext(listObjectBean.getJcdd());
        formFaren.setEdittext(listObjectBean.getFddbr());
        formCheckphone.setEdittext(listObjectBean.getLxfs());
        formChecker.setEdittext(listObjectBean.getJcr());
        fromWriter.setEdittext(listObjectBean.getJlr());
        // jdjclb is stored one-based, so "3" selects spinner position 2. A non-numeric value falls
        // back to position 0, and an empty value leaves the current selection unchanged.
        if(!StringUtils.isNull(listObjectBean.getJdjclb())){

            try{
                formCheckType.setSelection(Integer.valueOf(listObjectBean.getJdjclb())-1);
            }catch (NumberFormatException e){
                formCheckType.setSelection(0);
            }
        }
        fromChecktime.setEdittext(StringUtils.cutTimeStr(listObjectBean.getJcsjq()));
        edtChecktimeend.setEdittext(StringUtils.cutTimeStr(listObjectBean.getJcsjz()));
        edtZfrnames.setText(listObjectBean.getZfry());
        formDept.setEdittext(listObjectBean.getOrgname());
        formBianhao.setEdittext(listObjectBean.getZfzjbh());
        formPtrjob.setEdittext(listObjectBean.getZw());
        formPtrname.setEdittext(listObjectBean.getXm());
        // Any value other than "N", null included, checks the yes button.
        setRadioCheck(listObjectBean.getSf());
        formSign.setEdittext(listObjectBean.getQz());
        // The image is shown from the server. A local copy is also saved in the background, so that
        // isHaveLocaImg returns true for a record that already has a signature once it is saved.
        if(!TextUtils.isEmpty(listObjectBean.getQzpicth())){
            // The full image URL is Constant.MAIN followed by the path from
            // ImageUtils.transPicpath2. The signtip placeholder shows until the load finishes.
            Picasso.with(mContext).load(Constant.MAIN+ImageUtils.transPicpath2(listObjectBean.getQzpicth()))
                    .placeholder(R.mipmap.signtip)
                    .into(imgSign);
                saveImgToLocation(listObjectBean.getQzpicth());

        }

        edtJiludetail.setText(listObjectBean.getXcjcjl());
        formBjcr.setEdittext(listObjectBean.getBjcr());
        formBjrjob.setEdittext(listObjectBean.getBjcrzw());
        formBjctime.setEdittext(StringUtils.cutTimeStr(listObjectBean.getBjcrsj()));
        formJianzhangren.setEdittext(listObjectBean.getJzr());
        formIdnum.setEdittext(listObjectBean.getJzrsfzhm());
        formIdtime.setEdittext(StringUtils.cutTimeStr(listObjectBean.getJzrsj()));
        formZhifarenyuan.setEdittext(listObjectBean.getAttr1());
        formZhifatime.setEdittext(StringUtils.cutTimeStr(listObjectBean.getZfrysj()));

    }

    /**
     * Returns the form as key/value pairs for the server. If any required field is empty it shows
     * a toast and returns null, so callers must check for null. The address, certificate number,
     * position, name, signature text and the three witness fields are optional. The map carries no
     * id, and qzpicth can be null.
     */
    public HashMap<String,String> getFormData() {
        HashMap<String,String> result=new HashMap<>();
        if (TextUtils.isEmpty(formCheckreason.getEdtText())
                || TextUtils.isEmpty(formBeichecker.getEdtText())
                || TextUtils.isEmpty(formFaren.getEdtText())
                || TextUtils.isEmpty(formCheckphone.getEdtText())
                || TextUtils.isEmpty(formChecker.getEdtText())
                || TextUtils.isEmpty(fromWriter.getEdtText())
                || TextUtils.isEmpty(fromChecktime.getEdtText())
                || TextUtils.isEmpty(edtChecktimeend.getEdtText())
                || TextUtils.isEmpty(formDept.getEdtText())
                || TextUtils.isEmpty(edtZfrnames.getText().toString())
                || TextUtils.isEmpty(edtJiludetail.getText().toString())
                || TextUtils.isEmpty(formBjcr.getEdtText())
                || TextUtils.isEmpty(formBjrjob.getEdtText())
                || TextUtils.isEmpty(formBjctime.getEdtText())
                || TextUtils.isEmpty(formZhifarenyuan.getEdtText())
                || TextUtils.isEmpty(formZhifatime.getEdtText())
                ){
            showToast(getContext().getString(R.string.wenshu_tip));

        }else{
            result.put("jcsy",formCheckreason.getEdtText());
            result.put("bjcdw",formBeichecker.getEdtText());
            result.put("jcdd",formCheckaddress.getEdtText());
            result.put("fddbr",formFaren.getEdtText());
            result.put("lxfs",formCheckphone.getEdtText());
            result.put("jcr",formChecker.getEdtText());
            result.put("jlr",fromWriter.getEdtText());
            // Spinner positions are zero-based, so position 0 becomes "1". This is the reverse of
            // the minus one in setValue.
            result.put("jdjclb",StringUtils.valueOf(formCheckType.getSelectedItemPosition() + 1));
            result.put("jcsjq",fromChecktime.getEdtText());
            result.put("sf",getRadioCheck());
            result.put("jcsjz",edtChecktimeend.getEdtText());
            result.put("zfdw",formDept.getEdtText());
            result.put("zfry",edtZfrnames.getText().toString());
            result.put("zfzjbh",formBianhao.getEdtText());
            result.put("zw",formPtrjob.getEdtText());
            result.put("xm",formPtrname.getEdtText());
            result.put("qz",formSign.getEdtText().toString());
            result.put("qzpicth",sign_str);
            result.put("xcjcjl",edtJiludetail.getText().toString());
            result.put("bjcr",formBjcr.getEdtText());
            result.put("bjcrzw",formBjrjob.getEdtText());
            result.put("bjcrsj",formBjctime.getEdtText());
            result.put("jzr",formJianzhangren.getEdtText());
            result.put("jzrsfzhm",formIdnum.getEdtText());
            result.put("jzrsj",formIdtime.getEdtText());
            result.put("attr1",formZhifarenyuan.getEdtText());
            result.put("zfrysj",formZhifatime.getEdtText());
            return  result;
        }
        return null;
    }

    private void showToast(String tip) {
        Toast.makeText(mContext,tip,Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs the same required-field check as getFormData and returns null on failure. It fills a
     * Params object instead, and also sends the document id and the selected spinner item's text
     * as jdjclbs.
     */
    public DocXianchangActivity.Params getFormJson() {
        DocXianchangActivity.Params result=new DocXianchangActivity.Params();
        if (TextUtils.isEmpty(formCheckreason.getEdtText())
                || TextUtils.isEmpty(formBeichecker.getEdtText())
                || TextUtils.isEmpty(formFaren.getEdtText())
                || TextUtils.isEmpty(formCheckphone.getEdtText())
                || TextUtils.isEmpty(formChecker.getEdtText())
                || TextUtils.isEmpty(fromWriter.getEdtText())
                || TextUtils.isEmpty(fromChecktime.getEdtText())
                || TextUtils.isEmpty(edtChecktimeend.getEdtText())
                || TextUtils.isEmpty(formDept.getEdtText())
                || TextUtils.isEmpty(edtZfrnames.getText().toString())
                || TextUtils.isEmpty(edtJiludetail.getText().toString())
                || TextUtils.isEmpty(formBjcr.getEdtText())
                || TextUtils.isEmpty(formBjrjob.getEdtText())
                || TextUtils.isEmpty(formBjctime.getEdtText())
                || TextUtils.isEmpty(formZhifarenyuan.getEdtText())
                || TextUtils.isEmpty(formZhifatime.getEdtText())
                ){
            showToast(getContext().getString(R.string.wenshu_tip));

        }else{
            result.setId(String.valueOf(id));
            result.setJcsy(formCheckreason.getEdtText());
            result.setBjcdw(formBeichecker.getEdtText());
            result.setBjcr(formBjcr.getEdtText());
            result.setJcdd(formCheckaddress.getEdtText());
            result.setFddbr(formFaren.getEdtText());
            result.setLxfs(formCheckphone.getEdtText());
            result.setJcr(formChecker.getEdtText());
            result.setJlr(fromWriter.getEdtText());
            result.setJdjclb( StringUtils.valueOf(formCheckType.getSelectedItemPosition() + 1));
            result.setJdjclbs(formCheckType.getSelectedItem().toString());
            result.setJcsjq(fromChecktime.getEdtText());
            result.setSf(getRadioCheck());
            result.setJcsjz(edtChecktimeend.getEdtText().toString());
            result.setZfdw(formDept.getEdtText());
            result.setZfry(edtZfrnames.getText().toString());
            result.setZfzjbh(formBianhao.getEdtText());
            result.setZw(formPtrjob.getEdtText());
            result.setXm(formPtrname.getEdtText());
            result.setQz(formSign.getEdtText().toString());
            result.setQzpicth(sign_str);
            result.setXcjcjl(edtJiludetail.getText().toString());
            result.setBjcrzw(formBjrjob.getEdtText());
            result.setBjcrsj(formBjctime.getEdtText());
            result.setJzr(formJianzhangren.getEdtText());
            result.setJzrsfzhm(formIdnum.getEdtText());
            result.setJzrsj(formIdtime.getEdtText());
            result.setAttr1(formZhifarenyuan.getEdtText());
            result.setZfrysj(formZhifatime.getEdtText());
            return  result;
        }
        return null;
    }

    /**
     * Fills only the four company fields from a record-list entry. The company picker stays
     * visible, so the user can choose again.
     */
    public void setSelectCompanyResult(RecordListBean.ListObjectBean listObjectBean) {
        formBeichecker.setEdittext(listObjectBean.getEntname());
        formCheckaddress.setEdittext(listObjectBean.getAddr());
        formFaren.setEdittext(listObjectBean.getFzr());
        formCheckphone.setEdittext(listObjectBean.getPhone());
    }
    /**
     * Same four fields as the other overload, but taken from a company-list entry.
     */
    public void setSelectCompanyResult(ComapnyBean.ListObjectBean listObjectBean) {
        formBeichecker.setEdittext(listObjectBean.getEntname());
        formCheckaddress.setEdittext(listObjectBean.getAddr());
        formFaren.setEdittext(listObjectBean.getFzr());
        formCheckphone.setEdittext(listObjectBean.getPhone());
    }

    /**
     * "N" checks the no button and clears yes. Every other value checks yes, so the pair never
     * ends up with both or neither set from here.
     */
    private void setRadioCheck(String value){
        if(value!=null&&value.equals("N")){
            radiano.setChecked(true);
            radioyes.setChecked(false);

        }else{
            radiano.setChecked(false);
            radioyes.setChecked(true);

        }
    }
    /**
     * Returns "N", "Y", or an empty string when neither button is checked. "N" is tested first, so
     * it wins if both buttons are checked.
     */
    public String getRadioCheck(){
        if(radiano.isChecked()){
            return "N";
        }else if(radioyes.isChecked())
            return "Y";
        return "";
    }

    /**
     * Only the keys present in the map change the form, and their values are cast to String. A
     * null map leaves the form untouched.
     */
    public void setBaseInfo(BaseInfoBean baseInfoBean) {
        HashMap<String, Object> baseInfoMap = baseInfoBean.getBaseInfoMap();
        if (baseInfoMap != null) {
            if (baseInfoMap.containsKey("entName")) {
                //企业名称
                formBeichecker.setEdittext((String) baseInfoMap.get("entName"));
                tvSelectcompany.setVisibility(GONE);

            }

            if (baseInfoMap.containsKey("faren")) {
                //法定代表人
                formFaren.setEdittext((String) baseInfoMap.get("faren"));

            }

        }

    }

    /**
     * Sets the id that getFormJson sends, for a form that is not filled through setValue.
     */
    public void setDocId(int documentId) {
        id=documentId;
    }

    /**
     * viewLabel is the view id that was sent to SignActivity, so findViewById resolves the image
     * view inside this form. The bitmap appears before the upload result is known, so a failed
     * upload still leaves the new image on screen.
     */
    public void setSignImg(ImageEvent event) {
        //label        imgBmp        imgPath
        ((ImageView)findViewById(event.getViewLabel())).setImageBitmap(event.getImgBmp());
        //提交到服务器
        postImg(event.getImgPath(),event.getViewLabel());
    }

    /**
     * Uploads the signature file at locationPath. Only a successful result whose label matches the
     * signature image replaces sign_str and sign_loacation_str. A null or failed result shows a
     * failure toast and keeps the previous values.
     */
    private void postImg(String locationPath,int viewLabel) {
        SignResultBean signResultBean = SignUploadUtil.signImgUpload(locationPath);
        if (signResultBean != null) {
            if(signResultBean.isSuccess()){
                Toast.makeText(mContext, "签名提交成功", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "postImg: "+signResultBean.getFileUrl());
                if(viewLabel==imgSign.getId()){
                    sign_str=signResultBean.getFileUrl();
                    sign_loacation_str=locationPath;
                }

            }else{
                Toast.makeText(mContext, "签名提交失败", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(mContext, "签名提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a JSON object with a single entry under the key "50", holding the full signature URL
     * made from sign_str. It returns null when there is no signature, so callers can skip the
     * field.
     */
    public String getSignInfo(){
        HashMap<String, String> info = new HashMap<>();
        if(!TextUtils.isEmpty(sign_str))
             info.put("50", Constant.MAIN+ImageUtils.transPicpath2(sign_str));

        if(info.size()>0){
            return mGson.toJson(info);
        }else{
            return null;
        }
    }
    /**
     * Downloads the signature image at photourl and saves it as a local file on a pool thread, so
     * the caller does not wait. Once saved, the file's path is put into sign_loacation_str on the
     * UI thread, unless a new signature has set it meanwhile. Nothing is set if the task throws.
     */
    public void saveImgToLocation(final String photourl){
        Callable<String> task=new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Picasso's get() loads the bitmap synchronously and may not run on the main
                // thread, which is why this work is handed to a pool thread.
                Bitmap bitmap = Picasso.with(getContext()).load(Constant.MAIN + ImageUtils.transPicpath2(photourl)).get();
                final String result = ImageUtils.saveBitmap(getContext(),bitmap);
                Log.e(TAG, "saveImgToLocation: "+result );
                // post runs the assignment on the UI thread, where the other writes to
                // sign_loacation_str happen.
                post(() -> {
                    if (TextUtils.isEmpty(sign_loacation_str))
                        sign_loacation_str = result;
                });
                return result;
            }
        };
        // Each call creates its own pool. shutdown lets the submitted task finish and then lets
        // the threads end. The returned Future is dropped, so an exception in the task only means
        // the path is never set.
        ThreadPoolExecutor executor=new ThreadPoolExecutor(3,3,3, TimeUnit.SECONDS,new ArrayBlockingQueue<Runnable>(3));
        executor.submit(task);
        executor.shutdown();
    }

    /**
     * True once a local signature file path is known, either from a new signature in postImg or
     * from saveImgToLocation after a loaded record's image has been saved.
     */
    public boolean isHaveLocaImg() {

        return !TextUtils.isEmpty(sign_loacation_str);
    }
}
