/*
 * Presents an editable document form, fills it either from stored preferences and caller data or
 * from a saved record, collects its contents as a string map for submission, and tracks two
 * handwritten signatures. init inflates the layout and binds the fields, setEntData stores entity
 * identifiers that putDatas later writes out, and setDetailValue loads an existing record
 * including its id. Tapping a signature image starts signing with that image's view id; postImg
 * uploads the result and keys the returned URL and local path to whichever image has that id.
 * getFormData validates required fields before building the map, and getSignInfo packages only the
 * signature URLs as JSON.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.DocTZJianChaBean;
import com.jalvevo.enforcement.mvp.model.bean.SignResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.SignUploadUtil;
import com.jalvevo.enforcement.utils.UIHelper;

import java.util.HashMap;
import java.util.Map;

public class DocTZJianChaView extends SignLinearlayout {
    private static final String TAG = "DocTZJianChaView";
    @BindView(R.id.form_fuyi)
    FormEditext formFuyi;
    @BindView(R.id.form_susong)
    FormEditext formSusong;
    @BindView(R.id.form_genju)
    FormEditext formGenju;
    @BindView(R.id.form_guiding)
    FormEditext formGuiding;
    @BindView(R.id.ed_weifan)
    EditText edWeifan;
    @BindView(R.id.edt_wentiInfo)
    EditText edtWentiInfo;
    @BindView(R.id.ed_djt)
    EditText edDjt;
    @BindView(R.id.ed_djt2)
    EditText edDjt2;
    @BindView(R.id.ed_yiju)
    EditText edYiju;
    @BindView(R.id.ed_jcr_sign)
    EditText edJcrSign;
    @BindView(R.id.form_jcr_sign)
    FormEditext formJcrSign;
    @BindView(R.id.img_jcr_sign)
    ImageView imgJcrSign;
    @BindView(R.id.form_fzr_sign)
    FormEditext formFzrSign;
    @BindView(R.id.img_fzr_sign)
    ImageView imgFzrSign;
    @BindView(R.id.tv_correcttime)
    EditText tvCorrecttime;
    @BindView(R.id.edt_askdetail)
    EditText edtAskdetail;
    @BindView(R.id.tv_curenttime)
    EditText tvCurenttime;
    /**
     * Kept from the constructor for inflating, reading preferences and showing toasts.
     */
    private Context mContext;
    private SharedPreferences preferences;
    @BindView(R.id.headview)
    WenshuHeadView headview;
    @BindView(R.id.ed_fzr_sign)
    EditText edFzrSign;
    @BindView(R.id.edt_zhilingdept)
    EditText edtZhilingdept;


    private View view;
    /**
     * Record id sent back as "id"; it stays 0 until setDetailValue loads a saved record, so a new
     * form submits id 0.
     */
    private int mId;
    /**
     * Server URL of the signature shown in imgJcrSign, sent as zfrpicth; empty until postImg
     * succeeds for that image or setDetailValue loads a saved URL.
     */
    private String sign_zfry = "";
    /**
     * Local file path of that same signature, written alongside the URL by postImg or, for a
     * loaded record, by the background save in setDetailValue.
     */
    public String sign_zfry_location = "";
    //负责人
    private String sign_fzr = "";
    public String sign_fzr_location = "";
    /**
     * Entity values from setEntData, written into every submitted map; they stay null, and mYwid
     * stays 0, if setEntData was never called.
     */
    private String mSpentid;
    private String mSourcetype;
    private String mLicno;
    private long mYwid;

    public DocTZJianChaView(Context context) {
        super(context);
        init(context);
    }

    public DocTZJianChaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DocTZJianChaView(Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Passing this as root attaches the inflated layout to the view itself. Binding must
        // follow inflation so the annotated fields exist before anything below touches them.
        view = LayoutInflater.from(mContext).inflate(R.layout.doc_tzzhiling, this);

        ButterKnife.bind(this, view);
        // Reads the private userinfo store; the two organisation names are decoded and prefilled,
        // and a missing key hands an empty string to the decoder.
        preferences = mContext.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        formFuyi.setEdittext(Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("govorgname", "")));
        formSusong.setEdittext(Encoder.decode("ENCODER_KEY_PLACEHOLDER", preferences.getString("laworgname", "")));
        // TYPE_NULL keeps the soft keyboard from opening on the two date fields, so their text
        // comes from the date picker opened in onClick.
        tvCurenttime.setInputType(InputType.TYPE_NULL);
        tvCorrecttime.setInputType(InputType.TYPE_NULL);
        // In this class these two fields are only filled by setDetailValue, yet getFormData
        // requires both to be non-empty.
        edWeifan.setEnabled(false);
        edYiju.setEnabled(false);
    }

    public void setEntData(String dept, String sourcetype, String licno,long ywid, String spentid) {
        // An empty dept leaves whatever text the field already shows; the other four values are
        // stored unconditionally, nulls included.
        if (!TextUtils.isEmpty(dept)) {
            edtZhilingdept.setText(dept);
        }
        mSpentid = spentid;
        mSourcetype=sourcetype;
        mLicno=licno;
        mYwid=ywid;
    }

    public HashMap<String, String> getFormData() {
        HashMap<String, String> datas = new HashMap<>();
        // The id goes in first, but the whole map is dropped if validation fails.
        datas.put("id", String.valueOf(mId));
        // Ten fields are required. For example, leaving the correction date blank shows the shared
        // tip toast and returns null, so callers must check for null before submitting. The
        // measure text, signatures and header values are not checked.
        if (TextUtils.isEmpty(edtZhilingdept.getText().toString())
                || TextUtils.isEmpty(edtWentiInfo.getText().toString())
                || TextUtils.isEmpty(formGuiding.getEdtText())
                || TextUtils.isEmpty(formGenju.getEdtText())
                || TextUtils.isEmpty(edWeifan.getText().toString())
                 || TextUtils.isEmpty(edDjt.getText().toString())
                || TextUtils.isEmpty(edYiju.getText().toString())
                || TextUtils.isEmpty(edDjt2.getText().toString())
                || TextUtils.isEmpty(tvCurenttime.getText().toString())
                || TextUtils.isEmpty(tvCorrecttime.getText().toString())) {
            showToast(getContext().getString(R.string.wenshu_tip));
            return null;
        }
        putDatas(datas);
        return datas;
    }

    private void putDatas(HashMap<String, String> datas) {
        datas.put("bjcdw", edtZhilingdept.getText().toString());

        datas.put("xw", edtWentiInfo.getText().toString());
        datas.put("violate", edWeifan.getText().toString());
        datas.put("ts", edDjt.getText().toString());
        datas.put("gd", formGuiding.getEdtText());
        datas.put("gj", edYiju.getText().toString());
        datas.put("gjts", edDjt2.getText().toString());
        datas.put("gjgd", formGenju.getEdtText());

        // Dates are sent as whatever text the picker or setDetailValue left in the fields; nothing
        // reformats them here.
        datas.put("sj", tvCorrecttime.getText().toString());
        datas.put("measure", edtAskdetail.getText().toString());

        datas.put("rmfy", formSusong.getEdtText());
        datas.put("rmzf", formFuyi.getEdtText());

        datas.put("attr1", headview.getWenshuDept());
        datas.put("attr3", headview.getWenshuFa());
        datas.put("attr4", headview.getWenshuNo());

        datas.put("zfr", edJcrSign.getText().toString());
        datas.put("fzr", edFzrSign.getText().toString());
        // The picture keys carry the uploaded URLs, or empty strings when no signature was made or
        // loaded; the typed names above are sent either way.
        datas.put("zfrpicth", sign_zfry);
        datas.put("fzrpicth", sign_fzr);
        datas.put("zfsj", tvCurenttime.getText().toString());

        // HashMap accepts nulls, so without a prior setEntData call sourcetype and licno are
        // present with null values and ywid is "0".
        datas.put("sourcetype", mSourcetype);

        datas.put("ywid", String.valueOf(mYwid));
        datas.put("licno", mLicno);
        // Comparing from the literal also copes with a null source type; only type "2" adds
        // spentid.
        if ("2".equals(mSourcetype)) {
            datas.put("spentid", mSpentid);
        }

    }

    private void showToast(String toast) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tv_correcttime, R.id.tv_curenttime, R.id.img_jcr_sign, R.id.img_fzr_sign})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_correcttime:
                // Hands the EditText to the date picker dialog, which is how the keyboard-less
                // date fields get their text.
                UIHelper.showDatePicerDialog(mContext, tvCorrecttime);
                break;
            case R.id.tv_curenttime:
                UIHelper.showDatePicerDialog(mContext, tvCurenttime);
                break;

            case R.id.img_jcr_sign:
                // Passes the image view's id so that postImg can match the finished signature to
                // this slot by comparing against the same ids.
                toSignActivity(imgJcrSign.getId());
                break;
            case R.id.img_fzr_sign:
                toSignActivity(imgFzrSign.getId());
                break;
            default:
                break;
        }
    }



    /**
     * Puts in only signatures that have URLs: the zfry one under "17" and the fzr one under "18",
     * each being Constant.MAIN followed by ImageUtils.transPicpath2 of the stored URL. With
     * neither signature it returns null instead of an empty JSON object; with one, the JSON holds
     * a single entry.
     */
    public String getSignInfo(){
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(sign_zfry))
            paramsMap.put("17",
                    Constant.MAIN + ImageUtils.transPicpath2(sign_zfry));
        if (!TextUtils.isEmpty(sign_fzr))
            paramsMap.put("18",
                    Constant.MAIN + ImageUtils.transPicpath2(sign_fzr));
        if (paramsMap.size()>0) {
            //transformation map to Json format string
            return JsonUtils.serialize(paramsMap);
        } else return null;
    }

    @Override
    public void postImg(String imgbitmaplocation, int signimgid) {
        // The upload result is returned straight to this method. A null result and an unsuccessful
        // one both show the failure toast and leave the stored signatures untouched.
        SignResultBean signResultBean = SignUploadUtil.signImgUpload(imgbitmaplocation);
        if (signResultBean != null) {
            if (signResultBean.isSuccess()) {
                Toast.makeText(getContext(), "签名提交成功", Toast.LENGTH_SHORT).show();

                Log.e(TAG, "postImg: " + signResultBean.getFileUrl());
                // Only an id equal to one of the two image views changes state; any other id still
                // shows the success toast but stores nothing. Both path and URL are replaced, so
                // the next getFormData sends the new picture.
                if (signimgid == imgFzrSign.getId()) {
                    sign_fzr_location = imgbitmaplocation;
                    sign_fzr = signResultBean.getFileUrl();
                } else if (signimgid == imgJcrSign.getId()) {
                    sign_zfry_location = imgbitmaplocation;
                    sign_zfry= signResultBean.getFileUrl();
                }
            } else {
                Toast.makeText(getContext(), "签名提交失败", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getContext(), "签名提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    public WenshuHeadView getHeadview() {
        return headview;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setDetailValue(DocTZJianChaBean.ListObjectBean data) {
        // Storing the record id makes the next getFormData send it back as "id" instead of 0.
        mId = data.getId();
        headview.setHeader(data.getAttr1() ,data.getAttr2(),data.getAttr3(),data.getAttr4());

        edtZhilingdept.setText(data.getBjcdw());

        edtWentiInfo.setText(data.getXw());
        edWeifan.setText(data.getViolate());
        edDjt.setText(data.getTs());
        formGuiding.setEdittext(data.getGd());
        edYiju.setText(data.getGj());
        edDjt2.setText(data.getGjts());
        formGenju.setEdittext(data.getGjgd());

        // Both dates pass through DateUtils.cutTime before display, and that displayed text is
        // what putDatas later sends.
        tvCorrecttime.setText(DateUtils.cutTime(data.getSj()));
        edtAskdetail.setText(data.getMeasure());

        formSusong.setEdittext(data.getRmfy());
        formFuyi.setEdittext(data.getRmzf());

        // With a picture URL, the image is shown and a local copy's path is stored once it is saved
        // in the background (unless a new signature has stored one meanwhile). sign_zfry
        // or sign_fzr takes the URL. Without a URL, the image is hidden and the typed name is shown
        // instead.
        if (!TextUtils.isEmpty(data.getZfrpicth())) {
            setImg(data.getZfrpicth(), imgJcrSign);
            sign_zfry = data.getZfrpicth();
            saveImgToLocation(data.getZfrpicth(), path -> {
                if (TextUtils.isEmpty(sign_zfry_location)) sign_zfry_location = path;
            });
        } else {
            imgJcrSign.setVisibility(GONE);
            edJcrSign.setVisibility(VISIBLE);
            edJcrSign.setText(data.getZfr());
        }

        if (!TextUtils.isEmpty(data.getFzrpicth())) {
            setImg(data.getFzrpicth(), imgFzrSign);
            sign_fzr = data.getFzrpicth();
            saveImgToLocation(data.getFzrpicth(), path -> {
                if (TextUtils.isEmpty(sign_fzr_location)) sign_fzr_location = path;
            });
        } else {
            imgFzrSign.setVisibility(GONE);
            edFzrSign.setVisibility(VISIBLE);
            edFzrSign.setText(data.getFzr());
        }
        tvCurenttime.setText(DateUtils.cutTime(data.getZfsj()));

    }

}
