/*
 * Lists the companies in the user's organisation for claiming, filtered by claim status, area, an
 * optional NMSC entry and free search text, in a pull-to-refresh list that loads in pages. Every
 * trigger (search button, either spinner, refresh, load more, area pick, scan result) first resets
 * or advances the shared page counter. It then passes the search box text through patternAllword,
 * which sends it to requestEnterInfo as either regno or entname. requestEnterInfo reads shared
 * fields that those triggers set (enttype, deviceinfo, orgCode, orgLevel, token, page), and its
 * callback replaces or extends the list behind the adapter. Tapping a row opens a form screen
 * through record, and a scanned code either fills the search box or first looks up a company by
 * id.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.RecordBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvc.ui.RecordCirculationTable;
import com.jalvevo.enforcement.mvp.ui.activity.EnterSupervisionActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnAreaSelectedListener so the AreaFilterLayout created in initData can report the
 * chosen area back through onAreaSelected.
 */
@SuppressLint("NonConstantResourceId")
public class RecordClaimActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener{
    @BindView(R.id.include_back) ImageView includeBack;
    @BindView(R.id.include_title) TextView includeTitle;
    @BindView(R.id.pullLoadMoreRecyclerView) PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.query_register_zxing_img) ImageView queryRegisterZxingImg;
    @BindView(R.id.query_register_search_edt) EditText queryRegisterSearchEdt;
    @BindView(R.id.search_btn) TextView searchBtn;
    /**
     * Filled only by initSelectNmsc once getNpscList succeeds; its choice sets deviceinfo.
     */
    @BindView(R.id.nmsc_type_spinner) Spinner nmscSpinner;
    /**
     * Row that holds the NMSC spinner; the claim-status listener sets whether it is shown.
     */
    @BindView(R.id.nmsc_type_spinner_layout)
    LinearLayout nmsc_type_spinner_layout;
    /**
     * Set to this in initData; used as the context for the scanner Intent.
     */
    private Context mContext;
    /**
     * Starts as the decoded "orgcode" preference and is replaced by onAreaSelected, so later
     * queries and the next area dialog use the chosen code.
     */
    private String orgCode;
    private String orgLevel;


    /**
     * Passed to startActivityForResult when onClick opens the scanner; onActivityResult handles
     * scan results only under this code.
     */
    private static final int REQUEST_CODE_SCAN = 111; // 二维码扫描
    /**
     * Built in initAdapter before initRecycler attaches it, so initAdapter must run first or the
     * recycler gets a null adapter.
     */
    private CommonAdapter<RecordListBean.ListObjectBean> mAdapter;
    /**
     * The one list shown by mAdapter; request callbacks clear and refill it in place and then call
     * notifyDataSetChanged.
     */
    List<RecordListBean.ListObjectBean> list = new ArrayList<>();
    private String token;
    private Context context = this;
    private int type = 0;
    /**
     * 1-based page index sent as currentPage with a fixed size of 10. Refresh and every new filter
     * set it to 1, load more adds one, and a failed load more takes it back.
     */
    private int page = 1;
    /**
     * Called by BaseActivity with the layout from initView already bound; it reads the session
     * from preferences, wires the views and starts the first query.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        // orgCode and orgLevel are stored encoded in the "userinfo" preferences and decoded with
        // the same key that requestEnterInfo uses to encode regno. The token is read as stored.
        orgCode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orgcode", ""));
        orgLevel = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orglevel", ""));

        token = getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token", "");

        includeTitle.setText("企业认领");
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = findViewById(R.id.area_all);
        // The lambda reads the orgCode field at click time, so after an area is picked the dialog
        // opens from that area's code.
        areaTv.setOnClickListener(view -> areaFilterLayout.showAreaWithCode(orgCode));



        initAdapter();
        initRecycler();
        initSelect();


        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search starts again from the first page; the callback sees isLoad false
                // and replaces the list.
                page=1;
                // patternAllword only ever returns 1 or 2, so exactly one branch runs: 1 sends the
                // text as regno, 2 sends it as entname.
                if (patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(),"");
                }else if (patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                    requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());
                }

            }
        });



        // First load sends the search text as entname; with the box still empty that lists every
        // company for the organisation with claim filter "0".
        requestEnterInfo(false,"", queryRegisterSearchEdt.getText().toString());

        // The NMSC filter list is requested only in environment 21, which matches the only case
        // where its row is made visible.
        if (NetworkManager.ENV == 21){
            getNpscList();
        }
    }

    /**
     * Index of the claim-status spinner as a string: "0" for 全部, "1" for 已认领, "2" for 未认领.
     */
    private String enttype = "0";
    /**
     * Id of the chosen NMSC entry, or empty for all. It stays null until a spinner listener sets
     * it, and requestEnterInfo sends it as it is.
     */
    private String deviceinfo;
    private Spinner select;

    /**
     * Sets up the claim-status spinner. Its listener stores the position in enttype and runs the
     * same page-1 query as the search button.
     */
    private void initSelect() {
        select = findViewById(R.id.search_type_spinner);
        select.setVisibility(View.VISIBLE);
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("已认领");
        strings.add("未认领");
        ArrayAdapter<String> am = new ArrayAdapter<String>(this, R.layout.ai_item_spinner, strings);
        select.setAdapter(am);
        select.setSelection(0);
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Under ENV 21 the NMSC filter row applies to every claim filter, so it is shown and
                // keeps its device filter; otherwise it is hidden and the device filter cleared,
                // before re-querying from page 1.
                enttype = i+"";
                if (NetworkManager.ENV == 21){
                    nmsc_type_spinner_layout.setVisibility(View.VISIBLE);
                }else {
                    nmsc_type_spinner_layout.setVisibility(View.GONE);
                    deviceinfo="";
                }
                // A filter change always reloads from page 1 so pages from the old filter are not
                // mixed in.
                page=1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(),"");
                }else if (patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                    requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Binds each company row: name, registration number and address go through
     * StringUtils.valueOf. In environment 1 the credit level row is also shown.
     */
    private void initAdapter() {
        mAdapter = new CommonAdapter<RecordListBean.ListObjectBean>(this, R.layout.item_recordlist, list) {
            @Override
            protected void convert(ViewHolder holder, RecordListBean.ListObjectBean listObjectBean, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, ""+ StringUtils.valueOf(listObjectBean.getEntname()));
                holder.setText(R.id.item_recordlist_zch_tv, "注册号："+StringUtils.valueOf(listObjectBean.getRegno()));
                if (NetworkManager.ENV == 1){
                    holder.setText(R.id.item_recordlist_level_tv, "企业分级：" + listObjectBean.getCredlevel());
                    View view1 = holder.getView(R.id.item_recordlist_level_layout);
                    view1.setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.item_recordlist_dz_tv, "地址："+StringUtils.valueOf(listObjectBean.getAddr()));
                // The row's enttype picks the claim icon and is passed on to record; this local
                // hides the activity's type field.
                String type = listObjectBean.getEnttype();
                holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicks use the values captured for this row when it was bound.
                        record(type, listObjectBean.getUserid(), listObjectBean.getRegno());
                    }
                });
                ImageView imageView = (ImageView) holder.getView(R.id.enter_type_img);
                // "1" or "2" shows claim_yes and "3" or "4" shows claim_no; other values set no
                // icon here.
                switch (StringUtils.valueOf(type)){
                    case "1":
                    case "2":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.claim_yes));
                        break;
                    case "3":
                    case "4":
                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.claim_no));
                        break;
                }
            }
        };
    }



    /**
     * Uses a vertical list. Refresh reloads page 1 and replaces the rows, while load more asks for
     * the next page and appends it.
     */
    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page=1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(),"");
                }else if (patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                    requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());
                }
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; if that request fails, requestEnterInfo takes it
                // back so the same page is tried on the next pull.
                page++;
                if (patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                    requestEnterInfo(true, queryRegisterSearchEdt.getText().toString(),"");
                }else if (patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                    requestEnterInfo(true,"",queryRegisterSearchEdt.getText().toString());
                }
            }
        });

    }

    @Override
    protected int initView() {
        return R.layout.activity_record ;
    }

    /**
     * Back closes the screen. The scan icon opens CaptureActivity under REQUEST_CODE_SCAN, and its
     * result comes back through onActivityResult.
     */
    @OnClick({R.id.include_back, R.id.query_register_zxing_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.query_register_zxing_img:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
        }
    }

    /**
     * Opens EnterSupervisionActivity with the given userid, name and type as extras.
     */
    private void supervision(String userid, String name, String type) {
        Intent intent1 = new Intent(context, EnterSupervisionActivity.class);
        intent1.putExtra("userid", userid);
        intent1.putExtra("name", name);
        intent1.putExtra("type", type);
        startActivity(intent1);
    }

    /**
     * A row can open only when both its enttype and userid are present; otherwise a toast asks for
     * the company details to be completed. The form URL carries enttype, userid and the token from
     * SharedPreferenceUtil, not the token field.
     */
    private void record(String type, String userId, String regno) {
        if (userId != null && type != null) {
            Intent intent1 = new Intent(context, RecordCirculationTable.class);
            intent1.putExtra("url", Constant.BT_BASE + "v1/comm/getBaseForm.do?enttype="
                    + type + "&userid=" + userId + "&token="
                    + SharedPreferenceUtil.getInstance().getToken());
            intent1.putExtra("regno", regno);
            intent1.putExtra("type", type);
            startActivity(intent1);
        } else {
            ToastUtils.showShort("请完善企业信息！");
        }
    }

    /**
     * 扫码界面回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles a result under request code 1000 with result code 1001: the "return" extra
        // becomes the search text and page 1 is queried.
        if (requestCode == 1000 && resultCode == 1001) {
            String result = data.getStringExtra("return");
            queryRegisterSearchEdt.setText(result);
            page=1;
            if (patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(),"");
            }else if (patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                requestEnterInfo(false, "",queryRegisterSearchEdt.getText().toString());
            }
        }
        // Scanner result: a non-empty codedContent either becomes a company-id lookup or the
        // search text. An empty result changes nothing.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
                    page=1;
                    // A scanned code containing "id=" is read as a company link. The text after
                    // "id=" up to the next "&" is trimmed and used as the company id, so
                    // "...?id=42" and "...?id=42&t=1" look up "42". Any other content is treated
                    // as search text.
                    if (content.contains("id=")) {
                        String substring = StringUtils.idParam(content).trim();
                        getComapnyInfo(substring);
                    } else {
                        queryRegisterSearchEdt.setText(content);
                        if (patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                            requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(),"");
                        }else if (patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                            requestEnterInfo(false, "",queryRegisterSearchEdt.getText().toString());
                        }
                        return;
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks up one company by id. On success with a non-empty list, the first company's name goes
     * into the search box and is queried like typed text. Any other outcome shows a failure toast.
     */
    private void getComapnyInfo(String companyId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", companyId);
        params.put("token", token);
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.QUERY_COMPANYBYID, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String msg, RecordListBean recordListBean) {
                // The current rows are cleared before the reply is checked, so a failed lookup
                // leaves the list empty.
                list.clear();
                mAdapter.notifyDataSetChanged();
                if (recordListBean.isTerminalExistFlag()) {
                    if (recordListBean != null && recordListBean.getListObject().size() > 0) {
                        String entname = recordListBean.getListObject().get(0).getEntname();
                        queryRegisterSearchEdt.setText(entname);
                        if (patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                            requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(),"");
                        }else if (patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                            requestEnterInfo(false, "",queryRegisterSearchEdt.getText().toString());
                        }
                    } else {
                        ToastUtils.showShort("查询企业信息失败");
                    }
                } else {
                    ToastUtils.showShort("查询企业信息失败");
                }

            }

            @Override
            public void fail(String msg) {
                ToastUtils.showShort("查询企业信息失败");
            }
        });
    }

    /**
     * Checks a registration number with enttype fixed to "1" and the current org; the server's
     * errMessage is shown only when the reply's flag is set.
     */
    private void checkRegno(String regno) {
        getString(R.string.str_get_enterinfo_by_regno);
        getString(R.string.str_get_enterinfo_by_regno_failed);
        HashMap<String, String> params = new HashMap<>();
        params.put("regno", regno);
        params.put("enttype", "1");
        params.put("orgcode", orgCode);
        params.put("orglevel", orgLevel);
        params.put("token", token);
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.URL_GET_ENTERINFO_BY_REGNO, new IBeanCallBack<RecordBean>() {
            @Override
            public void success(String msg, RecordBean enterinfoBaseBeanList) {
                if (enterinfoBaseBeanList.isTerminalExistFlag()) {
                    ToastUtils.showShort(enterinfoBaseBeanList.getErrMessage());
                }
            }

            @Override
            public void fail(String msg) {

            }
        });

    }

    /**
     * Chooses how search text is sent. Text for which PatternUtils.isHasWord is true, or shorter
     * than 6 characters, gives 2 (entname); the rest gives 1 (regno). For example "ABC" has length
     * 3 and gives 2, and an empty box also gives 2.
     */
    public int patternAllword(String key) {
        if (PatternUtils.isHasWord(key)){
            return 2;
        }else if (key.length()<6) {
            return 2;
        } else {
            return 1;
        }
    }


    /**
     * Paged search by phone and company name with enttype fixed to "1", 10 rows per page. Unlike
     * requestEnterInfo, it shows no progress and does nothing on failure.
     */
    private void getEnterInfoByPhoneOrName(boolean isLoad, String phone, String entname) {
        getString(R.string.str_get_enterinfo_by_regno);
        getString(R.string.str_get_enterinfo_by_regno_failed);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("entname", entname);
        params.put("enttype", "1");
        params.put("orgcode", orgCode);
        params.put("orglevel", orgLevel);
        params.put("size", "10");
        params.put("currentPage", page+"");
        params.put("token", token);
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.URL_GET_ENTERINFO_BY_PHONE, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String msg, RecordListBean enterinfoBaseBeanList) {

                // A first-page request replaces the rows; load more appends to them.
                if (!isLoad){
                    list.clear();
                }
                list.addAll(enterinfoBaseBeanList.getListObject());

                mAdapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void fail(String msg) {

            }
        });

    }

    /**
     * 获取企业普通列表
     *
     * @param isLoad
     *         是否加载更多
     * @param regno
     *         注册号
     * @param entname
     *         企业名称
     */
    private void requestEnterInfo(boolean isLoad, String regno, String entname) {
        // Sends the claim filter, paging, org scope, NMSC device and both search fields. Only one
        // of regno and entname holds the text; callers pass "" for the other.
        HashMap<String, String> params = new HashMap<>();
        params.put("entname", entname);
        params.put("enttype", enttype);
        params.put("size", "10");
        params.put("currentPage", page+"");
        params.put("token", token);
        params.put("orgcode", orgCode);
        params.put("orglevel", orgLevel);
        params.put("deviceinfo", deviceinfo);
        // In environment 0 the registration number is encoded with the same key used to decode the
        // org values; other environments send it as plain text.
        if (NetworkManager.ENV == 0) {
            params.put("regno", Encoder.encode("ENCODER_KEY_PLACEHOLDER", regno));
        } else {
            params.put("regno", regno);
        }

        // Each show is matched by a hide in both callbacks, which run before the destroyed check
        // so the progress indicator is always hidden.
        showProgress(); // 显示进度条
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.URL_REQUEST_ENTERINFO, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String msg, RecordListBean enterinfoBaseBeanList) {
                hideProgress(); // 隐藏进度条
                // A reply that comes after the screen was closed (or turned) finds its views unbound.
                if (isDestroyed()) return;
                // For a new query the old rows are dropped even when the reply is null, so the
                // list ends up empty rather than stale.
                if (!isLoad){
                    list.clear();
                }
                if (enterinfoBaseBeanList!=null){
                    list.addAll(enterinfoBaseBeanList.getListObject());
                }
                mAdapter.notifyDataSetChanged();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }

            @Override
            public void fail(String msg) {
                hideProgress(); // 隐藏进度条
                if (isDestroyed()) return;
                // Undoes onLoadMore's increment: a failed load of page 3 sets page back to 2, and
                // the next pull asks for 3 again.
                if (isLoad) {
                    page--;
                }
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                ToastUtils.showShort("网络请求失败");
            }
        });
    }
    /**
     * Created in initData; its dialog is opened from areaTv with the current orgCode.
     */
    AreaFilterLayout areaFilterLayout;
    TextView areaTv;

    /**
     * Shows the area name, empties the list at once and requeries page 1 under the new org code.
     * orgLevel is left as read from preferences.
     */
    @Override
    public void onAreaSelected(String showName, String orgcode, String orgid) {
        areaTv.setText(showName);
        page = 1;
        list.clear();
        mAdapter.notifyDataSetChanged();
        this.orgCode = orgcode;
        if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
            requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(), "");
        } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
            requestEnterInfo(false, "", queryRegisterSearchEdt.getText().toString());
        }
    }

    /**
     * 获取NMSC筛选列表
     */
    private void getNpscList() {
        // Loads the NMSC entries for the filter spinner; the spinner is built only when the
        // reply's flag is set, and nothing happens on failure.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.QUERY_NMSC_LIST, new IBeanCallBack<RecordListBean>() {
            @Override
            public void success(String msg, RecordListBean recordListBean) {
                if (recordListBean.isTerminalExistFlag()) {
                    initSelectNmsc(recordListBean.getListObject());
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    // NMSC筛选下拉框
    private void initSelectNmsc(final ArrayList<RecordListBean.ListObjectBean> list) {
        // Position 0 is 全部 and each later position is one entry's entname. The parameter hides the
        // activity's list field, so the listener indexes the NMSC entries, not the company rows.
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getEntname());
        }
        ArrayAdapter<String> am = new ArrayAdapter<String>(this, R.layout.ai_item_spinner, strings);
        nmscSpinner.setAdapter(am);
        nmscSpinner.setSelection(0);
        nmscSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 clears the device filter. Position i maps to entry i-1 because 全部
                // shifts the list by one; for example position 2 uses the second entry's id.
                if (i == 0) {
                    deviceinfo = "";
                } else {
                    deviceinfo = list.get(i - 1).getId();
                }
                page=1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                    requestEnterInfo(false, queryRegisterSearchEdt.getText().toString(),"");
                }else if (patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                    requestEnterInfo(false,"",queryRegisterSearchEdt.getText().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
}
