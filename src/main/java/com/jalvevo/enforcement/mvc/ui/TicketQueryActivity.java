/*
 * Searches tickets by number for an organisation code and lists the matches, which open a detail
 * screen when tapped. The number comes from the search field or from a scanned code. The org code
 * starts as the value stored in the user preferences and changes when an area is picked. Search
 * clicks, pull-to-refresh, a scan result and an area pick all call checkRegno. It posts the number
 * and the org code, then rewrites the shared list that the adapter shows. transPicpath maps an
 * enterprise code to an image path under /upload/licpic.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.TraceabilityFoodBean;
import com.jalvevo.enforcement.mvp.model.bean.tickets.BillListResult;
import com.jalvevo.enforcement.mvp.ui.activity.BillDetailActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.form.MyNestView;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.squareup.picasso.Picasso;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TicketQueryActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.query_register_search_edt)
    EditText         queryRegisterSearchEdt;
    @BindView(R.id.search_btn)
    TextView         searchBtn;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView  includeTitle;

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place, so reassigning it
     * would leave the adapter showing the old list.
     */
    List<BillListResult.ListObjectBean>        list     = new ArrayList<>();
    private CommonAdapter<BillListResult.ListObjectBean> mAdapter;
    private Context        context = this;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.response_default)
    TextView                 responseDefault;
    /**
     * Reset to 1 before each new search; checkRegno itself sends a fixed page of "1".
     */
    private             int    page    = 1;
    private             String codeTag = "";
    @BindView(R.id.query_register_zxing_img)
    ImageView zxingImg;
    private Context mContext = this;

    /**
     * Read from the intent in initTitle and passed on to BillDetailActivity, so the detail screen
     * knows which entry path opened it.
     */
    String from = "";

    @Override
    protected int initView() {

        return R.layout.activity_traceability_query;
    }

    @BindView(R.id.traceability_info_spmc_tv)
    TextView traceabilityInfoSpmcTv;
    @BindView(R.id.traceability_info_sb_tv)
    TextView traceabilityInfoSbTv;
    @BindView(R.id.traceability_info_cjsj_tv)
    TextView traceabilityInfoCjsjTv;
    @BindView(R.id.traceability_info_cd_tv)
    TextView traceabilityInfoCdTv;
    @BindView(R.id.traceability_info_bzq_tv)
    TextView traceabilityInfoBzqTv;
    @BindView(R.id.traceability_info_gg_tv)
    TextView traceabilityInfoGgTv;
    @BindView(R.id.traceability_info_dw_tv)
    TextView traceabilityInfoDwTv;
    @BindView(R.id.traceability_info1_img)
    ImageView traceabilityInfo1Img;
    @BindView(R.id.traceability_info2_img)
    ImageView traceabilityInfo2Img;
    @BindView(R.id.scroll)
    MyNestView scroll;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // the stored org code is kept encoded in the user preferences
        orgCode = Encoder.decode("ORGCODE_DECODE_KEY_PLACEHOLDER",getSharedPreferences("userinfo",Context.MODE_PRIVATE).getString("orgcode",""));
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = findViewById(R.id.area_all);
        // Opens the area picker seeded with the current org code; a pick comes back through
        // onAreaSelected.
        areaTv.setOnClickListener(v -> {
            areaFilterLayout.showAreaWithCode(orgCode);
        });
        initTitle();
        // The adapter must exist before initRecycler hands it to the recycler view.
        initAdapter();
        initRecycler();
        searchBtn.setOnClickListener(view -> {
            checkRegno(false,queryRegisterSearchEdt.getText().toString());
        });
        // Runs one query as soon as the screen opens, using whatever text the field holds at that
        // point.
        checkRegno(false,queryRegisterSearchEdt.getText().toString());
    }

    private void initTitle() {
        from = getIntent().getStringExtra("from");
        // For the cold-chain entry the title is fixed and the scan icon is left as the layout sets
        // it; any other entry takes the title from the "title" extra and shows the scan icon.
        if (from != null&&from.equals("coldchain")){
            includeTitle.setText("冷链追溯");
        }else{
            includeTitle.setText(getIntent().getStringExtra("title"));
            zxingImg.setVisibility(View.VISIBLE);
        }

        queryRegisterSearchEdt.setHint("请输入一票通号");
    }


    @OnClick({R.id.include_back, R.id.query_register_zxing_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            // Starts the scanner with request code 1000, the code that onActivityResult checks
            // before reading the scanned text.
            case R.id.query_register_zxing_img:
                Intent intent = new Intent(context, CaptureActivity.class);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    private void initAdapter() {
        // Binds each BillListResult.ListObjectBean in list to an item_recordlist row.
        mAdapter = new CommonAdapter<BillListResult.ListObjectBean>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, BillListResult.ListObjectBean item, int position) {

                holder.setText(R.id.item_recordlist_qymc_tv, "" + StringUtils.valueOf((item.getBillno())));
                holder.setText(R.id.item_recordlist_zch_tv, "分销商：" + StringUtils.valueOf((item.getSupplyenter())));
                holder.setText(R.id.item_recordlist_fzr_tv, "供货单位：" + StringUtils.valueOf((item.getEntname())));
                holder.setText(R.id.item_recordlist_dz_tv, "购货日期：" + item.getRegdate());
                holder.setVisible(R.id.item_recordlist_dz_layout, true);
                holder.setVisible(R.id.item_recordlist_fzr_layout, true);
                ((ImageView) holder.getView(R.id.item_recordlist_fzr_iv)).setImageDrawable(getResources().getDrawable(R.drawable.icon_supply));
                ((ImageView) holder.getView(R.id.item_recordlist_dz_iv)).setImageDrawable(getResources().getDrawable(R.drawable.icon_date_cor));
                ((ImageView) holder.getView(R.id.item_recordlist_zch_iv)).setImageDrawable(getResources().getDrawable(R.drawable.icon_sale));
                // Tapping a row passes the bean itself as the "billInfo" extra. Intent.putExtra
                // only accepts it if the bean is Serializable or Parcelable.
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, BillDetailActivity.class);
                        intent.putExtra("billInfo", item);
                        intent.putExtra("from",from);
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.enter_type_img).setVisibility(View.GONE);
            }


        };
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts from page 1 and repeats the search with the field's current
                // text.
                page = 1;
                checkRegno(false,queryRegisterSearchEdt.getText().toString());
            }

            @Override
            public void onLoadMore() {
                page++;
                // Stops the loading indicator so the pull-up gesture does not stay in its loading
                // state.
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });

    }



    private void nextPage(String page, String rows) {
    }

    /**
     * 获取二维码返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //扫描结果回调
        if (requestCode == 1000) {
            // A cancelled scan leaves the field and the list as they
            // were.
            if (resultCode == RESULT_OK) {
                // Both a null result intent and a missing "codedContent" extra are handled by the
                // code below only when data is present.
                if (data != null) {
                    String text = data.getStringExtra("codedContent");

                    // A scanned link carries the ticket number between "billno=" and
                    // "&billSecKey". For "...billno=A123&billSecKey=x", the start index is the
                    // index of "billno=" plus 7 (its length) and the end is the index of
                    // "&billSecKey", which leaves "A123". Without both markers in that order the
                    // text is used whole, as below.
                    if (text.contains("billno=") && text.indexOf("&billSecKey") > text.indexOf("billno=")) {
                        int first = text.indexOf("billno=") + 7;
                        int last = text.indexOf("&billSecKey");
                        text = text.substring(first, last);
                        queryRegisterSearchEdt.setText(text);
                        page = 1;
                        checkRegno(false,queryRegisterSearchEdt.getText().toString());
                    } else {
                        if (!TextUtils.isEmpty(text)) {
                            queryRegisterSearchEdt.setText(text);
                            page = 1;
                            checkRegno(false,queryRegisterSearchEdt.getText().toString());
                        }
                    }
                }
            }
        }
        // Passed to the superclass for every request code, including scans already handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("WrongConstant")
    private void checkRegno(boolean loadmore,String billNo) {
        // Hides the food detail panel so only the ticket list area shows while a ticket search
        // runs.
        scroll.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("billno", billNo);
        params.put("orgcode", orgCode);
        params.put("page", "1");
        // Each request asks for at most 10 rows.
        params.put("rows", "10");
        OKHttp3Task.newInstance(params, getMainLooper())
                .test()
                .responseBean(Constant.BT_BASE + "Mobile/getListBillno.do?", new IBeanCallBack<BillListResult>() {
                    @Override
                    public void fail(String message) {
                        // On failure the old results are dropped, the list is hidden and the
                        // default label shows the failure text.
                        if (list != null) {
                            list.clear();
                        }
                        // The guard skips these view updates once unbind has set the bound view
                        // fields to null.
                        if ((pullLoadMoreRecyclerView != null) && (mAdapter != null)) {
                            responseDefault.setText("数据获取失败");
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void success(String message, BillListResult data) {
                        if (!loadmore){list.clear();}
                        // When the terminal flag is set, the results are added and the list is
                        // shown, with a toast if nothing came back. When the flag is false, the
                        // list is hidden.
                        if (data.isTerminalExistFlag()) {
                            list.addAll(data.getListObject());
                            if (list.size()==0){
                                ToastUtils.showToast(TicketQueryActivity.this,"未查询到相关数据");
                            }
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                        }
                        // Notified in both branches, so an emptied list is redrawn even when it is
                        // hidden.
                        mAdapter.notifyDataSetChanged();

                    }
                });

    }

    private void requestFoodInfo() {
        HashMap<String, String> mHashMap = new HashMap<String, String>();
        mHashMap.put("barcode", queryRegisterSearchEdt.getText().toString());
        OKHttp3Task.newInstance(mHashMap, getMainLooper())
                .test()
                .responseBean(Constant.BT_BASE + "v1/query/getBarcodeinquiryfood.do", new IBeanCallBack<TraceabilityFoodBean>() {
                    @Override
                    public void fail(String message) {
                        Log.e("ddsfec", "fail: ");
                    }

                    @Override
                    public void success(String message, TraceabilityFoodBean data) {

                        // The detail panel becomes visible only when the terminal flag is set. The
                        // first list entry decides what is filled in.
                        if (data.isTerminalExistFlag()) {
                            scroll.setVisibility(View.VISIBLE);
                        }
                        // A non-null count on the first entry clears the ticket list; otherwise
                        // that entry's fields fill the detail panel.
                        if (data.getList().get(0).getCnt() != null) {
                            list.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {

                            TraceabilityFoodBean.ListBean bean = data.getList().get(0);
                            traceabilityInfoCdTv.setText(bean.getProadd());
                            traceabilityInfoSbTv.setText(bean.getBrand());
                            traceabilityInfoGgTv.setText(bean.getTypespf());
                            traceabilityInfoBzqTv.setText(bean.getSavedate());
                            traceabilityInfoSpmcTv.setText(bean.getEntname());
                            traceabilityInfoDwTv.setText(bean.getUnit());
                            traceabilityInfoCjsjTv.setText(bean.getCreatetime());
                            // Both images load from Constant.MAIN plus the path built by
                            // transPicpath and show monitor_err until loading finishes.
                            Picasso.with(mContext).load(com.jalvevo.enforcement.utils.Constant.MAIN + transPicpath(bean.getBuspicpath())).placeholder(R.drawable.monitor_err).into(traceabilityInfo1Img);
                            Picasso.with(mContext).load(com.jalvevo.enforcement.utils.Constant.MAIN + transPicpath(bean.getLicpicpath())).placeholder(R.drawable.monitor_err).into(traceabilityInfo2Img);
                        }
                    }
                });
    }

    /**
     * Returns the fallback noPic.jpg path for a null code or one shorter than 9 characters. When
     * the ninth character is an underscore, the first six and the next two characters become
     * folders. For example, "20110101_ab" gives "/upload/licpic/201101/01/20110101_ab". A code
     * with any other ninth character goes under the fixed folder "2011XX".
     */
    public static String transPicpath(String entcode) {
        String path = "/upload/licpic/noPic.jpg";

        if (entcode != null && entcode.length() >= 9) {
            if ("_".equals(entcode.substring(8, 9))) {
                path = "/upload/licpic/" + entcode.substring(0, 6) + "/" + entcode.substring(6, 8) + "/" + entcode;
            } else {
                path = "/upload/licpic/2011XX/" + entcode;
            }
        }
        return path;
    }

    AreaFilterLayout areaFilterLayout;
    TextView areaTv;
    /**
     * Starts as the decoded preference value and is replaced by each area selection; every ticket
     * query sends it.
     */
    private String orgCode;

    @Override
    public void onAreaSelected(String areaName, String selectedOrgCode, String orgid) {
        // The list is cleared and redrawn before the new query is sent, so tickets of the previous
        // org do not stay on screen while it runs.
        areaTv.setText(areaName);
        page = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        // Set before checkRegno runs, so the query is sent with the newly selected org code.
        orgCode = selectedOrgCode;
        checkRegno(false,queryRegisterSearchEdt.getText().toString());
    }
}
