/*
 * Shows a read-only comparison between a farm-market registration record and a requested change to
 * it, then leads the user on to submit an audit. initData reads the request id from the launching
 * intent, sets up the RecyclerView over dataList and calls requestEnterInfo. Its success callback
 * fills dataList with section titles, one row per stored value and, wherever checkIsChange reports
 * a difference, a second row with the proposed value right after it. The proposed record kept in
 * changeDataEntity is later handed to ChangeAudit_SubmitActivity by the audit button, and a 200
 * result from that screen is passed back to the caller before this one closes.
 */
package com.jalvevo.enforcement.mvp.ui.farmlot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotEntity;
import com.jalvevo.enforcement.mvp.model.ChangeDetailEntity;
import com.jalvevo.enforcement.mvp.ui.activity2.change.ChangeAudit_SubmitActivity;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 变更
 */
@SuppressLint("NonConstantResourceId")
public class FarmLotChangeAuditedActivity extends BaseActivity  {

    private static final String TAG = "FarmLotActivity_Change";

    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    /**
     * Request id from the launching intent; it is sent with the detail request and passed again to
     * the submit screen, so both refer to the same record.
     */
    private String id;
    /**
     * Proposed version of the record from the last successful response; it stays null until that
     * response arrives, and the audit button passes whatever it holds at the moment of the tap.
     */
    private FarmLotEntity changeDataEntity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.audit_bt)
    TextView mAuditBt;

    /**
     * Rows shown by mAdapter, in display order; the list object is only appended to and never
     * replaced, so the adapter keeps working on the same instance.
     */
    private List<ListItemEntity> dataList = new ArrayList<>();

    private ListItemAdapter mAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mIncludeTitle.setText("变更注册申请详情");
        id = getIntent().getStringExtra("id");
        // The audit button and the change tip are switched on from code for this screen.
        mAuditBt.setVisibility(View.VISIBLE);
        findViewById(R.id.change_tip).setVisibility(View.VISIBLE);

        // The adapter has to exist before requestEnterInfo runs, because its success callback
        // calls mAdapter.notifyDataSetChanged.
        initRecyclerView();
        requestEnterInfo();
    }

    private void initRecyclerView() {
        mAdapter = new ListItemAdapter(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off, so the list does not take over scroll gestures from an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Fetches the detail for id and turns it into rows. On failure only a toast appears and
     * dataList is left as it was; a null body adds nothing. Rows are appended rather than
     * replacing earlier ones, so each successful call adds a full set to whatever is already in
     * the list.
     */
    private void requestEnterInfo() {
        HashMap<String, String> paramMap = new HashMap<>();
        // String concatenation turns a missing id extra into the text "null" instead of putting a
        // null value into the map.
        paramMap.put("id",""+id);

        String url = Constant.BUSINESS_CHANGE_DETAIL;
        Log.e(TAG, "FarmAuditedActivity: " + Constant.BUSINESS_CHANGE_DETAIL);

        // The main looper is passed in, and the callbacks below touch the adapter and show toasts,
        // which Android requires on the UI thread.
        OKHttp3Task.newInstance(paramMap, getMainLooper())
                .test()
                .responseBean(url, new IBeanCallBack<ChangeDetailEntity>() {
                    @Override
                    public void fail(String msg) {
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void success(String msg, ChangeDetailEntity modelEntity) {
                        if (modelEntity != null) {
                            // getAwfsuser supplies the value shown on every row, while
                            // getAwfsuserTemp is only compared against it and shown where the two
                            // differ.
                            FarmLotEntity infoEntity = modelEntity.getAwfsuser();
                            changeDataEntity = modelEntity.getAwfsuserTemp();

                            //基本信息
                            ListItemEntity baseInfoTitle = new ListItemEntity("title","基本信息");
                            dataList.add(baseInfoTitle);
                            //是否属于市场主体类型
                            ListItemEntity item5 = new ListItemEntity("text", "是否属于市场主体类型",
                                    infoEntity.getIshavemarketsubject());
                            // The market-subject flag, enterprise name, certificate type and
                            // credit code are added without a checkIsChange step, so only the
                            // first record's value is ever shown for them.
                            dataList.add(item5);
                            //企业名称
                            ListItemEntity item40 = new ListItemEntity("text", "企业名称", infoEntity.entname);
                            dataList.add(item40);
                            //证件类型
                            ListItemEntity item15 = new ListItemEntity("text", "证件类型", infoEntity.getCerttype());
                            dataList.add(item15);
                            //统一社会信用代码
                            ListItemEntity item1 = new ListItemEntity("text", "统一社会信用代码", infoEntity.uniscidorcerno);
                            dataList.add(item1);
                            //营业执照
                            ListItemEntity img2 = new ListItemEntity("img", "营业执照", infoEntity.uniscidorcerpicpath,"");
                            // Image rows pass the picture path and an empty fourth argument; the
                            // changed-image row adds true, the same trailing flag every
                            // proposed-value row carries.
                            dataList.add(img2);
                            // Each compared field follows this pattern: the stored row is always
                            // added, and the proposed row goes right after it only when
                            // checkIsChange is true; marketname "A" against "B" gives two rows,
                            // "A" against "A" gives one.
                            if(checkIsChange(infoEntity.uniscidorcerpicpath,changeDataEntity.uniscidorcerpicpath)){//营业执照
                                ListItemEntity img3 = new ListItemEntity("img", "营业执照", changeDataEntity.uniscidorcerpicpath,"",true);
                                dataList.add(img3);
                            }
                            //市场名称
                            ListItemEntity item4 = new ListItemEntity("text", "市场名称", infoEntity.marketname);
                            dataList.add(item4);
                            if(checkIsChange(infoEntity.marketname,changeDataEntity.marketname)){//市场名称
                                ListItemEntity item45 = new ListItemEntity("text", "市场名称", changeDataEntity.marketname,true);
                                dataList.add(item45);
                            }
                            //开办者姓名(法人)
                            ListItemEntity item6 = new ListItemEntity("text", "开办者姓名(法人)", infoEntity.lerep);
                            dataList.add(item6);
                            if(checkIsChange(infoEntity.lerep,changeDataEntity.lerep)){//开办者姓名(法人)
                                ListItemEntity item65 = new ListItemEntity("text", "开办者姓名(法人)", changeDataEntity.lerep,true);
                                dataList.add(item65);
                            }
                            //开办者联系方式
                            ListItemEntity item7 = new ListItemEntity("text", "开办者联系方式", infoEntity.loginname);
                            dataList.add(item7);
                            if(checkIsChange(infoEntity.loginname,changeDataEntity.loginname)){//开办者联系方式
                                ListItemEntity item75 = new ListItemEntity("text", "开办者联系方式", changeDataEntity.loginname,true);
                                dataList.add(item75);
                            }
                            //住所
                            ListItemEntity item10 = new ListItemEntity("text", "住所", infoEntity.dom);
                            dataList.add(item10);
                            if(checkIsChange(infoEntity.dom,changeDataEntity.dom)){//住所
                                ListItemEntity item105 = new ListItemEntity("text", "住所", changeDataEntity.dom,true);
                                dataList.add(item105);
                            }
                            //经营地址所在地
                            ListItemEntity item50 = new ListItemEntity("text", "经营地址所在地", infoEntity.marketbusinessaddressproname
                                    +infoEntity.marketbusinessaddresscityname+infoEntity.marketbusinessaddresscountyname);
                            dataList.add(item50);
                            // Province, city and county names are joined into one string, both for
                            // display and for the comparison below.
                            String changeAddress = changeDataEntity.marketbusinessaddressproname
                                    +changeDataEntity.marketbusinessaddresscityname+changeDataEntity.marketbusinessaddresscountyname;
                            // Only the joined strings are compared, so "A"+"BC" against "AB"+"C"
                            // counts as unchanged while any difference in the combined text adds a
                            // row.
                            if(checkIsChange(infoEntity.marketbusinessaddressproname+infoEntity.marketbusinessaddresscityname
                                    +infoEntity.marketbusinessaddresscountyname,changeAddress)){
                                ListItemEntity item505 = new ListItemEntity("text", "经营地址所在地", changeAddress,true);
                                dataList.add(item505);
                            }
                            //市场信息
                            ListItemEntity marketTitle = new ListItemEntity("title","市场信息");
                            dataList.add(marketTitle);

                            //市场负责人姓名
                            ListItemEntity item8 = new ListItemEntity("text", "市场负责人姓名", infoEntity.marketprincipalname);
                            dataList.add(item8);
                            if(checkIsChange(infoEntity.marketprincipalname,changeDataEntity.marketprincipalname)){//市场负责人姓名
                                ListItemEntity item85 = new ListItemEntity("text", "市场负责人姓名", changeDataEntity.marketprincipalname,true);
                                dataList.add(item85);
                            }
                            //市场负责人联系方式
                            ListItemEntity item9 = new ListItemEntity("text", "市场负责人联系方式", infoEntity.marketprincipalcontactinfo);//市场负责人联系方式
                            dataList.add(item9);
                            if(checkIsChange(infoEntity.marketprincipalcontactinfo,changeDataEntity.marketprincipalcontactinfo)){//市场负责人联系方式
                                ListItemEntity item95 = new ListItemEntity("text", "市场负责人联系方式", changeDataEntity.marketprincipalcontactinfo,true);
                                dataList.add(item95);
                            }
                            //登记状态
                            ListItemEntity item20 = new ListItemEntity("text", "登记状态", infoEntity.getRegstate());
                            dataList.add(item20);
                            // The comparison uses the raw regstate fields while both rows show
                            // getRegstate(), so the check is on stored values, not on displayed
                            // text; market type and product type below work the same way.
                            if(checkIsChange(infoEntity.regstate,changeDataEntity.regstate)){//登记状态
                                ListItemEntity item205 = new ListItemEntity("text", "登记状态", changeDataEntity.getRegstate(),true);
                                dataList.add(item205);
                            }
                            //经营状态
                            ListItemEntity item55 = new ListItemEntity("text", "经营状态",
                                    "0".equals(infoEntity.operatingstatus) ? "在营" : "非在营");
                            dataList.add(item55);
                            // Raw codes are compared, so "1" against "2" adds a second row even
                            // though both display 非在营.
                            if(checkIsChange(infoEntity.operatingstatus,changeDataEntity.operatingstatus)){//经营状态
                                ListItemEntity item555 = new ListItemEntity("text", "经营状态",
                                        "0".equals(changeDataEntity.operatingstatus) ? "在营" : "非在营",true);
                                dataList.add(item555);
                            }
                            //经营详细地址
                            ListItemEntity item11 = new ListItemEntity("text", "经营详细地址", infoEntity.marketbusinessaddress);
                            dataList.add(item11);
                            if(checkIsChange(infoEntity.marketbusinessaddress,changeDataEntity.marketbusinessaddress)){//经营详细地址
                                ListItemEntity item115 = new ListItemEntity("text", "经营详细地址", changeDataEntity.marketbusinessaddress,true);
                                dataList.add(item115);
                            }
                            //市场创建日期
                            ListItemEntity item12 = new ListItemEntity("text", "市场创建日期", TimeUtil.cutTime(infoEntity.marketcreatedate));
                            dataList.add(item12);
                            // The check runs on the raw date values, while both rows show them
                            // through TimeUtil.cutTime.
                            if(checkIsChange(infoEntity.marketcreatedate,changeDataEntity.marketcreatedate)){//市场创建日期
                                ListItemEntity item125 = new ListItemEntity("text", "市场创建日期", TimeUtil.cutTime(changeDataEntity.marketcreatedate),true);
                                dataList.add(item125);
                            }
                            //市场类型
                            ListItemEntity item16 = new ListItemEntity("text", "市场类型", infoEntity.getMarkettype());
                            dataList.add(item16);
                            if(checkIsChange(infoEntity.markettype,changeDataEntity.markettype)){//市场类型
                                ListItemEntity item165 = new ListItemEntity("text", "市场类型", changeDataEntity.getMarkettype(),true);
                                dataList.add(item165);
                            }
                            //销售的食用农产品种类
                            ListItemEntity item35 = new ListItemEntity("text", "销售的食用农产品种类",infoEntity.getSellagriculturalproductstype());
                            dataList.add(item35);
                            if(checkIsChange(infoEntity.sellagriculturalproductstype,changeDataEntity.sellagriculturalproductstype)){//销售的食用农产品种类
                                ListItemEntity item355 = new ListItemEntity("text", "销售的食用农产品种类", changeDataEntity.getSellagriculturalproductstype(),true);
                                dataList.add(item355);
                            }
                            //市场内长期销售者数量
                            ListItemEntity item30 = new ListItemEntity("text", "市场内长期销售者数量", infoEntity.marketlongtermsellsnumber);
                            dataList.add(item30);
                            if(checkIsChange(infoEntity.marketlongtermsellsnumber,changeDataEntity.marketlongtermsellsnumber)){//市场内长期销售者数量
                                ListItemEntity item305 = new ListItemEntity("text", "市场内长期销售者数量", changeDataEntity.marketlongtermsellsnumber,true);
                                dataList.add(item305);
                            }
                            //季节性入场销售者数量
                            ListItemEntity item25 = new ListItemEntity("text", "季节性入场销售者数量", infoEntity.seasonsellsnumber);
                            dataList.add(item25);
                            if(checkIsChange(infoEntity.seasonsellsnumber,changeDataEntity.seasonsellsnumber)){//季节性入场销售者数量
                                ListItemEntity item255 = new ListItemEntity("text", "季节性入场销售者数量", changeDataEntity.seasonsellsnumber,true);
                                dataList.add(item255);
                            }
                            //监管机构名称
                            ListItemEntity item37 = new ListItemEntity("text", "监管机构名称", infoEntity.operateorg);
                            dataList.add(item37);
                            if(checkIsChange(infoEntity.operateorg,changeDataEntity.operateorg)){
                                ListItemEntity item375 = new ListItemEntity("text", "监管机构名称", changeDataEntity.operateorg,true);
                                dataList.add(item375);
                            }

                            // Rows were added to the same list given to the adapter, so it must be
                            // told to redraw them.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Treats null and empty as the same "no value". Examples: null vs "" gives false, null vs "x"
     * gives true, "x" vs "" gives true, "x" vs "x" gives false, and "x" vs "X" gives true because
     * equals is case-sensitive.
     */
    private boolean checkIsChange(String oldStr,String changeStr){
        if(StringUtils.isEmpty(oldStr)){
            return !StringUtils.isEmpty(changeStr);
        }else if(StringUtils.isEmpty(changeStr)){
            return true;
        }else{
            return !oldStr.equals(changeStr);
        }
    }
    @Override
    protected int initView() {
        return R.layout.activity_audited_farm_lot;
    }

    /**
     * Both bound views route here and are told apart by view id.
     */
    @OnClick({R.id.audit_bt, R.id.include_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.audit_bt:
                //sp,获取当前登陆人信息
                SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                String dataStr = sp.getString("userId", "");
                String userID = Encoder.decode("ENCODER_KEY_PLACEHOLDER", dataStr);
                //跳转至变更审核提交页面
                Intent it = new Intent(this,ChangeAudit_SubmitActivity.class);
                it.putExtra("userId", userID);
                // The proposed record goes to the submit screen; before the detail response has
                // arrived this is still null.
                it.putExtra("fsuser", changeDataEntity);
                it.putExtra("id", id);
                // The entity type is a fixed "7" for this screen.
                it.putExtra("enttype","7");
                // Request code 200 must match the check in onActivityResult.
                startActivityForResult(it, 200);
                break;
        }
    }

    //刷新上一页面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 200; any other outcome, such as leaving the submit screen with back,
        // keeps this screen open.
        if(resultCode == 200 && requestCode == 200){
            // Passes 200 up so the screen that opened this one can refresh, then closes.
            setResult(200);
            finish();
        }
    }
}
