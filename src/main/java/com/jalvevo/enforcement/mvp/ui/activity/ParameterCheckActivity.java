/*
 * Shows a paged list of records fetched from the server, filtered by a spinner-chosen type, a main
 * search text and an optional barcode, either of which can be typed or scanned. onCreate binds the
 * views, then sets up the spinner, the row adapter over mList and the pull-to-refresh list, in
 * that order. Every query goes through requestEnterInfo, which reads the shared fields page and
 * type; search and name change only through the search button or a scan result, so refresh and
 * load-more repeat the last accepted query. Tapping a row opens ParameterCheck_detailsActivity
 * with that row's billno.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.model.bean.version.ParameterCheckBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParameterCheckActivity extends AppCompatActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_search_edt2)
    EditText queryRegisterSearchEdt2;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.parameter_check_list_iv)
    LinearLayout parameterCheckListIv;
    @BindView(R.id.parameter_check_list_rv)
    PullLoadMoreRecyclerView parameterCheckListRv;

    /**
     * Backing list shared with mAdapter: a fresh query clears it before filling, load-more
     * appends, and the adapter is notified after either.
     */
    private List<ParameterCheckBean.ListObjectBean.RowsBean> mList = new ArrayList<>();
    private CommonAdapter<ParameterCheckBean.ListObjectBean.RowsBean> mAdapter;

    private String token;
    /**
     * Spinner position 0 to 3; it is sent as the "type" parameter and also picks which key carries
     * the search text.
     */
    private int type;

    /**
     * Request codes for the scanner: each one tells onActivityResult which text field the scanned
     * text goes into.
     */
    public static final int CAPTURE_COMPANY_FIRST = 110;
    public static final int CAPTURE_COMPANY = 111;
    /**
     * One-based page number: reset to 1 for every new query, raised before load-more, and lowered
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Last accepted main search text; name holds the barcode text. Both are kept so refresh and
     * load-more resend the same filter.
     */
    private String search = "";  // 搜索
    private String name = "";  // 搜索

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parameter_check);
        // Must run before initTitle, which writes to the bound views.
        ButterKnife.bind(this);
        initTitle();
        // initAdapter must come before initRecycler, because initRecycler hands mAdapter to the
        // list and would otherwise pass null.
        initAdapter();
        initRecycler();
    }

    @SuppressLint("WrongConstant")
    private void initTitle() {
        includeTitle.setText(R.string.home_function_entry_text_check);
        queryRegisterSearchEdt.setHint("请输入购货商社会信用代码或者许可证号");
        // Reads the saved token from the "userinfo" preferences and uses an empty string if none
        // is stored.
        token = getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token", "");

        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("一票通");
        strings.add("购货单位");
        strings.add("供货商");
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_check, strings);
        spinnerType.setAdapter(stringArrayAdapter);
        // Preselects the last of the four entries, index 3; the type field itself changes only
        // when the listener below reports a selection.
        spinnerType.setSelection(strings.size() - 1);
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position for the next request. Positions 0, 2 and 3 use the same
                // name, licence or credit-code hint, and position 1 uses the bill-number hint.
                type = position;
                switch (position) {
                    case 0:
                        queryRegisterSearchEdt.setHint("请输入企业名称/许可证/统一信用代码");
                        break;
                    case 1:
                        queryRegisterSearchEdt.setHint("请输入或扫描一票通");
                        break;
                    case 2:
                        queryRegisterSearchEdt.setHint("请输入企业名称/许可证/统一信用代码");
                        break;
                    case 3:
                        queryRegisterSearchEdt.setHint("请输入企业名称/许可证/统一信用代码");
                        break;
                    default:

                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initAdapter() {

        // Binds each row's six fields, each with a fixed label prefix; item is final so the row's
        // click listener can read it.
        mAdapter = new CommonAdapter<ParameterCheckBean.ListObjectBean.RowsBean>(this, R.layout.parameter_check_item, mList) {
            @Override
            protected void convert(ViewHolder holder, final ParameterCheckBean.ListObjectBean.RowsBean item, int position) {
                holder.setText(R.id.parameter_check_tv1, "一票通: " + item.billno);
                holder.setText(R.id.parameter_check_tv2, "供货商: " + item.entername);
                holder.setText(R.id.parameter_check_tv3, "销货日期: " + item.regdate);
                holder.setText(R.id.parameter_check_tv4, "商品名称: " + item.mdsename);
                holder.setText(R.id.parameter_check_tv5, "条码: " + item.barcode);
                holder.setText(R.id.parameter_check_tv6, "购货单位: " + item.supplyenter);

                holder.setOnClickListener(R.id.parameter_check_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ParameterCheckActivity.this, ParameterCheck_detailsActivity.class);
                        // The bill number is the only key handed to the detail screen.
                        intent.putExtra("billno", item.billno);
                        startActivity(intent);
                    }
                });

            }
        };
    }

    private void initRecycler() {
        //下拉刷新
        parameterCheckListRv.setLinearLayout();
        parameterCheckListRv.setAdapter(mAdapter);
        parameterCheckListRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over at page 1 and asks for replacement rows (loadmore false).
                page = 1;
                requestEnterInfo(false, search,name);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so a failure can step it back.
                page++;
                requestEnterInfo(true, search,name);
            }
        });
    }

    /**
     * 按所选类型和条码分页查询列表
     */
    private void requestEnterInfo(final boolean loadmore, String search,String name) {

        // Example: type 1, search "A", page 2 and a non-empty barcode field give page=2, rows=10,
        // type=1, billno=A, barcode=name. The page size is fixed at 10.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("rows", "10");
        params.put("type", type + "");
        // Types 0 and 3 send the text as enternameorregno, type 1 as billno and type 2 as
        // supplynameorregno; any other value sends no search key.
        switch (type) {
            case 0:
                params.put("enternameorregno", search);
                break;
            case 1:
                params.put("billno", search);
                break;
            case 2:
                params.put("supplynameorregno", search);
                break;
            case 3:
                params.put("enternameorregno", search);
                break;
            default:

                break;
        }
        // The check reads the barcode field as it is now, but the value sent is the stored name,
        // which may differ if the field was edited after the last search or scan.
        if (!queryRegisterSearchEdt2.getText().toString().equals("")) {
            params.put("barcode", name);
        }
        Log.e("AuditedFragment", "auditedFragment: " + Constant.ENTERPRISE_AUDIT_SUBMIT1);
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.ENTERPRISE_AUDIT_SUBMIT1, new IBeanCallBack<ParameterCheckBean>() {
            @Override
            public void fail(String msg) {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again.
                if (loadmore) {
                    page--;
                }
                // Stops the refresh or load-more indicator. The success path does the same, so the
                // list never stays spinning.
                parameterCheckListRv.setPullLoadMoreCompleted();
                Toast.makeText(ParameterCheckActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String message, ParameterCheckBean enterInfoBean) {

                // A new query replaces the rows; load-more keeps them and appends.
                if (!loadmore) {
                    mList.clear();
                }

                // A null rows list is treated the same as an empty one by the check below.
                List<ParameterCheckBean.ListObjectBean.RowsBean> rows = enterInfoBean.listObject.rows;

                if (rows != null && rows.size() > 0) {
                    parameterCheckListRv.setVisibility(View.VISIBLE);
                    parameterCheckListIv.setVisibility(View.GONE);
                    mList.addAll(rows);
                } else {
                    // An empty first page swaps the list for the empty placeholder. An empty later
                    // page only shows a toast and keeps the rows already loaded.
                    if (!loadmore) {
                        Toast.makeText(ParameterCheckActivity.this, "暂无此数据", Toast.LENGTH_SHORT).show();
                        parameterCheckListIv.setVisibility(View.VISIBLE);
                        parameterCheckListRv.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(ParameterCheckActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
                    }
                }
                mAdapter.notifyDataSetChanged();
                parameterCheckListRv.setPullLoadMoreCompleted();
            }
        });

    }

    /**
     * 获取二维码图片信息返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CAPTURE_COMPANY fills the barcode field and CAPTURE_COMPANY_FIRST fills the main field.
        // Both then query from page 1. The scanner returns its text in the "codedContent"
        // extra.
        if (requestCode == CAPTURE_COMPANY && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                queryRegisterSearchEdt2.setText(content.trim());
                // The trimmed scan text is also stored in name, so the barcode check in
                // requestEnterInfo passes and later refreshes reuse it; search keeps its earlier
                // value.
                name = content.trim();
                page = 1;
                requestEnterInfo(false, search,name);
            }
        } else if (requestCode == CAPTURE_COMPANY_FIRST && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                queryRegisterSearchEdt.setText(content.trim());
                // Only search changes here; an earlier barcode in name is still sent if its field
                // is non-empty.
                search = content.trim();
                page = 1;
                requestEnterInfo(false, search,name);
            }
        }
    }

    /**
     * The generated ViewBinding attaches this handler to all four ids, and the switch tells them
     * apart by view id.
     */
    @OnClick({R.id.query_first_zxing_img, R.id.query_register_zxing_img, R.id.include_back,R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            //扫一票通信用码
            case R.id.query_first_zxing_img:
                startActivityForResult(new Intent(this, CaptureActivity.class), CAPTURE_COMPANY_FIRST);
                break;
            //扫码条码信息
            case R.id.query_register_zxing_img:
                startActivityForResult(new Intent(this, CaptureActivity.class), CAPTURE_COMPANY);
                break;
            case R.id.include_back:
                finish();
                break;
            case R.id.search_btn:
                // page, search and name are set before the empty check, so even a rejected search
                // changes what a later refresh sends.
                page = 1;
                search = queryRegisterSearchEdt.getText().toString();
                name = queryRegisterSearchEdt2.getText().toString();
                // The main field is required; a barcode alone does not start a query.
                if (search == null || TextUtils.isEmpty(search)) {
                    ToastUtils.showToast(this, "请输入购货商社会信用代码或者许可证号");
                } else {
                    requestEnterInfo(false, search,name);
                }
                break;

        }
    }
}
