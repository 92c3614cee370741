/*
 * Shows a form for one CookerBean, loads a bean into its fields with setValue and writes the
 * fields back into that same bean with getSubmitData. Two text watchers check the ID number
 * against the birthday and the work years against the age from the ID as the user types, using
 * IdNumParseUtils. Four image views show pictures loaded with Glide. The hosting screen supplies
 * the click listeners for the pictures and their scan labels, and uses getImageView to map a
 * clicked label to its picture. Every constructor calls init, because no bound field exists until
 * init has inflated and bound the layout.
 */
package com.jalvevo.enforcement.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.CookerBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.IdNumParseUtils;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.bumptech.glide.Glide;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ChushiView extends LinearLayout {
    @BindView(R.id.ed_chushi_name)
    EditText edChushiName;
    @BindView(R.id.spinner_chushisex)
    Spinner spinnerChushisex;
    @BindView(R.id.ed_chushi_tell)
    EditText edChushiTell;
    @BindView(R.id.ed_chushi_wenhua)
    EditText edChushiWenhua;
    @BindView(R.id.ed_chushi_id)
    EditText edChushiId;
    @BindView(R.id.ed_chushi_othercarrer)
    EditText edChushiOthercarrer;
    @BindView(R.id.ed_chushi_workyears)
    EditText edChushiWorkyears;
    @BindView(R.id.yes)
    RadioButton yes;
    @BindView(R.id.no)
    RadioButton no;
    @BindView(R.id.rg_qingzhen)
    RadioGroup rgQingzhen;
    @BindView(R.id.ed_chushi_address)
    EditText edChushiAddress;
    @BindView(R.id.ed_chushi_workfanwei)
    EditText edChushiWorkfanwei;
    @BindView(R.id.isYouxiao)
    RadioButton isYouxiao;
    @BindView(R.id.isWuxiao)
    RadioButton isWuxiao;
    @BindView(R.id.rg_health)
    RadioGroup rgHealth;
    @BindView(R.id.ed_chushi_peixun)
    EditText edChushiPeixun;
    @BindView(R.id.ll_verdors_material)
    LinearLayout llVerdorsMaterial;
    @BindView(R.id.photo1_imageview)
    ImageView photo1Imageview;
    @BindView(R.id.photo2_imageview)
    ImageView photo2Imageview;
    @BindView(R.id.photo3_imageview)
    ImageView photo3Imageview;
    @BindView(R.id.photo4_imageview)
    ImageView photo4Imageview;
    /**
     * Full URLs of the four pictures, set only in setValue and read through the getters; they stay
     * null until setValue runs.
     */
    private String photo1;
    private String photo2;
    private String photo3;
    private String photo4;
    private String photo5;
    private String photo6;
    @BindView(R.id.ed_chushi_orgname)
    TextView edChushiOrgname;
    @BindView(R.id.ed_chushi_healthcardid)
    EditText edChushiHealthcardid;
    @BindView(R.id.tv_birthday)
    EditText tvBirthday;
    @BindView(R.id.imageview1_scan)
    TextView imageview1Scan;
    @BindView(R.id.imageview2_scan)
    TextView imageview2Scan;
    @BindView(R.id.imageview3_scan)
    TextView imageview3Scan;
    @BindView(R.id.imageview4_scan)
    TextView imageview4Scan;


    public String getPhoto1() {
        return photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public String getPhoto3() {
        return photo3;
    }

    public String getPhoto4() {
        return photo4;
    }

    private static final String TAG = "ChushiView";
    private CommonAdapter<String> mImagAdapter;
    private List<String> mImagLists = new ArrayList<>();
    /**
     * Starts as an empty bean and is replaced by setValue. getSubmitData writes into whichever
     * bean is current, so values the form never touches, such as the picture paths, survive a
     * load, edit and submit round trip.
     */
    private CookerBean bean = new CookerBean();
    private Context mContext;

    public ChushiView(Context context) {
        super(context);
        init(context);
    }

    public ChushiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChushiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Writes the form into the current bean and returns that same instance, not a copy, so a
     * caller that keeps the result sees the values from later calls too.
     */
    public CookerBean getSubmitData() {
        bean.setIdcardno(edChushiId.getText().toString());
        // An empty birthday field is sent as 1970-01-01; any other text is passed through
        // unchanged.
        bean.setDateofbirth(TextUtils.isEmpty(tvBirthday.getText().toString()) ? "1970-01-01" : tvBirthday.getText().toString());
        bean.setName(edChushiName.getText().toString());
        // Spinner positions start at zero, so the first entry is stored as 1 and the second as 2.
        bean.setSex(spinnerChushisex.getSelectedItemPosition() + 1);
        bean.setPhone(edChushiTell.getText().toString());
        bean.setDegreeofeducation(edChushiWenhua.getText().toString());
        bean.setOtherprofessions(edChushiOthercarrer.getText().toString());
        bean.setEntireperiodofactualoperation(edChushiWorkyears.getText().toString());
        bean.setOrgname(edChushiOrgname.getText().toString());
        // The flag is written only when one of the pair is checked; if neither is, the bean keeps
        // the value it already had. The health pair below follows the same rule.
        if (yes.isChecked()) {
            bean.setWhetherthechefisachef("Y");
        } else if (no.isChecked()) {
            bean.setWhetherthechefisachef("N");
        }
        bean.setHomeaddress(edChushiAddress.getText().toString());
        bean.setRegionalscope(edChushiWorkfanwei.getText().toString());
        bean.setHealthcertificatenumber(edChushiHealthcardid.getText().toString());
        if (isYouxiao.isChecked()) {
            bean.setWhetherthehealthcertificateisvalid("Y");
        } else if (isWuxiao.isChecked()) {
            bean.setWhetherthehealthcertificateisvalid("N");
        }

        bean.setFoodsafetytrainingintheyea(edChushiPeixun.getText().toString());
        return bean;
    }

    private View view;

    /**
     * Inflates chushiformlayout into this view, binds the fields and prefills the organisation
     * name from SharedPreferenceUtil; setValue later overwrites that name. It then installs the
     * birthday picker and the two watchers.
     */
    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.chushiformlayout, this);
        ButterKnife.bind(this, view);
        initListView(context);
        edChushiOrgname.setText(SharedPreferenceUtil.getInstance().getOrgname());
        tvBirthday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showDatePicerDialog(context, tvBirthday);
                // Clears the ID each time the birthday field is tapped, so an ID typed before a
                // birthday change must be typed again and is then checked against the field's
                // current text.
                edChushiId.getText().clear();
            }
        });

        //输入从业年限
        edChushiWorkyears.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit but checks only when the ID has 15 or 18 characters, passes
                // IDCardValidate and the years field is not empty. Example: an ID giving age 30
                // with 35 typed here shows the toast, and the typed value is kept.
                if (edChushiId.getText().length() == 15||edChushiId.getText().length()==18){
                    try {
                        if (IdNumParseUtils.IDCardValidate(edChushiId.getText().toString())) {
                            if (!TextUtils.isEmpty(edChushiWorkyears.getText().toString())) {
                                int age =IdNumParseUtils.getAgeByCertId(edChushiId.getText().toString());
                                if (age<Integer.valueOf(edChushiWorkyears.getText().toString())){
                                    ToastUtils.showToast(mContext,"从业年限不能高于年龄");
                                }
                            }
                        }
                    } catch (ParseException e) {
                        // A ParseException from the ID helpers is only printed, so no warning is
                        // shown for that input.
                        e.printStackTrace();
                    }
                }

            }
        });
        //验证身份证号与出生日期
        edChushiId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Partial IDs are ignored; the check needs a complete ID that passes
                // IDCardValidate and a birthday that is not empty.
                if (edChushiId.getText().length() == 15||edChushiId.getText().length()==18) {
                    try {
                        if (IdNumParseUtils.IDCardValidate(edChushiId.getText().toString())) {
                            if (!TextUtils.isEmpty(tvBirthday.getText().toString())) {
                                boolean isRight = verifyIdNum(edChushiId.getText().toString(), tvBirthday.getText().toString());
                                if (!isRight) {
                                    // Clearing the ID fires this watcher again with length 0,
                                    // which the length check skips, so it does not loop. The ID is
                                    // discarded and the birthday is kept.
                                    edChushiId.getText().clear();
                                    ToastUtils.showToast(mContext, "出生年月日与身份证号不符合");
                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ImageUtils.startCarema((Activity) mContext);
        }
    };

    /**
     * Makes the given bean the one getSubmitData updates. setText fires the watchers, so the
     * birthday is set before the ID and the ID before the work years; each check then sees loaded
     * values, and a loaded ID that does not match the loaded birthday is cleared.
     */
    public void setValue(CookerBean bean) {
        this.bean = bean;
        edChushiName.setText(bean.getName());
        StringUtils.setSpinnerItemSelectedByValue(spinnerChushisex, bean.getSexStr());
        // The stored date must have at least 10 characters or substring throws; for example
        // 1985-03-12 00:00:00 is shown as 1985-03-12.
        tvBirthday.setText(bean.getDateofbirth().substring(0, 10));
        edChushiTell.setText(StringUtils.valueOf(bean.getPhone()));
        edChushiWenhua.setText(bean.getDegreeofeducation());
        edChushiId.setText(StringUtils.valueOf(bean.getIdcardno()));
        edChushiOthercarrer.setText(bean.getOtherprofessions());
        edChushiWorkyears.setText(StringUtils.valueOf(bean.getEntireperiodofactualoperation()));
        // Both radio pairs check their first button for value 1 and their second button for any
        // other value.
        setRgQingzhen(bean.getWhetherthechefisachef());
        edChushiAddress.setText(bean.getHomeaddress());
        setJiankangzhengRb(bean.getWhetherthehealthcertificateisvalid());
        edChushiPeixun.setText(bean.getFoodsafetytrainingintheyea());
        edChushiWorkfanwei.setText(bean.getRegionalscope());
        edChushiHealthcardid.setText(bean.getHealthcertificatenumber());
        edChushiOrgname.setText(bean.getOrgname());
        // Each URL is Constant.BASE_Url followed by the path from ImageUtils.transPicpath2. The
        // same string is loaded with Glide and stored for the matching getPhoto getter.
        Glide.with(this).load(Constant.BASE_Url + ImageUtils.transPicpath2(bean.getFacadeofidcardpath())).into(photo1Imageview);
        Log.e("ddsfec","setValue: "+Constant.BASE_Url + ImageUtils.transPicpath2(bean.getFacadeofidcardpath()));
        photo1 = Constant.BASE_Url + ImageUtils.transPicpath2(bean.getFacadeofidcardpath());
        Glide.with(this).load(Constant.BASE_Url + ImageUtils.transPicpath2(bean.getIdentitycardpath())).into(photo2Imageview);
        photo2 = Constant.BASE_Url + ImageUtils.transPicpath2(bean.getIdentitycardpath());
        Glide.with(this).load(Constant.BASE_Url + ImageUtils.transPicpath2(bean.getHealthcertificatepath())).into(photo3Imageview);
        photo3 = Constant.BASE_Url + ImageUtils.transPicpath2(bean.getHealthcertificatepath());
        Glide.with(this).load(Constant.BASE_Url + ImageUtils.transPicpath2(bean.getTrainingcertificatepath())).into(photo4Imageview);
        photo4 = Constant.BASE_Url + ImageUtils.transPicpath2(bean.getTrainingcertificatepath());

        Log.e(TAG, "setValue: "+Constant.BASE_Url + ImageUtils.transPicpath2(bean.getFacadeofidcardpath()));
        Log.e(TAG, "setValue: "+Constant.BASE_Url + ImageUtils.transPicpath2(bean.getIdentitycardpath()));
    }

    /**
     * One listener serves all four pictures; it can tell them apart by the id of the clicked view.
     */
    public void setAddImageClickListerner(OnClickListener listener) {
        photo1Imageview.setOnClickListener(listener);
        photo2Imageview.setOnClickListener(listener);
        photo3Imageview.setOnClickListener(listener);
        photo4Imageview.setOnClickListener(listener);
    }


    /**
     * One listener serves all four scan labels; getImageView turns the clicked label's id into its
     * picture.
     */
    public void setZoomImageClickListerner(OnClickListener listener) {
        imageview1Scan.setOnClickListener(listener);
        imageview2Scan.setOnClickListener(listener);
        imageview3Scan.setOnClickListener(listener);
        imageview4Scan.setOnClickListener(listener);
    }

    private void initListView(Context context) {

    }

    //验证身份证号是否一致
    public boolean verifyIdNum(String idNum, String birthDay) {
        //根据身份证获取出生日期
        String idDate = IdNumParseUtils.getBirthDay(idNum);
        // Plain string equality, so the date from the helper must match the birthday text exactly,
        // for example 1990-05-01 against 1990-05-01. Any other separator or a time suffix counts
        // as a mismatch.
        return idDate.equals(birthDay);
    }

    /**
     * After a load exactly one button of the pair is checked, since every value either checks yes
     * or checks no.
     */
    private void setRgQingzhen(int value) {
        if (value == 1) {
            yes.setChecked(true);
        } else {
            no.setChecked(true);
        }
    }

    private void setJiankangzhengRb(int value) {
        if (value == 1) {
            isYouxiao.setChecked(true);
        } else {
            isWuxiao.setChecked(true);
        }
    }


    /**
     * Replaces the stored list rather than appending to it. A null argument makes addAll throw
     * after the old contents are already cleared.
     */
    public void setImageData(List<String> pathes) {
        mImagLists.clear();
        mImagLists.addAll(pathes);
        if (mImagAdapter != null) {
            mImagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the path as given, without the BASE_Url prefix used in setValue, and leaves the photo
     * fields read by the getters unchanged.
     */
    public void setPhoto1View(String path) {
        Glide.with(mContext).load(path).into(photo1Imageview);

    }

    public void setPhoto2View(String path) {
        Glide.with(mContext).load(path).into(photo2Imageview);

    }

    public void setPhoto3View(String path) {
        Glide.with(mContext).load(path).into(photo3Imageview);

    }

    public void setPhoto4View(String path) {
        Glide.with(mContext).load(path).into(photo4Imageview);
    }


    /**
     * Any id other than the four scan labels, including a picture's own id, returns the first
     * picture.
     */
    public ImageView getImageView(int id) {
        switch (id) {
            case R.id.imageview1_scan:
                return photo1Imageview;

            case R.id.imageview2_scan:
                return photo2Imageview;

            case R.id.imageview3_scan:
                return photo3Imageview;

            case R.id.imageview4_scan:
                return photo4Imageview;

            default:
                return photo1Imageview;
        }
    }
}
