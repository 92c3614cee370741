/*
 * Shows a paged list of enterprise risk-level evaluation results that the user can filter by
 * search text, QR scan, status, enterprise type, year and area. Every filter change sets page back
 * to 1 and calls search, which decides which presenter arguments to fill. The presenter answers
 * through showListWithGetData, dealWithNoData and setFooterView: page 1 replaces the list, later
 * pages append, and load-more is enabled only after a full page. Spinner callbacks query only once
 * isLoadFinish is true, so selections fired during setup do not repeat the first request made in
 * initData. EventBus is registered in initData and unregistered in onDestroy.
 */
package com.meltavan.jxfun.mvp.ui.activity.entrisk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.EntRiskEvaluateResultListAdapter;
import com.meltavan.jxfun.mvp.contract.EntRiskEvaluateResultListContract;
import com.meltavan.jxfun.mvp.model.beans.RiskEvaluateResultListBean;
import com.meltavan.jxfun.mvp.model.beans.Success2Bean;
import com.meltavan.jxfun.mvp.presenter.EntRiskEvaluatResultListPresenter;
import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.aliheader.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.DateUtil;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.utils.Utils;
import com.gallerix.base.view.AreaFilterLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 风险等级评定列表
 */
@SuppressLint("NonConstantResourceId")
public class EntRiskEvaluateListActivity extends BaseActivity<EntRiskEvaluatResultListPresenter> implements EntRiskEvaluateResultListContract.View, EntRiskEvaluateResultListAdapter.OnItemClickListener, AreaFilterLayout.OnAreaSelectedListener {

    public static final int CAPTURE_COMPANY = 222;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.sv)
    SpringView springView;
    @BindView(R.id.query_register_zxing_img)
    ImageView query_register_zxing_img;
    @BindView(R.id.module_ai_empty_layout)
    View emptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.query_register_search_edt)
    EditText searchBoxEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_total)
    TextView searchTotal;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;
    @BindView(R.id.rlRootView)
    RelativeLayout rlRootView;
    @BindView(R.id.spinner_state)
    AppCompatSpinner spinnerStatus;
    @BindView(R.id.spinner_type)
    AppCompatSpinner spinnerType;
    @BindView(R.id.spinner_type2)
    AppCompatSpinner spinnerType2;
    @BindView(R.id.area_all)
    TextView areaTv;
    @BindView(R.id.spinner_type_year)
    AppCompatSpinner spinnerTypeYear;

    /**
     * Shown and dismissed through the presenter's showLoading and hideLoading calls.
     */
    protected LoadingPopupView loadingPopup;

    /**
     * Built directly in setupActivityComponent with this activity as its view, not injected.
     */
    private EntRiskEvaluatResultListPresenter mPresenter;
    private EntRiskEvaluateResultListAdapter mAdapter;
    private SkeletonScreen skeleton;
    /**
     * Optional registration number from the launching intent; when present the search bar is
     * hidden and this value is sent as the code argument whenever no search text is typed.
     */
    private String regno;
    private AreaFilterLayout areaFilterLayout;
    /**
     * Area code of the last area picked, used only to preselect that area when the picker is
     * reopened; null until the first pick.
     */
    private String orgCode;
    /**
     * Organization id sent with every query, first read from preferences and later replaced by the
     * id that comes with a chosen area.
     */
    private String orgId;
    private String state;
    /**
     * Enterprise-type filter passed to the presenter as is; it has no value until a type spinner
     * reports a selection.
     */
    private String entType;
    /**
     * Request code for the scanner activity, matched again in onActivityResult.
     */
    private final int REQUEST_CODE_SCAN_ONE = 100;
    /**
     * 1-based page number; filter changes and refresh reset it to 1, load-more increments it, and
     * the result callbacks read it to choose between replacing and appending.
     */
    private int page = 1; //页数
    /**
     * Page size, also the threshold in setFooterView for deciding whether another page may exist.
     */
    private int rows = 10; //每页条数
    /**
     * Selected year; search sends an empty string when it equals the current year and the number
     * otherwise.
     */
    private int year = DateUtil.getCurrentYear(); //选择年份
    /**
     * Stays false until the first response arrives, so spinner callbacks fired during setup do not
     * send extra queries.
     */
    private boolean isLoadFinish = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout inflated by the base activity before initData runs.
        return R.layout.activity_risk_list_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The first constructor argument is passed as null and the activity itself is the view.
        mPresenter = new EntRiskEvaluatResultListPresenter(null,this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        // Reads "userorgid" from the private "userinfo" preferences, defaulting to an empty
        // string, and decodes it into the organization id.
        orgId = Encoder.decode("YOUR_DECODE_KEY", getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userorgid", ""));
        // Registered before any query so onMoonEvent can receive events; onDestroy undoes this.
        EventBus.getDefault().register(this);
        regno = getIntent().getStringExtra("regno");
        // With a registration number supplied, the search bar is swapped for a spacer, so the list
        // is driven by regno and the spinners.
        if(regno != null){
            search_layout.setVisibility(View.GONE);
            findViewById(R.id.search_layout_space).setVisibility(View.VISIBLE);
        }
        searchBoxEt.setHint("企业名称/统一社会信用代码");
        includeTitle.setText("风险等级评定");
        loadingPopup = new XPopup.Builder(this).asLoading("加载中");
        areaTv.setVisibility(View.VISIBLE);
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the area picker at the last chosen code; before any pick the code is
                // null.
                areaFilterLayout.showAreaWithCode(orgCode);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the year at creation and is updated later through setSearchYear.
        mAdapter = new EntRiskEvaluateResultListAdapter(this, year);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(this);
        springView.setHeader(new AliHeader(this));
        springView.setFooter(new AliFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 so the response replaces the list.
                page = 1;
                search(false);
            }

            @Override
            public void onLoadmore() {
                // The page is incremented before querying so the response is appended in
                // showListWithGetData.
                page++;
                search(false);
            }
        });

        // First query: status "0", regno or empty as the code, and the year as a full number
        // string, unlike search, which sends an empty string for the current year.
        mPresenter.getEntRiskEvaluateResultList(page, rows, orgId, "", regno == null? "" : regno, "0",entType,""+year);

        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(v);
                page = 1;
                search(false);
            }
        });
        // Shows a search action on the soft keyboard; the listener below treats it like the search
        // button.
        searchBoxEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchBoxEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(searchBoxEt);
                    page = 1;
                    search(false);
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });
        //扫一扫
        query_register_zxing_img.setVisibility(View.VISIBLE);
        query_register_zxing_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the scanner; its result is parsed in onActivityResult.
                Intent intent = new Intent(EntRiskEvaluateListActivity.this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
            }
        });
        //骨架屏
        skeleton = Skeleton.bind(recyclerView)
                .adapter(mAdapter)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .frozen(false)
                .count(2)
                .load(R.layout.item_risk_evaluate_skeleton)
                .duration(1000)
                .angle(20)
                .show();
        // Status mapping: position 0 sends "0" when NetworkManager.ENV is 1 and an empty string
        // otherwise; any other position is sent as its index, e.g. position 2 gives "2".
        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    if (NetworkManager.ENV == 1) {
                        state ="0";
                    } else {
                        state ="";
                    }
                } else {
                    state = i + "";
                }
                if(isLoadFinish){
                    page = 1;
                    search(false);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // When ENV is 1, the second type spinner and the year spinner are used; otherwise the
        // first type spinner is used and year stays at the current year.
        if (NetworkManager.ENV == 1) {
            spinnerType.setVisibility(View.GONE);
            spinnerType2.setVisibility(View.VISIBLE);
            spinnerType2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Positions map 0→"", 1→"2", 2→"3", 6→"6"; any other position leaves entType
                    // at its previous value.
                    if (i == 0) {
                        entType = "";
                    } else if (i == 1) {
                        entType = "2";
                    } else if (i == 2) {
                        entType ="3";
                    }else if (i == 6) {
                        entType ="6";
                    }
                    if(isLoadFinish){
                        page = 1;
                        search(false);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            this.showSpinnerYear();
        } else {
            spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Same position-to-type mapping as the second type spinner.
                    if (i == 0) {
                         entType = "";
                    } else if (i == 1) {
                        entType ="2";
                    } else if (i == 2) {
                        entType ="3";
                    }else if (i == 6) {
                        entType ="6";
                    }
                    if(isLoadFinish){
                        page = 1;
                        search(false);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }


    /**
     * Offers the previous and current year and preselects index 1, e.g. a current year Y gives
     * [Y-1, Y] with Y selected.
     */
    private void showSpinnerYear() {
        findViewById(R.id.spinner_type_year_layout).setVisibility(View.VISIBLE);
        final Integer[] yearArray = {(year - 1),year};
        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(this, R.layout.module_spinner_item_text, yearArray);
        spinnerTypeYear.setAdapter(adapter);
        spinnerTypeYear.setSelection(1);
        spinnerTypeYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Updates both the query field and the adapter so rows are shown for the chosen
                // year.
                year = yearArray[position];
                mAdapter.setSearchYear(year);
                if(isLoadFinish){
                    page = 1;
                    search(false);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Non-empty text is classified by StringUtils.patternAllword: result 1 sends it as the code
     * argument, result 2 as the name argument, and both drop the status filter; any other result
     * sends nothing. With empty text a query goes out only if isZxing is false, using regno and
     * status.
     */
    private void search(boolean isZxing) {
        String state1 = this.state + "";
        // This local string shadows the year field; the current year becomes "" and any other year
        // its digits.
        String year = (this.year == DateUtil.getCurrentYear())?"":this.year+"";
        String searchBox = searchBoxEt.getText().toString();
        if (!TextUtils.isEmpty(searchBox)) {
            if(StringUtils.patternAllword(searchBox.trim()) == 1){//数字
                mPresenter.getEntRiskEvaluateResultList(page, rows, orgId, "", searchBox,"", entType,year);
            }else if(StringUtils.patternAllword(searchBox.trim()) == 2){//非数字
                mPresenter.getEntRiskEvaluateResultList(page, rows, orgId, searchBox, "","",entType,year);
            }
        } else if (!isZxing) {
            mPresenter.getEntRiskEvaluateResultList(page, rows, orgId, "", regno == null? "" : regno, state1,entType,year);
        }
    }

    @Override
    public void showLoading() {
        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        // Also ends any refresh or load-more animation and removes the skeleton placeholder once a
        // request finishes.
        loadingPopup.dismiss();
        if(springView!=null) {
            springView.onFinishFreshAndLoad();
        }
        if (skeleton != null)
            skeleton.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showListWithGetData(ArrayList<RiskEvaluateResultListBean.RiskEvaluateResultBean> data, int total) {
        // Marks the first load as done, which enables the spinner-triggered queries.
        this.isLoadFinish = true;
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE)
            emptyView.setVisibility(View.GONE);
        if (searchTotal != null)
            searchTotal.setText("企业总数：" + total);
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            mAdapter.setData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void dealWithNoData() {
        // Set before the finishing check so the flag is updated even while the activity is
        // closing.
        this.isLoadFinish = true;
        if (this.isFinishing())
            return;

        // The total shows 0 whenever a query returns nothing, even on later pages, where the rows
        // already shown are kept.
        searchTotal.setText("企业总数：0");
        if (page == 1) {//如果没有查到数据,并且是第一页,那么重置列表
            mAdapter.clearData();
            if (emptyView != null)
                emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFooterView(RiskEvaluateResultListBean result) {
        if (springView != null) {
            // The footer is enabled only when a full page came back, e.g. with rows 10, a page of
            // 10 enables load-more while 7 or a null result disables it.
            springView.setEnableFooter((result != null && result.getRows() != null && result.getRows().size() >= rows));
        }
    }

    /**
     * 选择区域回调
     *
     * @param area
     * @param code 区域code
     * @param orgId
     */
    @Override
    public void onAreaSelected(String area, String code, String orgId) {
        // Stores the code for preselection, replaces the organization id with the area's own id,
        // and reloads from page 1.
        areaTv.setText(area);
        orgCode = code;
        this.orgId = orgId;
        page = 1;
        search(false);
    }

    /**
     * Runs on the main thread; any posted Success2Bean reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(Success2Bean event) {//处理事件的方法
        page = 1;
        search(false);
    }

    //扫一扫返回 start
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan with data is handled; other request codes are ignored by the
        // switch.
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (resultCode == RESULT_OK) {
            if (null != data) {

                switch (requestCode) {
                    case REQUEST_CODE_SCAN_ONE:
                        String result = data.getStringExtra("codedContent");
                        if (!TextUtils.isEmpty(result)) {
                            if (!TextUtils.isEmpty(result)) {
                                // Takes the text after the last "uniscid=", e.g. "x?uniscid=ABC"
                                // gives "ABC"; if nothing follows "=", the scan is ignored.
                                if (result.contains("uniscid=")) {
                                    String code = result.substring(result.lastIndexOf("uniscid="));
                                    int indexCode = 1 + code.indexOf("=");
                                    if (indexCode < code.length()) {
                                        code = code.substring(indexCode);
                                        searchBoxEt.setText(code);
                                        searchBoxEt.setSelection(code.length());
                                        page = 1;
                                        // The box now holds the code, so search goes through the
                                        // text branch and isZxing has no effect here.
                                        search(true);
                                    }
                                } else if (result.contains("zch=")) {
                                    // Same parsing for "zch=", but the cursor is not moved to the
                                    // end.
                                    String code = result.substring(result.lastIndexOf("zch="));
                                    int indexCode = 1 + code.indexOf("=");
                                    if (indexCode < code.length()) {
                                        code = code.substring(indexCode);
                                        searchBoxEt.setText(code);
                                        page = 1;
                                        search(true);
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
    }
    //扫一扫返回 end

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(RiskEvaluateResultListBean.RiskEvaluateResultBean riskEvaluateResultBean) {

    }

}
