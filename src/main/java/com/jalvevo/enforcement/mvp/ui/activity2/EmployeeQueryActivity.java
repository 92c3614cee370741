/*
 * Shows a paged list of employee qualification records for one organisation code, filtered by a
 * typed name, and opens a certificate detail screen for a chosen person. initData decodes the
 * stored orgcode, sets up the adapter and listeners, then loads the first page. Every load goes
 * through getListData to queryCloseList, whose callback fills the shared list. The page counter,
 * orgcode and list are shared state: search, pull-to-refresh and area selection reset page to 1,
 * load-more increments it, and a failed request steps it back. A row tap, or a QR scan read back
 * in onActivityResult, starts CertificateDetailActivity with an id card number.
 */
package com.jalvevo.enforcement.mvp.ui.activity2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.CY_CYRYListEntity;
import com.jalvevo.enforcement.mvp.model.CY_CYRYListEntity.SizeBean;
import com.jalvevo.enforcement.mvp.ui.adapter.BaseCommonAdapter;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.exam.utils.ListUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeeQueryActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener{

    @BindView(R.id.common_title_bar_tv_title) TextView includeTitle;
    @BindView(R.id.toolbar_right_btn) TextView toolbar_right_btn;
    @BindView(R.id.common_title_bar_layout_left) LinearLayout common_title_bar_layout_left;
    @BindView(R.id.search_btn) TextView searchBtn;
    @BindView(R.id.query_register_search_edt) EditText queryRegisterSearchEdt;
    @BindView(R.id.spinner_ent_status) Spinner spinnerEntStatus;
    @BindView(R.id.area_all) TextView areaTv;
    @BindView(R.id.query_register_zxing_img) ImageView queryRegisterZxingImg;
    @BindView(R.id.query_list) PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.ll_msg) LinearLayout llMsg;
    /**
     * Backs the adapter. The response callback clears it on page 1 and appends to it on later
     * pages, and each change is followed by notifyDataSetChanged so rows and data stay in step.
     */
    List<SizeBean> list= new ArrayList<>();
    private BaseCommonAdapter<SizeBean> mAdapter;
    /**
     * One-based page number sent with each request. It is changed before a request is made and
     * read back in the callback to decide between replacing and appending.
     */
    private int page=1;
    /**
     * Starts empty, is replaced in initData by the decoded stored value, and is replaced again
     * whenever an area is picked in onAreaSelected.
     */
    private String orgcode="";
    private int pass=-1;


    @Override
    protected int initView() {
        return R.layout.activity_employee_query;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("从业人员资格证");
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);
        // The stored orgcode is decoded before use, because it serves both as a request parameter
        // and as the area picker's starting code.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019",sharedPreferences.getString("orgcode",""));
        // The adapter must exist before the first getListData call below, because the response
        // callback calls mAdapter.notifyDataSetChanged.
        initAdapter();
        spinnerEntStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                 // Spinner position 0 maps to -1, position 1 maps to 0, and so on.
                 pass = (position-1);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        common_title_bar_layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search starts again from page 1, so the callback replaces the list instead
                // of appending the new results to the old ones.
                page =1 ;
                getListData();
            }
        });
        queryRegisterZxingImg.setVisibility(View.VISIBLE);
        queryRegisterZxingImg.setOnClickListener(new View.OnClickListener() {//扫描二维码
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmployeeQueryActivity.this, CaptureActivity.class);
                // Request code 666 links the scanner's result to the matching case in
                // onActivityResult.
                startActivityForResult(intent, 666);
            }
        });

        queryRegisterSearchEdt.setHint("请输入姓名");
        AreaFilterLayout areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        // The picker opens at the current orgcode, and the chosen area comes back through
        // onAreaSelected.
        areaTv.setOnClickListener(mV -> areaFilterLayout.showAreaWithCode(orgcode));
        // The first load uses page 1 and whatever the search box holds, normally empty.
        getListData();
    }
    private void getListData(){
    queryCloseList();
    }
    private void initAdapter() {
        mAdapter = new BaseCommonAdapter<SizeBean>(list,R.layout.item_employee_list) {
            @Override
            public void setViews(MyViewHolder holder, final int position) {
                final SizeBean bean = list.get(position);
                holder.setText(R.id.food_sc_scs_list_tv_title, bean.getName());
                // The sex code "M" shows 男 and "F" shows 女; any other value, including null, shows
                // 未知. Calling equals on the literal keeps a null code from throwing.
                holder.setText(R.id.food_sc_scs_list_tv_summary,"性别："+("M".equals(bean.getSex()) ? "男" :
                        "F".equals(bean.getSex()) ? "女" : "未知"));
                holder.setText(R.id.food_sc_scs_list_tv_id,"身份证号："+bean.getIdcard());

                holder.setText(R.id.food_sc_scs_list_tv_time, DateUtil.cutTime(bean.getSendlicdate()));

                ((TextView) holder.getView(R.id.food_sc_scs_list_tv_iscomplete)).setVisibility(View.GONE);
                // An empty result shows "--", exactly "1" shows 合格, and any other value shows 不合格.
                if(StringUtils.isEmpty(bean.getPhyiresult())){
                    holder.setText(R.id.food_sc_scs_list_tv_iscomplete,"--");
                }else {
                    if(bean.getPhyiresult().equals("1")){
                        holder.setText(R.id.food_sc_scs_list_tv_iscomplete,"合格");
                    }else {
                        holder.setText(R.id.food_sc_scs_list_tv_iscomplete,"不合格");
                    }
                }

                holder.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the row's id card number with "more" set to "0", the same extras
                        // getEmployeeCerInfo sends for a scanned code.
                        Intent intent = new Intent(mContext, CertificateDetailActivity.class);
                        intent.putExtra("idcard",bean.getIdcard());
                        intent.putExtra("more","0");
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-down always restarts from page 1, so the callback replaces the list.
                page = 1;
                getListData();
            }
            @Override
            public void onLoadMore() {
                // The page is advanced before the request is made. If the request fails, the fail
                // callback steps it back.
                page++;
                getListData();
            }
        });
    }

    /**
     * Paths shorter than 9 characters, or null, map to a fixed placeholder. When the character at
     * index 8 is '_', the first six and the next two characters become folders: "20110512_a.jpg"
     * gives "/upload/licpic/201105/12/20110512_a.jpg". Otherwise the path goes under the fixed
     * folder "2011XX".
     */
    public static String transPicpath(String path) {
        if (path == null || path.length() < 9) {
            return "/upload/licpic/noPic.jpg";
        }
        boolean flag = "_".equals(path.substring(8, 9));
        if (flag) {
            return "/upload/licpic/" + path.substring(0, 6) + "/"+ path.substring(6, 8) + "/" + path;
        } else {
            return "/upload/licpic/2011XX/" + path;
        }

    }
    private void queryCloseList(){
        String name = queryRegisterSearchEdt.getText().toString();
        Map<String,String> params = new HashMap<>();
        // Parameters are sent as strings. Rows is fixed at 10, so page 3 asks for records 21 to
        // 30.
        params.put("page",page+"");
        params.put("rows","10");
        params.put("orgcode",orgcode);
        // The id card filter is always sent empty; only the name and orgcode narrow the results.
        params.put("idcard","");
        params.put("name",name);
        Log.e("params",params.toString());
        OKHttp3Task.newInstance(params,getMainLooper()).test().responseBean(Constant.MAIN+"billyexjg-gs-cy/api/v1/re/employee/qualificationList", new IBeanCallBack<CY_CYRYListEntity>() {
            @Override
            public void fail(String msg) {
                // Undoes the increment from onLoadMore, so a failed load of page 3 leaves page at
                // 2 and the next load-more asks for 3 again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                // Stops the pull or load indicator. success does the same, so the indicator ends
                // whichever callback runs.
                recyclerView.setPullLoadMoreCompleted();
            }
            @Override
            public void success(String msg, CY_CYRYListEntity t) {
                if(t!=null&&t.isTerminalExistFlag()){
                    if (t.getTotal() > 0) {
                        // On page 1 the old rows are dropped, and an empty first page shows the
                        // llMsg placeholder.
                        if (page == 1) {
                            list.clear();
                            if(ListUtils.isEmpty(t.getRows())){
                                llMsg.setVisibility(View.VISIBLE);
                            }
                        }
                        // Any non-empty page hides the placeholder and appends its rows. An empty
                        // later page leaves both the list and the placeholder as they were.
                        if(!ListUtils.isEmpty(t.getRows())) {
                            llMsg.setVisibility(View.GONE);
                            list.addAll(t.getRows());
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A total of zero clears the list and shows a toast; the placeholder's
                        // visibility is left unchanged in this branch.
                        list.clear();
                        mAdapter.notifyDataSetChanged();
                        Toast.makeText(mContext,"无数据",Toast.LENGTH_SHORT).show();
                    }
                }else {//无数据
                    // A null response, or one whose flag is false, clears the list and shows the
                    // placeholder.
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                    llMsg.setVisibility(View.VISIBLE);
                }
                recyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void onAreaSelected(String areaName, String orgcode, String orgid) {
        areaTv.setText(areaName);
        this.orgcode = orgcode;
        page = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        getListData();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 666:
                // A cancelled scan does nothing.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String result = data.getStringExtra("codedContent");
                        if (!TextUtils.isEmpty(result)) {
                            // the id card number is the value after the last '='
                            if (result.contains("idcard=")) {
                                // Takes everything from the last '=' onward and strips the '=':
                                // "…?idcard=123" gives "=123", then "123". contains("idcard=")
                                // guarantees lastIndexOf finds a '=', so substring cannot throw.
                                String string = result.substring(result.lastIndexOf("=")).replace("=", "").trim();
                                getEmployeeCerInfo(string);
                            } else {
                                Toast.makeText(mContext,"二维码错误",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;
        }
    }
    /**
     * Only starts CertificateDetailActivity, with the same extras a row tap sends, so both paths
     * reach the same screen.
     */
    private  void  getEmployeeCerInfo(String idcard){
        Intent intent = new Intent();
        intent.setClass(mContext,CertificateDetailActivity.class);
        intent.putExtra("idcard",idcard);
        intent.putExtra("more","0");
        startActivity(intent);
    }
}
