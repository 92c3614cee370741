/*
 * Lists enterprises page by page for the user's area and lets the user search them by typed text,
 * by a scanned code or by picking another area, then opens an account screen for a tapped row.
 * Every search path sets page, uses patternAllword to pick regno or entname, and calls
 * requestEnterInfo, whose callback fills the shared list and refreshes mAdapter. orgCode, orgLevel
 * and token are read once in initData and reused by every request, and onAreaSelected later
 * replaces orgCode. A scan holding "id=" first looks up the company through getComapnyInfo, which
 * writes its name into the search box and then searches by that text.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TicketEntQueryActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    private static final String TAG = "TicketEntQueryActivity";
    private Context context = this;

    private int type = -1;


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    AreaFilterLayout areaFilterLayout;
    TextView areaTv;

    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    /**
     * Request code shared by the scanner launch in onClick and the check in onActivityResult, so
     * both must use this same value.
     */
    public static final int CAPTURE_COMPANY = 111;

    /**
     * One-based page number sent as currentPage; requestEnterInfo reads it while building its map,
     * so every caller sets or increments it before the call.
     */
    private int page = 1;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

    /**
     * Filled in initData from the "userinfo" preferences: orgCode and orgLevel are stored encoded
     * and go through Encoder.decode, while token is used as stored.
     */
    private String orgCode, orgLevel, token;
    private CommonAdapter<RecordListBean.ListObjectBean> mAdapter;

    /**
     * Rows shown by mAdapter; it is handed to the adapter in initAdapter and afterwards only
     * cleared or appended to, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    List<RecordListBean.ListObjectBean> list = new ArrayList<>();


    @Override
    protected int initView() {
        return R.layout.activity_ticket_ent_query;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {

        initTitle();
        // orgCode and orgLevel are decoded with the same fixed first argument that
        // requestEnterInfo passes to Encoder.encode for regno.
        orgCode = Encoder.decode("2016petecc2017$%2018@#2019",
                getSharedPreferences("userinfo", MODE_APPEND)
                        .getString("orgcode", ""));
        orgLevel = Encoder.decode("2016petecc2017$%2018@#2019",
                getSharedPreferences("userinfo",MODE_APPEND)
                        .getString("orglevel",""));
        token = getSharedPreferences("userinfo",MODE_APPEND)
                .getString("token", "");

        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = (TextView) findViewById(R.id.area_all);
        // The lambda reads the orgCode field on each click, so after onAreaSelected the filter
        // opens at the newly chosen area.
        areaTv.setOnClickListener(view -> {
            areaFilterLayout.showAreaWithCode(orgCode);
        });
        // initAdapter must run before initRecycler, which hands mAdapter to the recycler view, and
        // both must run before the first request, whose callback calls mAdapter.
        initAdapter();
        initRecycler();

        // The first load always searches by name with whatever the box holds and does not go
        // through patternAllword.
        requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString().trim());

    }





    private void initTitle() {
        includeTitle.setText("企业列表");
    }

    /**
     * Only the scanner result is handled: requestCode CAPTURE_COMPANY, RESULT_OK, a non-null
     * Intent and a non-empty "codedContent"; anything else is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_COMPANY) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(content)) {
                        // A scanned link is reduced to the text after "id=" up to the next '&', so
                        // "...?id=42" and "...?id=42&t=1" give "42".
                        if (content.contains("id=")) {
                            String companyId = StringUtils.idParam(content).trim();
                            getComapnyInfo(companyId);
                        } else {
                            // Other scanned text becomes the search text and is searched from page
                            // 1; patternAllword returns only 1 or 2, so exactly one request is
                            // sent.
                            queryRegisterSearchEdt.setText(content.trim());
                            page = 1;
                            if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==1){
                                requestEnterInfo(false,queryRegisterSearchEdt.getText().toString(),"");
                            }else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==2){
                                requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up one company by id and, when it is found, turns it into a name search; the list is
     * cleared on any successful response, even one that finds nothing, but left as it was on fail.
     */
    private void getComapnyInfo(String companyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", companyId);
        map.put("token", token);
            OKHttp3Task.newInstance(map, getMainLooper()).test()
                    .responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<RecordListBean>() {
                        @Override
                        public void success(String message, RecordListBean recordListBean) {
                            list.clear();
                            mAdapter.notifyDataSetChanged();
                            // A result counts as found only when the terminal-exist flag is set
                            // and the list is non-empty; the first entry's entname then becomes
                            // the search text, searched from page 1.
                            if (recordListBean.isTerminalExistFlag()) {
                                if (recordListBean.getListObject() != null && recordListBean.getListObject().size() > 0) {
                                    queryRegisterSearchEdt.setText(recordListBean.getListObject().get(0).getEntname());
                                    page = 1;
                                    if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==1){
                                        requestEnterInfo(false,queryRegisterSearchEdt.getText().toString(),"");
                                    }else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==2){
                                        requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());
                                    }
                                } else {
                                    Toast.makeText(TicketEntQueryActivity.this, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(TicketEntQueryActivity.this, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void fail(String errMessage) {
                            Toast.makeText(TicketEntQueryActivity.this, "查询企业信息失败", Toast.LENGTH_SHORT).show();
                        }
                    });
    }




    /**
     * Fetches one page of ten enterprises for the current orgCode and orgLevel. Callers put the
     * query in exactly one of regno or entname and pass an empty string for the other, and
     * isLoadMore decides whether the results replace list or extend it.
     */
    private void requestEnterInfo(boolean isLoadMore, String regno, String entname) {
        HashMap<String, String> map = new HashMap<>();
        map.put("entname", entname);
        // enttype is "1" only when BuildConfig.PROVINCE is 21, otherwise "0".
        if(BuildConfig.PROVINCE==21){
            map.put("enttype", "1");
        }else{
            map.put("enttype", "0");
        }

        map.put("size", "10");
        map.put("currentPage", page + "");
        map.put("orgcode", orgCode);
        map.put("orglevel", orgLevel);
        map.put("token", token);

        // regno goes through Encoder.encode only when NetworkManager.ENV is 0; other environments
        // send the plain text.
        if (NetworkManager.ENV==0){
            map.put("regno", Encoder.encode("2016petecc2017$%2018@#2019", regno));
        }else{
            map.put("regno", regno);
        }



        // 请求企业信息
        OKHttp3Task.newInstance(map, getMainLooper()).test()
                .responseBean(Constant.URL_REQUEST_ENTERINFO, new IBeanCallBack<RecordListBean>() {
                    @Override
                    public void fail(String errMessage) {
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                        // Undo the increment made by onLoadMore so the next scroll asks for the
                        // same page again, e.g. a failed page 3 sets page back to 2.
                        if (isLoadMore) {
                            page--;
                        }
                        // The pull or load-more indicator is stopped on both outcomes, here and in
                        // success.
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void success(String message, RecordListBean entity) {
                        // A fresh search or refresh replaces the rows; load more keeps them and
                        // appends.
                        if (!isLoadMore) {
                            list.clear();
                        }
                        if (entity != null && entity.getListObject() != null && entity.getListObject().size() > 0) {
                            list.addAll(entity.getListObject());
                        } else if (entity != null) {
                            Toast.makeText(context, entity.getErrMessage(), Toast.LENGTH_SHORT).show();
                        }
                        mAdapter.notifyDataSetChanged();
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();


                    }
                });


    }


    // 返回 2 表示按企业名称查询，1 表示按许可证号查询
    public int patternAllword(String str){
        // Text that PatternUtils.isHasWord accepts counts as a name; otherwise length decides, so
        // if isHasWord rejects them "12345" (five characters) is still a name search and "123456"
        // a licence search.
        if (PatternUtils.isHasWord(str)){
            Log.e("ddsfec","是企业名称");
            return 2;
        }else{
            if (str.length()<6){
                return 2;
            }else{
                Log.e("ddsfec","是许可证号");
                return 1;
            }
        }
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and replaces the list.
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==1){
                    requestEnterInfo(false,queryRegisterSearchEdt.getText().toString(),"");
                }else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==2){
                    requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());
                }
            }

            @Override
            public void onLoadMore() {
                // Advance before the request, because requestEnterInfo reads page while building
                // its map; a failed load rolls it back.
                page++;
                if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==1){
                    requestEnterInfo(true,queryRegisterSearchEdt.getText().toString().trim(),"");
                }else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==2){
                    requestEnterInfo(true,"",queryRegisterSearchEdt.getText().toString().trim());
                }
            }
        });
    }


    @OnClick({R.id.include_back, R.id.search_btn, R.id.query_register_zxing_img})
    public void onClick(View view) {
        // Debounced clicks from TicketEntQueryActivity_ViewBinding arrive here for the three ids
        // listed in @OnClick.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:
                // The search button trims the text and restarts at page 1, replacing the current
                // rows.
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==1){
                    requestEnterInfo(false,queryRegisterSearchEdt.getText().toString().trim(),"");
                }else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==2){
                    requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString().trim());
                }
                break;
            case R.id.query_register_zxing_img:
                // The scanner's answer comes back through onActivityResult under CAPTURE_COMPANY.
                startActivityForResult(new Intent(this, CaptureActivity.class), CAPTURE_COMPANY);
                break;
        }
    }


    private void initAdapter() {
        // Builds the row adapter over list with the item_recordlist layout; convert fills the
        // labelled text fields, picks a type icon and makes the row open
        // TicketAccountQueryActivity.
        mAdapter = new CommonAdapter<RecordListBean.ListObjectBean>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, RecordListBean.ListObjectBean listObjectBean, int i) {
                holder.setText(R.id.item_recordlist_qymc_tv, "" + StringUtils.valueOf(listObjectBean.getEntname()));
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + StringUtils.valueOf(listObjectBean.getRegno()));
                holder.setText(R.id.item_recordlist_fzr_tv, "负责人：" + StringUtils.valueOf(listObjectBean.getFzr()));
                holder.setText(R.id.item_recordlist_dz_tv, "地址：" + listObjectBean.getAddr());
                String enttype = StringUtils.valueOf(listObjectBean.getEnttype());
                ImageView imageView = holder.getView(R.id.enter_type_img);

                // Only codes "1" to "7" set an icon, "7" only when PROVINCE is 1; any other code
                // leaves the icon cleared.
                imageView.setImageDrawable(null);
                switch (enttype) {
                    case "1":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.sc));
                        break;
                    case "2":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.lt));
                        break;
                    case "3":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.cy));
                        break;
                    case "4":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.bj));
                        break;
                    case "5":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sy));
                        break;
                    case "6":
                        // Code "6" picks between two icons by BuildConfig.PROVINCE.
                        if(BuildConfig.PROVINCE==1){
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.type_ncp));
                        }else{
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.tzsb_sc));
                        }
                        break;
                    case "7":
                        if(BuildConfig.PROVINCE==1){
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_npsc));
                        }
                        break;

                }

                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row's userid, turned into a string, is passed on as the "userid"
                        // extra.
                        dalyCheck(listObjectBean.getUserid() + "", TicketAccountQueryActivity.class);

                    }
                });
            }
        };
    }


    /**
     * Starts the given activity class with id as the "userid" string extra.
     */
    private void dalyCheck(String id, Class clz) {
        Intent intent = new Intent(context, clz);
        intent.putExtra("userid", id);
        startActivity(intent);
    }

    @Override
    public void onAreaSelected(String areaName, String orgCode, String orgid) {
        areaTv.setText(areaName);
        // Search the chosen area from its first page by the current text.
        page=1;
        // The rows are cleared at once so results from the old area vanish before the new response
        // arrives.
        list.clear();
        mAdapter.notifyDataSetChanged();
        // this. is needed because the orgCode parameter hides the field; the new value then
        // applies to every later request and every later opening of the filter.
        this.orgCode=orgCode;
        if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==1){
            requestEnterInfo(false,queryRegisterSearchEdt.getText().toString(),"");
        }else if (patternAllword(queryRegisterSearchEdt.getText().toString().trim())==2){
            requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());
        }

    }

}
