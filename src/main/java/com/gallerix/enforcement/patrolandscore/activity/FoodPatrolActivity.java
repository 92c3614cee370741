/*
 * Shows a food-patrol form for one company and one food item passed in the launching Intent. It
 * fills in the patroller, the organization and today's date from the "userinfo" preferences, and
 * offers four spinners for inspection type, source, illegality and outcome. Each spinner listener
 * turns the chosen position into a code stored in a field. getJson later gathers those codes and
 * the displayed texts into a PatrolBean and serializes it. The commit button hands that JSON to
 * FoodPatrolPresenter, which reports back through the contract methods: loading toggles progress,
 * commitResult toasts and onSuccess closes the screen.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerix.base.BaseActivity;
import com.gallerix.enforcement.patrolandscore.R;
import com.gallerix.enforcement.patrolandscore.bean.PatrolBean;
import com.gallerix.enforcement.patrolandscore.bean.result.FoodCompanyListResult;
import com.gallerix.enforcement.patrolandscore.bean.result.GoodsInfoResult;
import com.gallerix.enforcement.patrolandscore.contract.FoodPatrolContract;
import com.gallerix.enforcement.patrolandscore.presenter.FoodPatrolPresenter;
import com.gallerix.enforcement.patrolandscore.utils.Encoder;
import com.gallerix.enforcement.patrolandscore.utils.JsonUtils;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FoodPatrolActivity extends BaseActivity implements FoodPatrolContract.View {

    /**
     * The view fields are assigned by FoodPatrolActivity_ViewBinding. Their displayed text is read
     * back by getJson, so the form itself holds most of the submitted record.
     */
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_rg)
    TextView companyRg;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.goods_barcode)
    TextView goods_barcode;
    /**
     * initData never sets this field, so the batch number sent as patrollotnumber is whatever the
     * layout or the user puts in it.
     */
    @BindView(R.id.goods_batch)
    TextView goods_batch;

    @BindView(R.id.patroller)
    TextView patroller;
    @BindView(R.id.patrol_org)
    TextView patrol_org;
    //巡查时间
    @BindView(R.id.patrol_time)
    TextView patrol_time;

    @BindView(R.id.patrol_type)
    Spinner patrol_type;
    @BindView(R.id.patrol_from)
    Spinner patrol_from;
    @BindView(R.id.patrol_illegal)
    Spinner patrol_illegal;
    @BindView(R.id.patrol_result)
    Spinner patrol_result;
    @BindView(R.id.include_title)
    TextView title;

    /**
     * type, source and result hold 1-based spinner positions, and isillegal holds "Y" or "N".
     * Until a listener fires they stay 0, 0, 0 and null, and getJson sends them that way.
     */
    private int type;
    private int source;
    private String isillegal;
    private int result;

    private FoodPatrolPresenter presenter;
    /**
     * Decoded ids taken from preferences; getJson parses orgid as a long for patrolerorgid.
     */
    private String orgid,userid;


    @Override
    protected int initView() {
        return R.layout.activity_food_patrol;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The presenter is created before the early returns below, so commit still works if an
        // extra is missing, though it then submits an empty form.
        presenter = new FoodPatrolPresenter(this);

        title.setText("食品巡查");

        FoodCompanyListResult.DataBean dataBean
                = (FoodCompanyListResult.DataBean) getIntent().getSerializableExtra("company");
        // If either the "company" or "goods" extra is absent, the method returns before the
        // preferences are read and before the spinners get adapters or listeners.
        if (dataBean == null){
            return;
        }
        GoodsInfoResult.ListObjectBean.FoodInfoBean foodInfo
                = (GoodsInfoResult.ListObjectBean.FoodInfoBean) getIntent().getSerializableExtra("goods");
        if (foodInfo == null){
            return;
        }

        String pswd = "YOUR_ENCODER_KEY";
        // Preference values are stored encoded and each one is decoded with the same key. A
        // missing entry defaults to "" before decoding.
        SharedPreferences userinfo = getSharedPreferences("userinfo", MODE_PRIVATE);
        orgid = Encoder.decode(pswd,userinfo.getString("userorgid",""));//机构Id
        userid = Encoder.decode(pswd, userinfo.getString("userId", ""));
        String userName = Encoder.decode(pswd, userinfo.getString("username", ""));
        String userOrgName = Encoder.decode(pswd,userinfo.getString("userorgname", ""));

        patroller.setText(userName);
        patrol_org.setText(userOrgName);
        // currentTimeString returns "yyyy-MM-dd HH:mm:ss", and substring(0,10) keeps only the
        // "yyyy-MM-dd" part. That date text is also what getJson sends as patroltime.
        patrol_time.setText(currentTimeString().substring(0,10));

        companyName.setText(dataBean.getEntname());
        companyRg.setText(dataBean.getRegno());

        goods_name.setText(foodInfo.getMdsename());
        goods_barcode.setText(foodInfo.getBarcode());

        // List order defines the codes sent to the server, because position i becomes type i+1.
        // For example, "日常巡查" at index 5 is sent as "6", so reordering these entries changes the
        // meaning of the submitted data.
        List<String> strTypes = new ArrayList<>();
        strTypes.add("初期检查");
        strTypes.add("复查");
        strTypes.add("年检");
        strTypes.add("抽查");
        strTypes.add("其他");
        strTypes.add("日常巡查");

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_style, strTypes);
        patrol_type.setAdapter(typeAdapter);

        List<String> strFroms = new ArrayList<>();
        strFroms.add("食品批次巡查");
        strFroms.add("销货台账巡查");
        strFroms.add("进货台账巡查");
        strFroms.add("库存巡查");
        ArrayAdapter<String> fromAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_style, strFroms);
        patrol_from.setAdapter(fromAdapter);

        List<String> strIlls = new ArrayList<>();
        strIlls.add("是");
        strIlls.add("否");
        ArrayAdapter<String> illAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_style, strIlls);
        patrol_illegal.setAdapter(illAdapter);

        List<String> strRes = new ArrayList<>();
        strRes.add("退市");
        strRes.add("下架");
        strRes.add("无害化处理");
        strRes.add("立案");
        strRes.add("其他");
        ArrayAdapter<String> resAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_style, strRes);
        patrol_result.setAdapter(resAdapter);

        patrol_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A 0-based position becomes a 1-based code, so "复查" at index 1 gives type 2.
                type = i + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        patrol_from.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The same 1-based mapping applies here, so "库存巡查" at index 3 gives source 4.
                source = i + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        patrol_illegal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only index 0 ("是") maps to "Y"; every other position maps to "N".
                if (i == 0){
                    isillegal = "Y";
                }else {
                    isillegal = "N";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        patrol_result.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // "无害化处理" at index 2 gives result 3.
                result = i + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick(R.id.include_back) public void goBack(){finish();}

    /**
     * Reached through the debounced listener in the view binding. The outcome comes back
     * asynchronously through commitResult and onSuccess.
     */
    @OnClick(R.id.patrol_commit) public void commit(){
        presenter.commit(getJson());
    }



    /**
     * The int codes become strings by concatenation, so source 2 gives "2" and an unselected
     * spinner gives "0".
     */
    private String getJson(){
        PatrolBean patrolBean = new PatrolBean();
        patrolBean.setBarcode(goods_barcode.getText().toString());
        patrolBean.setFromsource(source+"");
        patrolBean.setIsillegal(isillegal);
        patrolBean.setPatentregno(companyRg.getText().toString());
        patrolBean.setPatrolenter(companyName.getText().toString());
        patrolBean.setPatroler(patroller.getText().toString());
        patrolBean.setPatrolerorg(patrol_org.getText().toString());
        // An empty orgid becomes 0. A decoded value that is not a decimal long makes parseLong
        // throw NumberFormatException, and the commit is abandoned.
        patrolBean.setPatrolerorgid(TextUtils.isEmpty(orgid) ? 0 : Long.parseLong(orgid));
        patrolBean.setPatrollotnumber(goods_batch.getText().toString());
        patrolBean.setPatrolmdsename(goods_name.getText().toString());
        patrolBean.setPatrolresult(result+"");
        // sid is the wall-clock time in milliseconds at the moment of serialization.
        patrolBean.setSid(System.currentTimeMillis());
        patrolBean.setPatroltype(type+"");
        patrolBean.setPatroltime(patrol_time.getText().toString());

        String commitJson = JsonUtils.serialize(patrolBean);
        Log.e("commitjson",commitJson);

        return commitJson;
    }

    /**
     * A new formatter is created on each call and uses the default locale and time zone.
     */
    public static String currentTimeString(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shows the presenter's message as a toast without closing the screen; only onSuccess and
     * killMyself close it.
     */
    @Override
    public void commitResult(String message) {
        ToastUtils.showToast(this,message);
    }

    @Override
    public void onSuccess() {
        finish();
    }
}
