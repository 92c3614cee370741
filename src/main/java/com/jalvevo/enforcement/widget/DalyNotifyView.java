/*
 * Holds two tappable signature images: a tap hands that image's view id to the inherited
 * toSignActivity, and postImg later receives a local image path with that id, uploads it, and on
 * success records the local path and returned file URL for the matching slot. submitData and
 * getSignInfo package the recorded URLs for submission, and isHaveLocaImg reports whether any
 * local path was recorded.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.SignResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.SignUploadUtil;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 两处签字区域的签字视图，签字图片上传后保存其地址
 */

public class DalyNotifyView extends SignLinearlayout {

    /**
     * Static, so every instance shares the uploaded addresses; each new view clears them. The
     * *_location fields are per instance.
     */
    private static String sign_jbz ="";//上传后的签字地址
    private static String sign_cbz = "";//上传后的签字地址
    private static final String TAG = "JucanchengnuoView";

    private Context mContext;
    private String creteTime;
    public String sign_jbz_location="";
    public String sign_cbz_location="";
    private View view;
    private Gson mGson=new Gson();

    public DalyNotifyView(Context context) {
        super(context);
        init(context);
    }

    public DalyNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DalyNotifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The static URLs are cleared first so a new form starts with no upload; binding must follow
     * the inflate because the image fields are found in the inflated layout.
     */
    private void init(Context context) {
        mContext = context;
        sign_jbz = "";
        sign_cbz = "";
        view = LayoutInflater.from(context).inflate(R.layout.daly_sign_layout, this);

        ButterKnife.bind(this, view);
    }

    /**
     * Slots not yet uploaded are sent as empty strings, so both keys are always present.
     */
    public HashMap<String,String> submitData(){
        HashMap<String, String> submitData = new HashMap<>();
        submitData.put("jbpicth",sign_jbz);
        submitData.put("chbpicth",sign_cbz);
        return submitData;
    }

    public static String getSignJbzPath() {
        return sign_jbz;
    }

    public static String getSignCbzPath() {
        return sign_cbz;
    }


    @OnClick({R.id.dalyform_check_zfry_edit, R.id.dalyform_check_frfzr_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dalyform_check_zfry_edit:
                // Passing the image's own id lets postImg match the result to this slot.
                toSignActivity(dalyformCheckZfryEdit.getId());
                break;

            case R.id.dalyform_check_frfzr_edit:
                toSignActivity(dalyformCheckFrfzrEdit.getId());
                break;
        }
    }

    @Override
    public void postImg(String location, int id) {
        SignResultBean signResultBean = SignUploadUtil.signImgUpload(location);
        if (signResultBean!=null){
            if (signResultBean.isSuccess()) {
                //上传成功
                Toast.makeText(mContext, "签名提交成功", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "postImg: "+signResultBean.getFileUrl() );
                if (id==dalyformCheckZfryEdit.getId()) {
                    sign_jbz_location = location;
                    sign_jbz = signResultBean.getFileUrl();
                }else if (id==dalyformCheckFrfzrEdit.getId()){
                    sign_cbz = signResultBean.getFileUrl();
                    sign_cbz_location = location;
                }
            }else {
                Toast.makeText(mContext, "签名提交失败", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(mContext, "签名提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    public String getSignInfo() {
        HashMap<String, String> signInfo = new HashMap<>();
        // Each stored URL is converted by ImageUtils.transPicpath2 and prefixed with
        // Constant.MAIN; empty slots are omitted, and null rather than an empty JSON object is
        // returned when both are empty.
        if (!TextUtils.isEmpty(sign_cbz)){
            signInfo.put("34", Constant.MAIN + ImageUtils.transPicpath2(sign_cbz));
        }
        if (!TextUtils.isEmpty(sign_jbz)){
            signInfo.put("33", Constant.MAIN + ImageUtils.transPicpath2(sign_jbz));
        }
        if (signInfo.size()>0){
            return mGson.toJson(signInfo);
        }
        return null;
    }

    public boolean isHaveLocaImg() {
        // False only when both local paths are empty; one signed slot already gives true.
        return !(TextUtils.isEmpty(sign_cbz_location) & TextUtils.isEmpty(sign_jbz_location));
    }

    @BindView(R.id.dalyform_check_zfry_edit)
    ImageView dalyformCheckZfryEdit;


    @BindView(R.id.dalyform_check_frfzr_edit)
    ImageView dalyformCheckFrfzrEdit;



}
