/*
 * Custom LinearLayout that inflates a registration form, fills it from a server record and reads
 * it back into maps for upload. init() inflates the layout, binds the views, presets the
 * organisation name from SharedPreferences and makes the three date fields open a date dialog.
 * setValue() writes a JucanListBean record into the widgets and keeps its id and chef list.
 * getChengnuoshuData() and submitData() read the same widgets back into key/value maps, turning
 * radio buttons and checkbox triples into numeric codes. setChushiInfo() and setSelectChushi() let
 * the host add chefs and handle taps on the chef summary text.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.JucanChushiBean;
import com.jalvevo.enforcement.mvc.bean.JucanListBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every constructor ends in init(), so the bound fields are usable as soon as construction
 * returns.
 */
public class JucandengjiView extends LinearLayout {
    private static final String TAG = "JucandengjiView";
    private Context mContext;

    @BindView(R.id.ed_jbz_name)
    EditText edJbzName;
    @BindView(R.id.ed_jc_caigou)
    EditText edJcCaigou;
    @BindView(R.id.no)
    RadioButton no;

    /**
     * The "userinfo" preferences, read in init() for the organisation name and in submitData() for
     * organisation code and id; the stored values go through Encoder.decode before use.
     */
    private SharedPreferences preferences;
    @BindView(R.id.rb_jianfang)
    RadioButton rbJianfang;
    @BindView(R.id.rb_jiehun)
    RadioButton rbJiehun;
    @BindView(R.id.rb_jtcy)
    RadioButton rbJtcy;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rb_qiaoqian)
    RadioButton rbQiaoqian;
    @BindView(R.id.rb_qphy)
    RadioButton rbQphy;

    @BindView(R.id.rb_sangshi)
    RadioButton rbSangshi;
    @BindView(R.id.rb_shengri)
    RadioButton rbShengri;
    @BindView(R.id.rb_shengxue)
    RadioButton rbShengxue;
    @BindView(R.id.rb_shengzi)
    RadioButton rbShengzi;
    @BindView(R.id.rb_wqcs)
    RadioButton rbWqcs;
    @BindView(R.id.rg_chushilaiyuan)
    RadioGroup rgChushilaiyuan;
    @BindView(R.id.rg_jucanreason)
    MyRadioGroup rgJucanreason;

    @BindView(R.id.rg_qingzhen)
    RadioGroup rgQingzhen;
    @BindView(R.id.sp_helper)
    TextView spHelper;
    private View view;
    @BindView(R.id.wan)
    CheckBox wan;
    @BindView(R.id.wan2)
    CheckBox wan2;
    @BindView(R.id.wan3)
    CheckBox wan3;
    @BindView(R.id.yes)
    RadioButton yes;
    @BindView(R.id.zao)
    CheckBox zao;
    @BindView(R.id.zao2)
    CheckBox zao2;
    @BindView(R.id.zao3)
    CheckBox zao3;
    @BindView(R.id.zhong)
    CheckBox zhong;
    @BindView(R.id.zhong2)
    CheckBox zhong2;
    @BindView(R.id.zhong3)
    CheckBox zhong3;
    @BindView(R.id.ed_jcdidian)
    EditText edJcdidian;
    @BindView(R.id.ed_jcrenshu)
    EditText edJcrenshu;
    @BindView(R.id.ed_jbz_address)
    EditText edJbzAddress;
    @BindView(R.id.ed_jbz_tell)
    EditText edJbzTell;
    @BindView(R.id.ed_jcshijian)
    EditText edJcshijian;
    @BindView(R.id.ed_jcshijian2)
    EditText edJcshijian2;
    @BindView(R.id.ed_jcshijian3)
    EditText edJcshijian3;
    @BindView(R.id.ed_jc_menu)
    EditText edJcMenu;
    @BindView(R.id.ed_jc_org)
    EditText edJcOrg;

    /**
     * Record id copied from setValue(); stays 0 when no record was loaded, and submitData() sends
     * it as a string either way.
     */
    private long id = 0;
    private long chushiid = 0;
    /**
     * Chef list shared by setValue(), which puts the dinner's chefs in it once, and setChushiInfo(),
     * which appends to it. submitData() puts this same list object into the map.
     */
    private List<JucanChushiBean> jucanChushiBeanList = new ArrayList<>();
    private Gson mGson = new Gson();

    public JucandengjiView(Context context) {
        super(context);
        init(context);


    }

    public JucandengjiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JucandengjiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * The order matters: the layout must be inflated before ButterKnife.bind(), and binding must
     * finish before any bound field such as edJcOrg is used.
     */
    private void init(Context context) {

        mContext = context;
        // Inflating with this as root attaches the layout to this LinearLayout and returns this
        // same view, so view and this are interchangeable below.
        view = LayoutInflater.from(context).inflate(R.layout.jucandengjilayout, this);
        preferences = mContext.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        ButterKnife.bind(this, view);

        // The stored organisation name is decoded with the same Encoder.decode call and fixed
        // first argument that submitData() uses for the code and id; if the name is missing, the
        // default empty string is decoded instead.
        edJcOrg.setText(Encoder.decode("2016petecc2017$%2018@#2019", preferences.getString("userorgname", "")));

        // TYPE_NULL turns off text entry for the three date fields, so they get their text from
        // the date dialog opened by the click listeners below.
        edJcshijian.setInputType(InputType.TYPE_NULL);
        edJcshijian2.setInputType(InputType.TYPE_NULL);
        edJcshijian3.setInputType(InputType.TYPE_NULL);
        // Each date field gets its own listener so the dialog writes back into the field that was
        // tapped.
        edJcshijian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showRestrictDatePicerDialog(context, edJcshijian);
            }
        });
        edJcshijian2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showRestrictDatePicerDialog(context, edJcshijian2);
            }
        });
        edJcshijian3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showRestrictDatePicerDialog(context, edJcshijian3);
            }
        });


    }

    /**
     * Fills the form from one server record and remembers its id. Fields are written straight from
     * the getters; the radio groups and checkbox triples are set from numeric codes through the
     * setX helpers, which only ever check boxes and never uncheck them. A null or non-numeric
     * dinnerparty, or a null halal or time-slot string, makes this method throw.
     */
    public void setValue(JucanListBean.ListObjectBean.ListBean data) {
        // removeAll before addAll replaces chefs equal (by JucanChushiBean.equals) to the incoming
        // ones instead of duplicating them, and keeps chefs added earlier through setChushiInfo().
        if (data.getFiracookdr() != null && data.getFiracookdr().size() > 0) {
            jucanChushiBeanList.removeAll(data.getFiracookdr());
            jucanChushiBeanList.addAll(data.getFiracookdr());
        }
        edJbzName.setText(data.getThenameofthewhistleblower());
        edJbzAddress.setText(data.getAddressofthewhistleblower());
        edJbzTell.setText(data.getCookphone());
        edJcdidian.setText(data.getDinnerplace());
        edJcrenshu.setText(data.getDiner());
        // Codes 1 to 8 select one reason button; any other number leaves the group as it was.
        setRgJucanreason(Integer.valueOf(data.getDinnerparty()));
        // Only the exact string "1" selects yes; every other value selects no, which mirrors the
        // "1"/"2" written by submitData().
        if (data.getWhetherornotahalalmeal().equals("1")) {
            yes.setChecked(true);
        } else {
            no.setChecked(true);
        }
        edJcMenu.setText(data.getDinnerrecipe());
        edJcCaigou.setText(data.getMainsource());
        // The slot string is the list text produced by getZaoZhongWan1(), e.g. "[1, 3]", which
        // getDinnerTime() parses back into {1, 3} so zao and wan get checked.
        setZaoZhongWan1(getDinnerTime(data.getDinnertimeyiearlymiddleandlate()));
        edJcshijian.setText(data.getDinnertimeyi());
        setZaoZhongWan2(getDinnerTime(data.getDinnertimeerearlymiddleandlate()));
        edJcshijian2.setText(data.getDinnertimeer());
        setZaoZhongWan3(getDinnerTime(data.getDinnertimesanearlymiddleandlate()));
        edJcshijian3.setText(data.getDinnertimesan());
        id = data.getId();
        // Refreshed after the chef list is updated so the summary text matches the list
        // submitData() will send.
        spHelper.setText(chushiNames(jucanChushiBeanList));
        // Only this parse is guarded: a non-numeric kitchen-source value is logged and leaves that
        // radio group unchanged.
        try {
            setChushilayuan(Integer.valueOf(data.getOriginalkitchensource()));
        } catch (NumberFormatException e) {
            Log.e(TAG, "setValue: "+e );
        }
    }

    /**
     * Parses slot text such as "[1, 3]" into codes. The character class removes brackets, spaces,
     * newlines and other punctuation but keeps digits and commas, giving "1,3" and then {1, 3};
     * "[0]" becomes "0" and then {0}, which the setters ignore.
     */
    private int[] getDinnerTime(String dinnertime) {
        String allString = dinnertime.replaceAll("[\n`~!@#$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘； ：”“’。、？]", "");
        // Without a comma the text is one number; an empty remainder makes Integer.valueOf throw
        // here.
        if (!allString.contains(",")) {
            return new int[]{Integer.valueOf(allString)};
        } else {
            return stringConvertInt(allString);
        }
    }

    /**
     * Splits comma-separated digits into ints; empty input gives an empty array, and a piece that
     * is not a number throws NumberFormatException.
     */
    private int[] stringConvertInt(String data) {
        if (data == null || TextUtils.isEmpty(data)) {
            return new int[0];
        }
        String[] strs = data.split(",");
        int[] result = new int[strs.length];
        for (int i = 0; i < strs.length; i++) {
            result[i] = Integer.parseInt(strs[i]);
        }
        return result;
    }

    /**
     * Joins chef names with a trailing space after each, e.g. two chefs named A and B give "A B ".
     */
    private String chushiNames(List<JucanChushiBean> beanList) {
        StringBuilder sb = new StringBuilder();
        if (beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                sb.append(beanList.get(i).getName());
                sb.append(" ");

            }
            return sb.toString();
        }

        // Placeholder shown on spHelper when the list is empty.
        return "未选择厨师";
    }

    /**
     * Builds the smaller map of form values, keyed with short names, for another consumer. It
     * shares the slot and reason encodings with submitData() but uses different keys, so the two
     * maps are not interchangeable.
     */
    public HashMap<String, String> getChengnuoshuData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("jbzname", getEdtText(edJbzName));
        map.put("jbzaddr", getEdtText(edJbzAddress));
        map.put("jucandidian", getEdtText(edJcdidian));
        map.put("jcrenshu", getEdtText(edJcrenshu));
        map.put("time1", getEdtText(edJcshijian));
        map.put("time2", getEdtText(edJcshijian2));
        map.put("time3", getEdtText(edJcshijian3));

        map.put("zzw1", getZaoZhongWan1());
        map.put("zzw2", getZaoZhongWan2());
        map.put("zzw3", getZaoZhongWan3());
        // Reason code 1 to 8, or 0 when no reason button is checked, passed through
        // StringUtils.valueOf.
        map.put("jcshiyou", StringUtils.valueOf(getRbJucanreason()));
        return map;
    }

    /**
     * Returns the field text; an empty field yields "", so the result equals the text in both
     * cases.
     */
    private String getEdtText(EditText edt) {
        return TextUtils.isEmpty(edt.getText().toString()) ? "" : edt.getText().toString();
    }

    /**
     * 提交到服务器
     */
    public HashMap<String, Object> submitData() {
        // Keys are the server's field names, matching the getters read in setValue(), so a record
        // loaded and submitted unchanged keeps its values. All values are strings except
        // firacookdr, which holds the chef list object.
        HashMap<String, Object> map = new HashMap<>();
        //jbz
        map.put("thenameofthewhistleblower", edJbzName.getText().toString());
        map.put("addressofthewhistleblower", edJbzAddress.getText().toString());
        //厨房
        map.put("cookphone", edJbzTell.getText().toString());
        //登记表
        map.put("dinnerplace", edJcdidian.getText().toString());
        map.put("diner", edJcrenshu.getText().toString());
        // Same reason encoding as in getChengnuoshuData(): 1 to 8, or 0 for none.
        map.put("dinnerparty", StringUtils.valueOf(getRbJucanreason()));
        // A halal answer of "2" is sent whenever yes is unchecked, including when neither button
        // is checked.
        map.put("whetherornotahalalmeal", yes.isChecked() ? "1" : "2");
        // Kitchen source code 1 to 3 from getChushilaiyuan(), or 0 when none of the three buttons
        // is checked.
        map.put("originalkitchensource", StringUtils.valueOf(getChushilaiyuan()));
        map.put("dinnerrecipe", edJcMenu.getText().toString());
        map.put("mainsource", edJcCaigou.getText().toString());
        // Each slot value is a list string such as "[1, 2]" or "[0]", which setValue() can parse
        // back.
        map.put("dinnertimeyiearlymiddleandlate", getZaoZhongWan1());
        map.put("dinnertimeerearlymiddleandlate", getZaoZhongWan2());
        map.put("dinnertimesanearlymiddleandlate", getZaoZhongWan3());
        // An empty date field is sent as a fixed default date string instead of an empty value.
        map.put("dinnertimeyi", TextUtils.isEmpty(edJcshijian.getText().toString()) ? "2018-01-01" : edJcshijian.getText().toString());
        map.put("dinnertimeer", TextUtils.isEmpty(edJcshijian2.getText().toString()) ? "2018-01-01" : edJcshijian2.getText().toString());
        map.put("dinnertimesan", TextUtils.isEmpty(edJcshijian3.getText().toString()) ? "2018-01-01" : edJcshijian3.getText().toString());
        map.put("orgname", edJcOrg.getText().toString());
        // Organisation code and id come from the preferences, not the form, and are decoded the
        // same way as the name in init().
        map.put("orgcode", Encoder.decode("2016petecc2017$%2018@#2019", preferences.getString("orgcode", "")));
        map.put("orgid", Encoder.decode("2016petecc2017$%2018@#2019", preferences.getString("userorgid", "")));
        // Sends "0" when no record was loaded through setValue().
        map.put("id", StringUtils.valueOf(id));
        // The live list is put in the map, so chefs added after this call also appear in the
        // returned map.
        map.put("firacookdr", jucanChushiBeanList);

        return map;
    }

    /**
     * Inverse of getRbJucanreason(): code n checks the nth reason button; codes outside 1 to 8
     * change nothing.
     */
    private void setRgJucanreason(int jucanreason) {

        switch (jucanreason) {
            case 1:
                rbJiehun.setChecked(true);
                break;
            case 2:
                rbSangshi.setChecked(true);
                break;
            case 3:
                rbShengri.setChecked(true);
                break;
            case 4:
                rbShengzi.setChecked(true);
                break;
            case 5:
                rbJianfang.setChecked(true);
                break;
            case 6:
                rbQiaoqian.setChecked(true);
                break;
            case 7:
                rbShengxue.setChecked(true);
                break;
            case 8:
                rbOther.setChecked(true);
                break;
        }

    }

    /**
     * Returns the first checked button in a fixed order, with 0 when none is checked, so the codes
     * stay aligned with setRgJucanreason().
     */
    private int getRbJucanreason() {

        if (rbJiehun.isChecked()) {
            return 1;
        } else if (rbSangshi.isChecked()) {
            return 2;
        } else if (rbShengri.isChecked()) {
            return 3;
        } else if (rbShengzi.isChecked()) {
            return 4;
        } else if (rbJianfang.isChecked()) {
            return 5;
        } else if (rbQiaoqian.isChecked()) {
            return 6;
        } else if (rbShengxue.isChecked()) {
            return 7;
        } else if (rbOther.isChecked()) {
            return 8;
        }
        return 0;
    }

    /**
     * Inverse of getChushilaiyuan(): 1, 2 and 3 check rbJtcy, rbQphy and rbWqcs; any other value
     * changes nothing.
     */
    private void setChushilayuan(int chushilaiyuan) {

        switch (chushilaiyuan) {
            case 1:
                rbJtcy.setChecked(true);
                break;
            case 2:
                rbQphy.setChecked(true);
                break;
            case 3:
                rbWqcs.setChecked(true);
                break;
        }


    }

    /**
     * 0 means none of the three kitchen-source buttons is checked.
     */
    private int getChushilaiyuan() {

        if (rbJtcy.isChecked()) {
            return 1;
        } else if (rbQphy.isChecked()) {
            return 2;
        } else if (rbWqcs.isChecked()) {
            return 3;
        }
        return 0;
    }

    /**
     * Checks zao, zhong or wan for codes 1, 2 and 3; other codes, including 0, are skipped and no
     * box is unchecked.
     */
    private void setZaoZhongWan1(int[] zaozhongwan) {

        for (int k : zaozhongwan) {
            switch (k) {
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
     * Encodes the zao, zhong and wan boxes as a list string: all three checked gives "[1, 2, 3]",
     * only wan gives "[3]".
     */
    private String getZaoZhongWan1() {

        List<Integer> list = new ArrayList<>();

        // With no box checked the list holds just 0, so the result is "[0]" rather than an empty
        // list.
        if (zao.isChecked() || zhong.isChecked() || wan.isChecked()) {
            if (zao.isChecked()) {
                list.add(1);
            }
            if (zhong.isChecked()) {
                list.add(2);
            }
            if (wan.isChecked()) {
                list.add(3);
            }
        } else {
            list.add(0);
        }


        // List.toString yields the bracketed, comma-and-space form that getDinnerTime() strips
        // back to "1,2".
        return list.toString();
    }

    /**
     * Same mapping as setZaoZhongWan1() for the second set of slot boxes.
     */
    private void setZaoZhongWan2(int[] zaozhongwan) {

        for (int k : zaozhongwan) {
            switch (k) {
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
     * Same encoding as getZaoZhongWan1() for zao2, zhong2 and wan2.
     */
    private String getZaoZhongWan2() {

        List<Integer> list = new ArrayList<>();

        if (zao2.isChecked() || zhong2.isChecked() || wan2.isChecked()) {
            if (zao2.isChecked()) {
                list.add(1);
            }
            if (zhong2.isChecked()) {
                list.add(2);
            }
            if (wan2.isChecked()) {
                list.add(3);
            }
        } else {
            list.add(0);
        }


        return list.toString();
    }

    /**
     * Same mapping as setZaoZhongWan1() for the third set of slot boxes.
     */
    private void setZaoZhongWan3(int[] zaozhongwan) {

        for (int k : zaozhongwan) {
            switch (k) {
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
     * Same encoding as getZaoZhongWan1() for zao3, zhong3 and wan3.
     */
    private String getZaoZhongWan3() {

        List<Integer> list = new ArrayList<>();

        if (zao3.isChecked() || zhong3.isChecked() || wan3.isChecked()) {
            if (zao3.isChecked()) {
                list.add(1);
            }
            if (zhong3.isChecked()) {
                list.add(2);
            }
            if (wan3.isChecked()) {
                list.add(3);
            }
        } else {
            list.add(0);
        }


        return list.toString();
    }

    /**
     * Adds one chef to the list that submitData() sends and refreshes the summary text. Nothing is
     * checked for duplicates, so adding the same chef twice lists it twice.
     */
    public void setChushiInfo(String name, String tell, long id) {
        JucanChushiBean bean = new JucanChushiBean();
        bean.setName(name);
        bean.setId(id);
        // The item id is the numeric id turned into a string.
        bean.setItemid(StringUtils.valueOf(id));
        bean.setPhone(tell);

        jucanChushiBeanList.add(bean);
        spHelper.setText(chushiNames(jucanChushiBeanList));
    }

    /**
     * The host supplies the tap handler for the chef summary text; it typically gathers the chef
     * details that setChushiInfo() adds to the list.
     */
    public void setSelectChushi(OnClickListener onClickListener) {
        spHelper.setOnClickListener(onClickListener);

    }
}
