/*
 * Shows the details of one farm-market registration application and lets a reviewer start its
 * audit. initData reads the record id, audit state and audit reason from the launching Intent,
 * sets up a vertical list, then requests the review details for that id. On success the callback
 * turns the returned FarmLotEntity into section-title and label/value rows in dataList and
 * refreshes the adapter. The audit button is shown only when the passed audit state is "1";
 * otherwise an audit-result section is appended instead. Tapping the button opens
 * Audit_SubmitActivity with request code 200, and a 200 result from it is passed back to this
 * screen's caller before closing.
 */
package com.jalvevo.enforcement.mvp.ui.farmlot;

import android.annotation.SuppressLint;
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
import com.jalvevo.enforcement.mvp.model.bean.version.Audit_ParticularsBean;
import com.jalvevo.enforcement.mvp.ui.activity.Audit_SubmitActivity;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FarmLotAuditedActivity extends BaseActivity {


    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.audit_bt)
    TextView mAuditBt;

    /**
     * Values copied from the launching Intent in initData; each is null if the extra was absent.
     * id keys the details request and is forwarded to the submit screen, auditstate decides
     * between the audit button and the audit-result rows, and auditreason is displayed as given
     * rather than taken from the fetched record.
     */
    private String id, auditstate, auditreason;


    private ListItemAdapter mAdapter;


    private static final String TAG = "FarmLotActivity_Y";

    /**
     * Backing list shared with mAdapter: the response callback appends rows to it in display order
     * and then notifies the adapter, so this instance must not be replaced after initRecyclerView
     * hands it over.
     */
    private List<ListItemEntity> dataList = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_audited_farm_lot;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Title text means "registration application details".
        mIncludeTitle.setText("注册申请详情");

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        auditstate = intent.getStringExtra("auditstate");
        auditreason = intent.getStringExtra("auditreason");

        // The adapter must exist before the request is sent, because the success callback calls
        // mAdapter.notifyDataSetChanged().
        initRecyclerView();
        requestEnterInfo();
    }

    private void initRecyclerView() {
        mAdapter = new ListItemAdapter(dataList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
    }

    private void requestEnterInfo() {
        HashMap params = new HashMap<>();
        // Concatenating with an empty string turns a null id into the text "null" rather than
        // putting a null value into the map.
        params.put("id", "" + id);
        Log.e(TAG, "FarmAuditedActivity: " + Constant.REVIEW_THE_DETAILS);
        // Posts the id to the review-details URL and maps the reply to Audit_ParticularsBean; fail
        // only shows a short "network request failed" toast and leaves the list as it was.
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.REVIEW_THE_DETAILS, new IBeanCallBack<Audit_ParticularsBean>() {
            @Override
            public void fail(String s) {
                ToastUtils.showShort("网络请求失败");
            }

            @Override
            public void success(String s, Audit_ParticularsBean audit_particularsBean) {
                Audit_ParticularsBean.ListObjectBean object = audit_particularsBean.getListObject();
                // When the reply carries no list object, no rows are added and the list stays
                // empty.
                if (object!=null){

                    object.getFsuser();
                    // Every row below is built from this nested record, not from the value
                    // returned by getFsuser.
                    FarmLotEntity mFarmLotUser = object.getAwfsuser();

                    // Rows come in three kinds: "title" starts a section, "text" pairs a label
                    // with a value, and "img" carries an image path; this first section is the
                    // basic information.
                    ListItemEntity titleItemOne = new ListItemEntity("title", "基本信息");
                    dataList.add(titleItemOne);
                    ListItemEntity itemIsEmarket = new ListItemEntity("text", "是否属于市场主体类型", mFarmLotUser.getIshavemarketsubject());
                    dataList.add(itemIsEmarket);
                    ListItemEntity itemMarkName = new ListItemEntity("text", "企业名称", mFarmLotUser.entname);
                    dataList.add(itemMarkName);
                    ListItemEntity itemCardType = new ListItemEntity("text", "证件类型", mFarmLotUser.getCerttype());
                    dataList.add(itemCardType);
                    ListItemEntity itemSocialcode = new ListItemEntity("text", "统一社会信用代码", mFarmLotUser.uniscidorcerno);
                    dataList.add(itemSocialcode);
                    ListItemEntity itemLicence = new ListItemEntity("img", "营业执照", mFarmLotUser.uniscidorcerpicpath, "");
                    dataList.add(itemLicence);
                    ListItemEntity itemMarkName1 = new ListItemEntity("text", "市场名称", mFarmLotUser.marketname);
                    dataList.add(itemMarkName1);
                    ListItemEntity itemCardmanage = new ListItemEntity("text", "开办者姓名(法人)", mFarmLotUser.lerep);
                    dataList.add(itemCardmanage);
                    ListItemEntity itemPhone = new ListItemEntity("text", "开办者联系方式", mFarmLotUser.loginname);
                    dataList.add(itemPhone);
                    ListItemEntity itemReceiveaddress = new ListItemEntity("text", "住所", mFarmLotUser.dom);
                    dataList.add(itemReceiveaddress);
                    // Province, city and county names are joined with no separator, so parts "A",
                    // "B", "C" give "ABC"; a null part appears as the text "null".
                    ListItemEntity itemProvice = new ListItemEntity("text", "经营地址所在地", mFarmLotUser.marketbusinessaddressproname + mFarmLotUser.marketbusinessaddresscityname + mFarmLotUser.marketbusinessaddresscountyname);
                    dataList.add(itemProvice);

                    // Second section: market information.
                    ListItemEntity titleItemTwo = new ListItemEntity("title", "市场信息");
                    dataList.add(titleItemTwo);
                    ListItemEntity  itemMarketprincipalname = new ListItemEntity("text", "市场负责人姓名", mFarmLotUser.marketprincipalname);
                    dataList.add(itemMarketprincipalname);
                    ListItemEntity   itemMarketprincipalcontactinfo = new ListItemEntity("text", "市场负责人联系方式", mFarmLotUser.marketprincipalcontactinfo);
                    dataList.add(itemMarketprincipalcontactinfo);
                    ListItemEntity  itemMarketstate = new ListItemEntity("text", "登记状态", mFarmLotUser.getRegstate());
                    dataList.add(itemMarketstate);
                    // Only the code "0" shows as in operation (在营); any other value, null
                    // included, shows as not in operation (非在营).
                    ListItemEntity  itemMarketBusinessState = new ListItemEntity("text", "经营状态", "0".equals(mFarmLotUser.operatingstatus)?"在营":"非在营");
                    dataList.add(itemMarketBusinessState);
                    ListItemEntity  itemMarketbusinessaddress = new ListItemEntity("text", "经营详细地址", mFarmLotUser.marketbusinessaddress);
                    dataList.add(itemMarketbusinessaddress);
                    ListItemEntity  itemMarketcreatedate = new ListItemEntity("text", "市场创建日期", mFarmLotUser.marketcreatedate);
                    dataList.add(itemMarketcreatedate);
                    ListItemEntity  itemMarkettype = new ListItemEntity("text", "市场类型", mFarmLotUser.getMarkettype());
                    dataList.add(itemMarkettype);
                    ListItemEntity  itemSellagriculturalproductstype = new ListItemEntity("text", "销售的食用农产品种类", mFarmLotUser.getSellagriculturalproductstype());
                    dataList.add(itemSellagriculturalproductstype);
                    ListItemEntity  itemMarketlongtermsellsnumber = new ListItemEntity("text", "市场内长期销售者数量", mFarmLotUser.marketlongtermsellsnumber);
                    dataList.add(itemMarketlongtermsellsnumber);
                    ListItemEntity  itemSeasonsellsnumber = new ListItemEntity("text", "季节性入场销售者数量", mFarmLotUser.seasonsellsnumber);
                    dataList.add(itemSeasonsellsnumber);
                    ListItemEntity  itemOperateorg = new ListItemEntity("text", "监管机构名称", mFarmLotUser.operateorg);
                    dataList.add(itemOperateorg);
                    // Audit state "1" shows the button and adds no audit section. Any other value,
                    // null included, hides the button and appends the audit-result rows.
                    if ("1".equals(auditstate)){
                        mAuditBt.setVisibility(View.VISIBLE);
                    }else{
                        mAuditBt.setVisibility(View.GONE);

                        ListItemEntity titleItemTwo2 = new ListItemEntity("title", "审核信息");
                        dataList.add(titleItemTwo2);
                        ListItemEntity  item_auditstate = new ListItemEntity("text", "审核结果", mFarmLotUser.getAuditstate());
                        dataList.add(item_auditstate);
                        // The reason comes from the Intent extra, while the result and date come
                        // from the fetched record.
                        ListItemEntity  item_auditreason = new ListItemEntity("text", "审核原因", auditreason );
                        dataList.add(item_auditreason);
                        ListItemEntity  item_auditdate = new ListItemEntity("text", "审核时间", mFarmLotUser.auditdate);
                        dataList.add(item_auditdate);
                    }
                    // One full refresh after all rows are added, rather than per-item
                    // notifications.
                    mAdapter.notifyDataSetChanged();

                }

            }
        });
    }

    /**
     * Handles both the back view and the audit button; the view bindings route clicks on each to
     * this method.
     */
    @OnClick({R.id.include_back, R.id.audit_bt})
    public void onClick(View view) {
         switch (view.getId()) {
             case R.id.include_back:
            finish();
            break;
             case R.id.audit_bt:
                 SharedPreferences preferences = getSharedPreferences("userinfo", MODE_PRIVATE);
                 // The user id is stored encoded under key "userId" in the private "userinfo"
                 // preferences, defaulting to an empty string, and is decoded with Encoder before
                 // being passed to the submit screen.
                 String userid = preferences.getString("userId", "");
                 userid = Encoder.decode("2016petecc2017$%2018@#2019", userid);

                 Intent intent = new Intent(this, Audit_SubmitActivity.class);
                 intent.putExtra("userId",userid);
                 intent.putExtra("id", id);
                 // Request code 200 ties the submit screen's reply to the check in
                 // onActivityResult.
                 startActivityForResult(intent, 200);
                 break;
         }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and result codes must be 200; then this screen reports 200 to its own
        // caller and closes. Any other result, such as backing out of the submit screen, leaves it
        // open.
        if (requestCode == 200 && resultCode == 200) {
            setResult(200);
            finish();
        }
    }




}
