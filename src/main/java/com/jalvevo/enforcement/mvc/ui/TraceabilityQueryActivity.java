/*
 * Lets the user look up food traceability records by barcode, within an organisation code that
 * starts from saved user info and can be replaced by picking an area. The barcode is either typed
 * into the search box or returned from the scanner screen. Each query first posts the barcode and
 * orgcode to the barcode query endpoint. When the response flags existing records they fill the
 * list shown by the pull-to-refresh recycler; otherwise a second request fetches product details
 * for the same barcode and shows them in the detail scroll area, or shows a no-data message.
 * Search, pull-to-refresh, scan results and area changes all go through checkRegno, and tapping a
 * row opens TraceabilityTypeActivity with that record's fields as string extras.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.TraceabilityFoodBean;
import com.jalvevo.enforcement.mvc.bean.TraceabilityListBean;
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

/**
 * Implements the area listener so that onAreaSelected receives the picked area and re-runs the
 * barcode query under its code.
 */
public class TraceabilityQueryActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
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
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.response_default)
    TextView responseDefault;
    /**
     * Backing list handed to mAdapter by reference in initAdapter, so every clear or addAll on it
     * must be followed by notifyDataSetChanged for the rows on screen to change.
     */
    List<TraceabilityListBean.ListBean> list = new ArrayList<>();
    private CommonAdapter<TraceabilityListBean.ListBean> mAdapter;
    private Context context = this;
    /**
     * Reset to 1 on refresh, on a successful scan and on an area change, and incremented by
     * onLoadMore.
     */
    private int page = 1;
    /**
     * Holds the search-box text from the last query whose response flagged existing records; it
     * stays empty until such a response arrives.
     */
    private String codeTag = "";
    TextView areaTv;
    AreaFilterLayout areaFilterLayout;
    /**
     * Organisation code sent with each barcode query; loaded in initData from saved user info and
     * overwritten by onAreaSelected.
     */
    private String orgcode;
    private Context mContext = this;

    @Override
    protected int initView() {
        return R.layout.activity_traceability_query;
    }

    /**
     * Order matters here: the adapter must exist before initRecycler attaches it, and orgcode must
     * be loaded before the first checkRegno so the startup query carries it. The area click lambda
     * reads orgcode only when tapped, so it sees the loaded or area-selected value rather than the
     * null held before loading.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // 初始化展开布局
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);

        //区域切换选择
        areaTv = (TextView) findViewById(R.id.area_all);
        areaTv.setOnClickListener(v -> {
            areaFilterLayout.showAreaWithCode(orgcode);
        });

        initTitle();
        initAdapter();
        initRecycler();

        SharedPreferences userinfo = getSharedPreferences("userinfo", MODE_PRIVATE);
        // A missing orgcode preference falls back to an empty string before decoding, and the
        // decoded result is what goes into the orgcode request parameter.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", userinfo.getString("orgcode", ""));
        // Search makes the list visible again and hides the default message, which requestFoodInfo
        // may have shown for an earlier barcode, before it queries.
        searchBtn.setOnClickListener(v -> {
            pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            responseDefault.setVisibility(View.GONE);
            checkRegno(false, queryRegisterSearchEdt.getText().toString());
        });
        // Startup query with whatever the search box holds at that moment, so the screen loads
        // without user action.
        checkRegno(false, queryRegisterSearchEdt.getText().toString());
    }

    private void initTitle() {
        includeTitle.setText("食品安全追溯");
        queryRegisterSearchEdt.setHint("请输入条形码查询");
    }

    /**
     * The two ids are wired to this method by the binding class; request code 1000 here must match
     * the check in onActivityResult.
     */
    @OnClick({R.id.query_register_zxing_img, R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.query_register_zxing_img:
                Intent intent = new Intent(context, CaptureActivity.class);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<TraceabilityListBean.ListBean>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, TraceabilityListBean.ListBean s, int position) {

                // Row text comes from the list bean: StringUtils.valueOf wraps the name, barcode
                // and supplier number, while the address line concatenates accounttype directly
                // and its layout row is hidden just below.
                holder.setText(R.id.item_recordlist_qymc_tv, "" + StringUtils.valueOf(s.getEntname()));
                holder.setText(R.id.item_recordlist_zch_tv, "条形码：" + StringUtils.valueOf(s.getRegno()));
                holder.setText(R.id.item_recordlist_fzr_tv, "供货商注册号：" + StringUtils.valueOf(s.getSupplyregno()));
                holder.setText(R.id.item_recordlist_dz_tv, "地址：" + s.getAccounttype());

                holder.setVisible(R.id.item_recordlist_dz_layout, false);
                holder.setVisible(R.id.item_recordlist_fzr_layout, true);
                ((ImageView) holder.getView(R.id.item_recordlist_fzr_iv)).setImageDrawable(getResources().getDrawable(R.drawable.record_icon_fzr));


                // Each extra is built by string concatenation, so a null field arrives in
                // TraceabilityTypeActivity as the text "null"; the barcode extra carries regno,
                // and selectType is always "2".
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, TraceabilityTypeActivity.class);
                        intent.putExtra("selectType", "2");
                        intent.putExtra("fromtype", "" + s.getFromtype());
                        intent.putExtra("supplyregno", s.getSupplyregno() + "");
                        intent.putExtra("accounttype", "" + s.getAccounttype());
                        intent.putExtra("enttype", s.getEnttype() + "");
                        intent.putExtra("entname", s.getEntname() + "");
                        intent.putExtra("userid", s.getUserid() + "");
                        intent.putExtra("barcode", s.getRegno() + "");
                        startActivity(intent);
                    }
                });

                // Picks the source icon from fromtype. Codes 6 and 7 depend on
                // BuildConfig.PROVINCE. Any other code, and 7 on other builds, clears the icon.
                switch (s.getFromtype()) {
                    case "1":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        if (BuildConfig.PROVINCE == 1)
                            ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        else
                            ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        break;
                    case "7":
                        if (BuildConfig.PROVINCE == 1)
                            ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        else
                            ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(null);
                        break;
                    default:
                        ((ImageView) holder.getView(R.id.enter_type_img)).setImageDrawable(null);
                        break;
                }
            }
        };
    }

    private void initRecycler() {
        // 设置布局管理器为线性
        pullLoadMoreRecyclerView.setLinearLayout();
        //设置适配器
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        // Refresh resets page and repeats the barcode query from the current box text; load-more
        // only increments page and ends the loading indicator at once.
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                checkRegno(false, queryRegisterSearchEdt.getText().toString());
            }

            @Override
            public void onLoadMore() {
                page++;
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    /**
     * Hides the detail scroll first so product details from an earlier barcode never sit beside
     * new results; only requestFoodInfo shows it again, once details arrive.
     */
    private void checkRegno(boolean fromScan, String regno) {
        scroll.setVisibility(View.GONE);

        HashMap<String, String> params = new HashMap<>();
        params.put("barcode", regno);
        params.put("orgcode", orgcode);

        // The main looper is passed to the task, and both callbacks below update views and the
        // list directly.
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.BT_BASE + "v1/query/queryBarcode.do?", new IBeanCallBack<TraceabilityListBean>() {
            @Override
            public void fail(String message) {
                ToastUtils.showToast(TraceabilityQueryActivity.this, message);
                // The null checks cover fields that the binding's unbind sets to null.
                if (pullLoadMoreRecyclerView != null) {
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void success(String message, TraceabilityListBean bean) {
                // The list is cleared before either branch. Example: a barcode with records
                // returns isTerminalExistFlag true, its entries replace the old rows and codeTag
                // takes the box text; otherwise the list is left empty on screen while
                // requestFoodInfo runs.
                list.clear();

                if (bean.isTerminalExistFlag()) {
                    list.addAll(bean.getList());
                    codeTag = queryRegisterSearchEdt.getText().toString();
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                } else {
                    requestFoodInfo();
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                }
                mAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the scanner launched from onClick with code 1000; a cancelled scan or empty
        // codedContent leaves the box and list unchanged. The scanned text is written into the box
        // first because requestFoodInfo reads its barcode from there rather than from a parameter.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            String codedContent = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(codedContent)) {
                queryRegisterSearchEdt.setText(codedContent);
                page = 1;
                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                responseDefault.setVisibility(View.GONE);
                checkRegno(true, queryRegisterSearchEdt.getText().toString());
            }
        }
        // Every result, handled or not, is still passed to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks up product details for the barcode in the box. An empty list or a non-null cnt on the
     * first entry means no qualification data: the list is emptied and hidden, and the complaint
     * message is shown
     * instead.
     */
    private void requestFoodInfo() {

        HashMap<String, String> params = new HashMap<>();
        params.put("barcode", queryRegisterSearchEdt.getText().toString());

        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.BT_BASE + "v1/query/getBarcodeinquiryfood.do", new IBeanCallBack<TraceabilityFoodBean>() {
            @Override
            public void fail(String message) {
                Log.e("ddsfec", "fail: ");
                ToastUtils.showToast(TraceabilityQueryActivity.this, message);
            }

            @Override
            public void success(String message, TraceabilityFoodBean bean) {

                if (bean.getList().isEmpty() || bean.getList().get(0).getCnt() != null) {
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                    scroll.setVisibility(View.GONE);
                    responseDefault.setVisibility(View.VISIBLE);
                    responseDefault.setText("未获取到该商品相关资质信息，请拨打12331投诉举报！");
                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                    return;
                }
                // Product found: the list container is shown again, holding the empty list left by
                // checkRegno, and only the first entry fills the detail fields.
                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);

                TraceabilityFoodBean.ListBean listBean = bean.getList().get(0);
                scroll.setVisibility(View.VISIBLE);
                traceabilityInfoCdTv.setText(listBean.getProadd());
                traceabilityInfoSbTv.setText(listBean.getBrand());
                traceabilityInfoGgTv.setText(listBean.getTypespf());
                traceabilityInfoBzqTv.setText(listBean.getSavedate());

                traceabilityInfoSpmcTv.setText(listBean.getEntname());
                traceabilityInfoDwTv.setText(listBean.getUnit());
                traceabilityInfoCjsjTv.setText(listBean.getCreatetime());

                // Image URLs join the MAIN base from the utils Constant class, not the mvc
                // Constant used for the endpoints, with the path from transPicpath; the
                // placeholder shows while loading.
                Picasso.with(mContext)
                        .load(com.jalvevo.enforcement.utils.Constant.MAIN + transPicpath(listBean.getBuspicpath()))
                        .placeholder(R.drawable.monitor_err)
                        .into(traceabilityInfo1Img);

                Picasso.with(mContext)
                        .load(com.jalvevo.enforcement.utils.Constant.MAIN + transPicpath(listBean.getLicpicpath()))
                        .placeholder(R.drawable.monitor_err)
                        .into(traceabilityInfo2Img);

            }

        });
    }

    /**
     * Maps a stored picture name to a server path. A name of nine or more characters with an
     * underscore at index 8 is filed by its first six and next two characters: 20160315_a.jpg
     * gives /upload/licpic/201603/15/20160315_a.jpg. Longer names without that underscore go under
     * one fixed folder, and a null or shorter name gives the noPic.jpg path.
     */
    public static String transPicpath(String picPath) {
        if (picPath != null && picPath.length() >= 9) {
            if ("_".equals(picPath.substring(8, 9))) {
                return "/upload/licpic/" + picPath.substring(0, 6) + "/" + picPath.substring(6, 8) + "/" + picPath;
            } else {
                return "/upload/licpic/2011XX/" + picPath;
            }

        } else {
            return "/upload/licpic/noPic.jpg";
        }
    }

    /**
     * Switching area empties the list and hides the message at once; the selected code replaces
     * orgcode before the re-query, so the new request carries it.
     */
    @Override
    public void onAreaSelected(String areaname, String code, String orgid) {
        areaTv.setText(areaname);
        responseDefault.setVisibility(View.GONE);
        pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
        page = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        orgcode = code;

        checkRegno(false, queryRegisterSearchEdt.getText().toString());
    }

    private void nextPage(String areaname, String code) {

    }
}
