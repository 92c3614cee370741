/*
 * Shows and edits a pledge form about a shared meal: it inflates its layout into itself, binds the
 * fields, and wires date pickers, the camera, a zoomable photo preview and the two signature
 * images. Data comes in from a saved record through setValue or from a prefilled map through
 * setCommanData, and goes out through submitData as a flat map of strings. The dining reason and
 * meal periods travel as small integer codes; each checkbox row encodes to a list string like "[1,
 * 3]", and getDinnerTime decodes it back. Signature state is split between remote URL fields,
 * filled on load or by postImg, and local path fields; getSignInfo and isHaveLocaImg read that
 * state.
 */
package com.jalvevo.enforcement.widget;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.JucanListBean;
import com.jalvevo.enforcement.mvp.model.bean.SignResultBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.SignUploadUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 具结承诺书
 */
public class JucanchengnuoView extends SignLinearlayout {

    private static final String TAG = "JucanchengnuoView";

    @BindView(R.id.ed_time)
    EditText edTime;
    @BindView(R.id.ed_jbz_name)
    EditText edJbzName;
    @BindView(R.id.ed_jbz_address)
    EditText edJbzAddress;
    @BindView(R.id.ed_jbz_tell)
    EditText edJbzTell;
    @BindView(R.id.ed_cbztell)
    EditText edCbztell;
    @BindView(R.id.ed_jcdidian)
    EditText edJcdidian;
    @BindView(R.id.ed_jcrenshu)
    EditText edJcrenshu;
    @BindView(R.id.rg_jucanreason)
    MyRadioGroup rgJucanreason;
    @BindView(R.id.zao)
    CheckBox zao;
    @BindView(R.id.zhong)
    CheckBox zhong;
    @BindView(R.id.wan)
    CheckBox wan;
    @BindView(R.id.ed_jcshijian)
    EditText edJcshijian;
    @BindView(R.id.zao2)
    CheckBox zao2;
    @BindView(R.id.zhong2)
    CheckBox zhong2;
    @BindView(R.id.wan2)
    CheckBox wan2;
    @BindView(R.id.ed_jcshijian2)
    EditText edJcshijian2;
    @BindView(R.id.zao3)
    CheckBox zao3;
    @BindView(R.id.zhong3)
    CheckBox zhong3;
    @BindView(R.id.wan3)
    CheckBox wan3;
    @BindView(R.id.ed_jcshijian3)
    EditText edJcshijian3;

    @BindView(R.id.ed_tell1)
    EditText edTell1;
    @BindView(R.id.ed_tell2)
    EditText edTell2;
    @BindView(R.id.ed_tell3)
    EditText edTell3;
    @BindView(R.id.ed_jbzsign)
    EditText edJbzsign;
    @BindView(R.id.img_jbzsign)
    ImageView imgJbzsign;
    @BindView(R.id.ed_cbzsign)
    EditText edCbzsign;
    @BindView(R.id.img_cbzsign)
    ImageView imgCbzsign;
    @BindView(R.id.photo1_imageview)
    ImageView photo1Imageview;
    @BindView(R.id.rb_jiehun)
    RadioButton rbJiehun;
    @BindView(R.id.rb_sangshi)
    RadioButton rbSangshi;
    @BindView(R.id.rb_shengri)
    RadioButton rbShengri;
    @BindView(R.id.rb_shengzi)
    RadioButton rbShengzi;
    @BindView(R.id.rb_jianfang)
    RadioButton rbJianfang;
    @BindView(R.id.rb_qiaoqian)
    RadioButton rbQiaoqian;
    @BindView(R.id.rb_shengxue)
    RadioButton rbShengxue;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.imageview1_scan)
    TextView imageview1Scan;
    /**
     * Full-size preview overlay, made visible by showClearPinch and hidden by hidePinch.
     */
    @BindView(R.id.pinch)
    PinchImageView pinch;

    private Context mContext;

    /**
     * URL or path of the site photo, set by setValue or setCNUrl, read by the preview and sent as
     * cnspicth; it stays null until one of them runs.
     */
    private String photourl;

    private View view;

    /**
     * Creation time sent as createtime: taken from the loaded record, or stamped with the current
     * time by the first submitData that finds it empty, then reused.
     */
    private String creteTime;

    /**
     * 被检查人签名
     */
    private String sign_jbz = "";

    /**
     * 承办人签名
     */
    private String sign_cbz = "";


    /**
     * Local path of the jbz signature image, filled by postImg or by the save callback in
     * setValue; isHaveLocaImg tests it.
     */
    public String sign_jbz_location = "";



    /**
     * Local path of the cbz signature image, filled the same way as sign_jbz_location.
     */
    public String sign_cbz_location = "";

    /**
     * Each constructor defers to init, so layout and listeners are set up however the view is
     * created, in code or from XML.
     */
    public JucanchengnuoView(Context context) {
        super(context);
        init(context);
    }

    public JucanchengnuoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public JucanchengnuoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * Field initializers run right after the super constructor call, so this is ready before init;
     * getSignInfo uses it to serialize the signature map.
     */
    private Gson mGson = new Gson();

    private void init(final Context context) {
        mContext = context;
        // With this as root the layout is attached as children of this view and the call returns
        // this, so ButterKnife finds every bound id in it.
        view = LayoutInflater.from(context).inflate(R.layout.jucanchengnuoshulayout, this);

        ButterKnife.bind(this, view);
        // TYPE_NULL keeps the soft keyboard from editing the date fields, so their text comes only
        // from the click-opened pickers or from setValue and setCommanData.
        edJcshijian.setInputType(InputType.TYPE_NULL);
        edJcshijian2.setInputType(InputType.TYPE_NULL);
        edJcshijian3.setInputType(InputType.TYPE_NULL);
        edTime.setInputType(InputType.TYPE_NULL);
        edTime.setOnClickListener(new OnClickListener() {
            //时间选择
            @Override
            public void onClick(View v) {
                UIHelper.showDatePicerDialog(context, edTime);
            }
        });

        edJcshijian.setOnClickListener(new OnClickListener() {
            //时间选择
            @Override
            public void onClick(View v) {
                UIHelper.showRestrictDatePicerDialog(context, edJcshijian);
            }
        });
        edJcshijian2.setOnClickListener(new OnClickListener() {
            //时间选择
            @Override
            public void onClick(View v) {
                UIHelper.showRestrictDatePicerDialog(context, edJcshijian2);
            }
        });
        edJcshijian3.setOnClickListener(new OnClickListener() {
            //时间选择
            @Override
            public void onClick(View v) {
                UIHelper.showRestrictDatePicerDialog(context, edJcshijian3);
            }
        });

        photo1Imageview.setOnClickListener(new OnClickListener() {
            //照片采集
            @Override
            public void onClick(View v) {

                // The cast requires the view's context to be an Activity; any other context throws
                // ClassCastException when the photo is tapped.
                ImageUtils.startCaremaTag((Activity) mContext, 1, 1);

            }
        });

        imageview1Scan.setOnClickListener(new OnClickListener() {
            //照片预览
            @Override
            public void onClick(View v) {
                // Previews whatever photourl holds at tap time, which is null before any photo is
                // loaded or set.
                showClearPinch(photourl);
            }
        });

        imgCbzsign.setOnClickListener(new OnClickListener() {
            //承办人签字
            @Override
            public void onClick(View v) {
                // Passes the image's id; postImg compares its viewId argument against these same
                // ids to choose which signature fields to fill.
                toSignActivity(imgCbzsign.getId());

            }
        });

        imgJbzsign.setOnClickListener(new OnClickListener() {
            //监办人签字
            @Override
            public void onClick(View v) {

                toSignActivity(imgJbzsign.getId());
            }
        });
    }

    /**
     * 给界面设置数据
     *
     * @param listBean
     */
    public void setValue(JucanListBean.ListObjectBean.ListBean listBean) {
        // Keeps the record's original creation time so submitData sends it back rather than
        // stamping a new one.
        creteTime = listBean.getCreatetime();

        edJbzName.setText(listBean.getThenameofthewhistleblower1()); //监办人名称
        edJbzAddress.setText(listBean.getAddressofthewhistleblower1()); //监办人地址
        edJbzTell.setText(listBean.getContractorname1()); //承办人姓名
        edCbztell.setText(listBean.getContractorphone1()); //承办人电话
        edJcdidian.setText(listBean.getDinnerplace1()); //聚餐地点
        edJcrenshu.setText(listBean.getDiner1()); //参与人数
        // getDinnerparty must hold a decimal integer, since Integer.valueOf throws
        // NumberFormatException on null or non-numeric text; a code outside 1 to 8 checks no
        // reason button.
        setRgJucanreason(Integer.valueOf(listBean.getDinnerparty())); //聚餐原因

        edTell1.setText(listBean.getCotubetelephone1()); //登记/管控热线
        edTell2.setText(listBean.getGovernmenttelephone1()); //市机构编办电话
        edTell3.setText(listBean.getManagethetelephone1()); //市行政执法投诉举报电话

        edJbzsign.setText(listBean.getAcceptpeopletosign1()); //监办人签名
        // Both remote signature values are taken as they are, even when empty. The location paths
        // are filled only for non-empty values, once their images are saved in the background,
        // unless a new signature has filled them meanwhile.
        sign_cbz = listBean.getChbpicth();
        sign_jbz = listBean.getJbpicth();
        if (!TextUtils.isEmpty(listBean.getJbpicth())) {
            setImg(listBean.getJbpicth(), imgJbzsign); //监办人签名图片展示
            saveImgToLocation(listBean.getJbpicth(), path -> {
                if (TextUtils.isEmpty(sign_jbz_location)) sign_jbz_location = path;
            });
        }
        if (!TextUtils.isEmpty(listBean.getChbpicth())) {
            setImg(listBean.getChbpicth(), imgCbzsign); //承办签字
            saveImgToLocation(listBean.getChbpicth(), path -> {
                if (TextUtils.isEmpty(sign_cbz_location)) sign_cbz_location = path;
            });
        }
        if (!TextUtils.isEmpty(listBean.getCnspicth())) {
            // Set only when the record has a site photo, so a record without one keeps any earlier
            // value.
            photourl = listBean.getCnspicth();

            // A PROVINCE build value of 0 shows the photo through the inherited setImg; any other
            // value uses Picasso, showing R.mipmap.signtip until the image arrives.
            if (BuildConfig.PROVINCE.intValue() == 0) {
                setImg(listBean.getCnspicth(), photo1Imageview); //现场拍照取证图片展示
            }else{
                Picasso.with(mContext).load(listBean.getCnspicth()).placeholder(R.mipmap.signtip).into(photo1Imageview);
            }
        }

        edCbzsign.setText(listBean.getChefsigned1()); //承办人签字
        edTime.setText(listBean.getCreatetime1()); //具结书创建时间

        // A stored "[1, 3]" decodes to {1, 3} and checks zao and wan; these setters only ever
        // check boxes, never clear them.
        setZaoZhongWan1(getDinnerTime(listBean.getDinnertimeyiearlymiddleandlate())); //1早中晚
        edJcshijian.setText(listBean.getDinnertimeyi1()); //1聚餐时间

        setZaoZhongWan2(getDinnerTime(listBean.getDinnertimeerearlymiddleandlate())); //2早中晚
        edJcshijian2.setText(listBean.getDinnertimeer1()); //2聚餐时间

        setZaoZhongWan3(getDinnerTime(listBean.getDinnertimesanearlymiddleandlate())); //3早中晚
        edJcshijian3.setText(listBean.getDinnertimesan1()); //3聚餐时间


    }

    /**
     * 登记本跳转过来设置数据
     *
     * @param commonData
     */
    public void setCommanData(HashMap<String, String> commonData) { //自带字段
        // A missing key gives null, and setText with null shows an empty field.
        edJbzName.setText(commonData.get("jbzname")); //监办人名称
        edJbzAddress.setText(commonData.get("jbzaddr")); //监办人地址
        edJcdidian.setText(commonData.get("jucandidian")); //聚餐地点
        edJcrenshu.setText(commonData.get("jcrenshu"));//聚餐人数

        edJcshijian.setText(commonData.get("time1"));  //1聚餐时间
        edJcshijian2.setText(commonData.get("time2")); //2聚餐时间
        edJcshijian3.setText(commonData.get("time3")); //3聚餐时间

        //早中晚
        if (!TextUtils.isEmpty(commonData.get("zzw1"))) {
            setZaoZhongWan1(getDinnerTime(commonData.get("zzw1")));
        }
        if (!TextUtils.isEmpty(commonData.get("zzw2"))) {
            setZaoZhongWan2(getDinnerTime(commonData.get("zzw2")));
        }
        if (!TextUtils.isEmpty(commonData.get("zzw3"))) {
            setZaoZhongWan3(getDinnerTime(commonData.get("zzw3")));
        }

        //聚餐原因
        if (!TextUtils.isEmpty(commonData.get("jcshiyou"))) {
            setRgJucanreason(Integer.valueOf(commonData.get("jcshiyou")));
        }

    }

    /**
     * 提交数据
     *
     * @return
     */
    public HashMap<String, String> submitData() {
        // Every value is a string: periods go out as built by getZaoZhongWan1 to 3 and the reason
        // as the code from getRbJucanreason, both passed through StringUtils.valueOf.
        HashMap<String, String> map = new HashMap<>();

        map.put("thenameofthewhistleblower1", edJbzName.getText().toString()); //监办人名称
        map.put("addressofthewhistleblower1", edJbzAddress.getText().toString()); //监办人地址
        map.put("contractorname1", edJbzTell.getText().toString());//承办人姓名
        map.put("contractorphone1", edCbztell.getText().toString()); //承办人电话
        map.put("dinnerplace1", edJcdidian.getText().toString()); //聚餐地点
        map.put("diner1", edJcrenshu.getText().toString()); //聚餐人数
        map.put("dinnerparty1", StringUtils.valueOf(getRbJucanreason())); //聚餐原因


        map.put("dinnertimeyiearlymiddleandlate1", StringUtils.valueOf(getZaoZhongWan1()));  //1聚餐时段
        map.put("dinnertimeerearlymiddleandlate1", StringUtils.valueOf(getZaoZhongWan2())); //2聚餐时段
        map.put("dinnertimesanearlymiddleandlate1", StringUtils.valueOf(getZaoZhongWan3())); //3聚餐时段


        String time1 = edJcshijian.getText().toString();
        String time2 = edJcshijian2.getText().toString();
        String time3 = edJcshijian3.getText().toString();
        // An empty meal date is replaced by a fixed default date, so none of the three date keys
        // is ever sent empty.
        time1 = !TextUtils.isEmpty(time1) ? time1 : "2018-01-01";
        time2 = !TextUtils.isEmpty(time2) ? time2 : "2018-01-01";
        time3 = !TextUtils.isEmpty(time3) ? time3 : "2018-01-01";
        map.put("dinnertimeyi1", time1); //第1次聚餐时间
        map.put("dinnertimeer1", time2); //第2次聚餐时间
        map.put("dinnertimesan1", time3); //第3次聚餐时间
        map.put("cotubetelephone1", edTell1.getText().toString()); //登记/管控热线
        map.put("governmenttelephone1", edTell2.getText().toString()); //市机构编办电话
        map.put("managethetelephone1", edTell3.getText().toString()); //市行政执法投诉举报电话
        map.put("acceptpeopletosign1", edJbzsign.getText().toString()); //监办人签名
        map.put("chefsigned1", edCbzsign.getText().toString()); //承办人签字
        map.put("jbpicth", sign_jbz); //监办人签名图片
        map.put("chbpicth", sign_cbz); //承办人签字图片
        // Null when no photo was loaded or set, so the map can carry a null value for cnspicth.
        map.put("cnspicth", photourl); //现场拍照取证图片
        // A new form gets the current time on its first submission; later submissions reuse it, so
        // createtime stays the same across resubmits.
        if (TextUtils.isEmpty(creteTime)) {
            creteTime = StringUtils.getCurrentTime();
        }
        map.put("createtime", creteTime); //具结书创建时间
        map.put("createtime1", edTime.getText().toString()); //具结书创建时间

        return map;

    }

    /**
     * 设置聚餐原因
     *
     * @param jucanreason
     */
    private void setRgJucanreason(int jucanreason) {
        // Maps codes 1 to 8 to the eight reason buttons; any other code, such as 0, leaves the
        // current selection untouched.
        switch (jucanreason) {
            case 1: //结婚
                rbJiehun.setChecked(true);
                break;
            case 2: //丧事
                rbSangshi.setChecked(true);
                break;
            case 3: //生日
                rbShengri.setChecked(true);
                break;
            case 4: //生子
                rbShengzi.setChecked(true);
                break;
            case 5: //建房
                rbJianfang.setChecked(true);
                break;
            case 6: //乔迁
                rbQiaoqian.setChecked(true);
                break;
            case 7: //升学
                rbShengxue.setChecked(true);
                break;
            case 8: //其他
                rbOther.setChecked(true);
                break;

        }
    }

    /**
     * 获取聚餐原因
     *
     * @return
     */
    private int getRbJucanreason() {
        // Tests the buttons in code order and returns the first checked one, so if several were
        // checked the lowest code wins; 0 means none is checked, mirroring setRgJucanreason.
        if (rbJiehun.isChecked()) { // 结婚
            return 1;
        } else if (rbSangshi.isChecked()) { //丧事
            return 2;
        } else if (rbShengri.isChecked()) { // 生日
            return 3;
        } else if (rbShengzi.isChecked()) { // 生子
            return 4;
        } else if (rbJianfang.isChecked()) { // 建房
            return 5;
        } else if (rbQiaoqian.isChecked()) { // 乔迁
            return 6;
        } else if (rbShengxue.isChecked()) { // 升学
            return 7;
        } else if (rbOther.isChecked()) { // 其他
            return 8;
        } else {
            return 0;

        }
    }

    /**
     * Decodes a period string into codes for a checkbox row. Stripping brackets, spaces and other
     * punctuation turns "[1, 3]" into "1,3", which stringConvertInt splits into {1, 3}, while
     * "[2]" becomes "2" and yields {2}.
     */
    private int[] getDinnerTime(String DinnerTime) {
        // The class covers ASCII and full-width punctuation and the space but neither digits nor
        // the ASCII comma, so comma-separated numbers survive the strip.
        String regEx = "[\n`~!@#$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘； ：”“’。、？]";
        int[] result;
        String dinnerTime = DinnerTime.replaceAll(regEx, "");
        // Without a comma the whole remainder must be one integer; an empty remainder makes
        // Integer.valueOf throw NumberFormatException.
        if (!dinnerTime.contains(",")) {
            result = new int[]{Integer.valueOf(dinnerTime)};
            return result;
        } else {
            result = stringConvertInt(dinnerTime);
            return result;
        }
    }

    /**
     * Splits on commas and parses each piece; null or empty text gives an empty array, and a
     * non-numeric or empty piece makes parseInt throw NumberFormatException.
     */
    private int[] stringConvertInt(String text) {
        int[] result;
        if (text == null || TextUtils.isEmpty(text)) {
            result = new int[0];
        } else {
            String[] arrStr = text.split(",");
            result = new int[arrStr.length];
            for (int i = 0; i < arrStr.length; i++) {
                result[i] = Integer.parseInt(arrStr[i]);
            }
        }
        return result;
    }

    /**
     * 设置第一次选择的时间段
     *
     * @param time1
     */
    private void setZaoZhongWan1(int[] time1) {
        // Code 1 checks zao, 2 zhong and 3 wan; 0 and any other code are ignored, and boxes
        // checked earlier stay checked.
        for (int aTime1 : time1) {
            switch (aTime1) {
                case 1:
                    zao.setChecked(true);
                    break;
                case 2:
                    zhong.setChecked(true);
                    break;
                case 3:
                    wan.setChecked(true);
                    break;
            }
        }
    }

    /**
     * 获取第一次的时间段
     *
     * @return
     */
    private String getZaoZhongWan1() {
        // Every checked box, in the order zao, zhong, wan, is reported. The result is a list
        // string such as "[1]" or "[1, 3]", or "[0]" when none is checked.
        List<Integer> list = new ArrayList<>();
        if (zao.isChecked()) {
            list.add(1);

        }
        if (zhong.isChecked()) {
            list.add(2);

        }
        if (wan.isChecked()) {
            list.add(3);

        }
        if (list.isEmpty()) {
            list.add(0);

        }
        // List.toString yields the bracketed, comma-and-space form that getDinnerTime strips back
        // to codes.
        return list.toString();
    }

    /**
     * 设置第二次选择的时间段
     *
     * @param time2
     */
    private void setZaoZhongWan2(int[] time2) {
        // Same mapping as setZaoZhongWan1, applied to the second row of boxes.
        for (int aTime2 : time2) {
            switch (aTime2) {
                case 1:
                    zao2.setChecked(true);
                    break;
                case 2:
                    zhong2.setChecked(true);
                    break;
                case 3:
                    wan2.setChecked(true);
                    break;
            }
        }
    }

    /**
     * 获取第二次的时间段
     *
     * @return
     */
    private String getZaoZhongWan2() {
        // Encodes the second row like getZaoZhongWan1: "[0]" when empty, otherwise the checked
        // codes in ascending order, so zhong2 and wan2 give "[2, 3]".
        List<Integer> list = new ArrayList<>();
        if (zao2.isChecked()) {
            list.add(1);

        }
        if (zhong2.isChecked()) {
            list.add(2);

        }
        if (wan2.isChecked()) {
            list.add(3);

        }
        if (list.isEmpty()) {
            list.add(0);

        }
        return list.toString();
    }

    /**
     * 设置第三次选择的时间段
     *
     * @param time3
     */
    private void setZaoZhongWan3(int[] time3) {
        // Same mapping as setZaoZhongWan1, applied to the third row of boxes.
        for (int aTime3 : time3) {
            switch (aTime3) {
                case 1:
                    zao3.setChecked(true);
                    break;
                case 2:
                    zhong3.setChecked(true);
                    break;
                case 3:
                    wan3.setChecked(true);
                    break;
            }
        }
    }

    /**
     * 获取第三次的时间段
     *
     * @return
     */
    private String getZaoZhongWan3() {
        // Encodes the third row the same way, so only zao3 checked gives "[1]".
        List<Integer> list = new ArrayList<>();
        if (zao3.isChecked()) {
            list.add(1);

        }
        if (zhong3.isChecked()) {
            list.add(2);

        }
        if (wan3.isChecked()) {
            list.add(3);

        }
        if (list.isEmpty()) {
            list.add(0);

        }
        return list.toString();
    }

    /**
     * 查看大图
     *
     * @param path
     */
    public void showClearPinch(String path) {
        // The overlay is shown first and Glide fills it asynchronously once the image loads.
        pinch.setVisibility(VISIBLE);
        Glide.with(mContext).load(path).into(pinch);
    }

    public void hidePinch() {
        pinch.setVisibility(GONE);
    }

    /**
     * Records the path first so the preview and submitData use the same photo the thumbnail shows.
     */
    public void setCNSPhoto(String pathUrl) {
        setCNUrl(pathUrl);
        Glide.with(mContext)
                .load(pathUrl)
                .into(photo1Imageview);
    }

    public void setCNUrl(String photourl) {
        this.photourl = photourl;
    }

    public boolean getPinchVisible() {

        // True only while the overlay is VISIBLE; after hidePinch it is GONE and this returns
        // false.
        return pinch.getVisibility() == VISIBLE;
    }

    /**
     * Uses the upload result as soon as signImgUpload returns it. On success the remote URL is
     * stored for submitData and getSignInfo, and the local path for isHaveLocaImg; on failure or a
     * null result only a toast is shown and both signature fields keep their values.
     */
    @Override
    public void postImg(String localPath, int viewId) {

        SignResultBean signResultBean = SignUploadUtil.signImgUpload(localPath);
        if (signResultBean != null) {
            if (signResultBean.isSuccess()) {
                Toast.makeText(mContext, "签名提交成功", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "postImg: " + signResultBean.getFileUrl());
                // viewId is matched against the ids sent by the tap handlers in init; an id
                // matching neither image still shows the success toast but stores nothing.
                if (viewId == imgJbzsign.getId()) {
                    sign_jbz_location = localPath;
                    sign_jbz = signResultBean.getFileUrl();
                } else if (viewId == imgCbzsign.getId()) {
                    sign_cbz = signResultBean.getFileUrl();
                    sign_cbz_location = localPath;
                }

            } else {
                Toast.makeText(mContext, "签名提交失败", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(mContext, "签名提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds JSON only from signatures that have a remote URL, so with only sign_cbz set the
     * object has the single key "34"; each value is Constant.MAIN joined with the transPicpath2
     * form of the URL. With neither signature it returns null rather than an empty object.
     */
    public String getSignInfo() { //底层模版没有签字，直接传json过去
        HashMap<String, String> map = new HashMap<>(); //具结承诺书的签字的key固定为 33 监办人（委托人） 34承办人
        if (!TextUtils.isEmpty(sign_cbz)) {
            map.put("34", Constant.MAIN + ImageUtils.transPicpath2(sign_cbz));
        }
        if (!TextUtils.isEmpty(sign_jbz)) {
            map.put("33", Constant.MAIN + ImageUtils.transPicpath2(sign_jbz));
        }

        if (map.size() > 0) {
            return mGson.toJson(map);
        } else
            return null;
    }

    public  boolean isHaveLocaImg(){
        // The non-short-circuit & evaluates both tests; the result is true when at least one local
        // path is set, so with only sign_jbz_location filled it is !(true & false), which is true.
        return !(TextUtils.isEmpty(sign_cbz_location)&TextUtils.isEmpty(sign_jbz_location));
    }

}
