/*
 * Shows a paged list of one user's sale and purchase records, filtered by a keyword that is typed
 * or scanned and by a radio choice of all, sale or purchase. initData reads the token and the org
 * code and level from the "userinfo" preferences and the user id from the launching intent. It
 * then wires the radio group, builds the adapter and list view, and fires the first request. Every
 * search and every page load goes through requestEnterInfo, which asks ReportAPI.queryAccount for
 * page `page` in pages of 10 and fills the shared `list` that the adapter renders. Fresh searches
 * reset `page` to 1 first, load-more increments it, and a failed load-more rolls it back. Tapping
 * a row opens TicketEntDetailActivity with that record's fields as string extras.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ReportAPI;
import com.jalvevo.enforcement.mvc.bean.AccountqueryBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TicketAccountQueryActivity  extends BaseActivity {
    /**
     * Holds the activity itself and is used for toasts and as the intent context in the
     * startActivity overload below.
     */
    private Context context = this;
    /**
     * Request code used when opening the scanner; onActivityResult acts only on results that carry
     * this code.
     */
    public static final int CAPTURE_COMPANY = 111;
    private static final String TAG = "TicketEntQueryActivity";

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    private int type = -1;
    /**
     * One-based page number sent to the server; the radio group, refresh, scan and search button
     * set it to 1, onLoadMore raises it, and onError lowers it again after a failed load-more.
     */
    private int page = 1;
    /**
     * Backing list shared with mAdapter; it holds SaleListBean and PurchaseListBean objects mixed
     * together, which convert tells apart by class.
     */
    List<Object> list = new ArrayList<>();
    private CommonAdapter<Object> mAdapter;
    private String orgCode;
    private String orgLevel;
    private String token;
    private LinearLayout empty;
    private String userid;
    @BindView(R.id.btn_all)
    RadioButton btnAll;
    @BindView(R.id.btn_sale)
    RadioButton btnSale;
    @BindView(R.id.btn_purchase)
    RadioButton btnPurchase;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * -1 means all, 0 sale, 1 purchase; the radio group sets it and onNext reads it to pick which
     * lists from the response are added.
     */
    private int querystatus = -1;

    /**
     * The lint suppression covers passing MODE_APPEND to getSharedPreferences, a mode lint does
     * not expect for that call.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle bundle) {
        initTitle();

        empty = (LinearLayout) findViewById(R.id.empty);
        // Org code and level are stored encoded and are passed through Encoder.decode; an absent
        // key hands "" to the decoder.
        orgCode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", MODE_APPEND).getString("orgcode", ""));
        orgLevel = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", MODE_APPEND).getString("orglevel", ""));
        // The token is read as stored, without decoding, and is the first argument of every
        // queryAccount call.
        token = getSharedPreferences("userinfo", MODE_APPEND).getString("token", "");
        // Comes from the launching intent and is null if the caller did not supply it.
        userid = getIntent().getStringExtra("userid");
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        // Each change maps the checked button to querystatus, restarts from page 1 and re-queries
        // with the field's current text, untrimmed.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.btn_all)
                    querystatus = -1;

                if (checkedId == R.id.btn_sale)
                    querystatus = 0;

                if (checkedId == R.id.btn_purchase)
                    querystatus = 1;

                page = 1;
                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());
            }
        });
        // The adapter has to exist before initRecycler attaches it and before the first onNext
        // calls notifyDataSetChanged, so this order matters.
        initAdapter();
        initRecycler();
        // The first load uses whatever the field holds, normally empty, with querystatus still -1.
        requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());
    }

    private void initTitle() {
        includeTitle.setText("供销货列表");
        queryRegisterSearchEdt.setHint("请输入商品名称或条形码");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code, and cancelled or empty scans, leave the screen
        // unchanged.
        if (requestCode == CAPTURE_COMPANY) {
            if (resultCode == RESULT_OK && data != null) {
                //显示扫描到的内容
                String result = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(result)) {
                    // A code containing "id=" is treated as a link, and only the text after
                    // "id=" up to the next '&' is kept. For example, "a?x=1&id=42" and
                    // "a?id=42&x=1" give "42". That value goes to getComapnyInfo instead of the
                    // search.
                    if (result.contains("id=")) {
                        String id = StringUtils.idParam(result).trim();
                        getComapnyInfo(id);
                    } else {
                        // A scan without "id=" becomes the keyword itself, trimmed, and starts a
                        // fresh page-1 search.
                        queryRegisterSearchEdt.setText(result.trim());
                        page = 1;
                        requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());
                    }
                }

            }
        }
    }

    private void getComapnyInfo(String companyId) {

    }

    /**
     * With loadmore false the list is replaced and with true it is appended to. The keyword is
     * sent exactly as passed, and only the search button trims it. The page size is fixed at "10".
     */
    private void requestEnterInfo(final boolean loadmore, String keyword) {
        NetworkManager.getAPI2(ReportAPI.class).queryAccount(token, keyword, userid, StringUtils.valueOf(page), "10")
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .subscribe(new Observer<AccountqueryBean>() {
                    // Nothing is done on subscribe, so no disposable is kept for cancelling the
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountqueryBean bean) {
                        // The list is cleared before the response is checked, so a fresh search
                        // that returns null or empty lists still removes the old rows.
                        if (!loadmore) {
                            list.clear();
                        }

                        if (bean != null) {
                            // The response counts as having data when either list is non-empty; if
                            // both are empty, the list stays cleared or, for load-more, unchanged.
                            if (bean.listObject.purchaseList != null && bean.listObject.purchaseList.size() > 0
                                    || bean.listObject.saleList != null && bean.listObject.saleList.size() > 0) {
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                // Example: a page with 3 sales and 2 purchases adds all 5 for -1,
                                // with the purchases first. The same page adds only the 3 sales
                                // for 0 and only the 2 purchases for 1.
                                switch (querystatus) {
                                    case -1:
                                        if (bean.listObject.purchaseList != null)
                                            list.addAll(bean.listObject.purchaseList);
                                        if (bean.listObject.saleList != null)
                                            list.addAll(bean.listObject.saleList);
                                        break;
                                    case 0:
                                        if (bean.listObject.saleList != null)
                                            list.addAll(bean.listObject.saleList);
                                        break;
                                    case 1:
                                        if (bean.listObject.purchaseList != null)
                                            list.addAll(bean.listObject.purchaseList);
                                        break;
                                }
                            }
                        } else {
                            // The list view is hidden only when page 1 fails, so a failed
                            // load-more keeps the rows already shown.
                            if (page == 1) {
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            }
                            Toast.makeText(context, "查询失败", Toast.LENGTH_SHORT).show();
                        }

                        // Runs in both branches so the view always matches `list`, and the pull or
                        // load indicator is stopped.
                        mAdapter.notifyDataSetChanged();
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
                        // onLoadMore already raised the page, so a failure loading page 3 drops it
                        // back to 2 and the next load-more asks for 3 again; a failed fresh search
                        // stays at 1.
                        if (loadmore && page > 1) {
                            page--;
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public int patternAllword(String str) {
        if (PatternUtils.isHasWord(str)) {
            return 2;
        } else {
            if (str.length() < 6) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    @Override
    protected int initView() {
        // Layout resource for this screen, returned to the base activity.
        return R.layout.activity_ticket_account_query;
    }

    private void initRecycler() {
        // Lays rows out as a linear list and attaches the adapter that reads `list`.
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);

        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh is refused with a hint when the field is exactly empty; the
                // indicator is stopped so it does not keep spinning. Text made only of spaces
                // still passes.
                if (queryRegisterSearchEdt.getText().toString().equals("")) {
                    ToastUtils.showToast(TicketAccountQueryActivity.this, "请输入商品名称或条形码");
                    pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    return;
                }

                page = 1;
                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString());
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, and onError undoes it if the request
                // fails. Unlike refresh, load-more does not check for empty text.
                page++;
                requestEnterInfo(true, queryRegisterSearchEdt.getText().toString());
            }

        });
    }

    /**
     * Handles the three views wired by the view binding: the scan icon, the search button and the
     * back arrow.
     */
    @OnClick({R.id.query_register_zxing_img, R.id.search_btn, R.id.include_back})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.query_register_zxing_img:
                // The scanner opens for a result under CAPTURE_COMPANY, and the scanned text
                // arrives in onActivityResult.
                intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, CAPTURE_COMPANY);
                break;
            case R.id.search_btn:
                page = 1;
                // Only this path trims the keyword before querying.
                requestEnterInfo(false, queryRegisterSearchEdt.getText().toString().trim());
                break;
            case R.id.include_back:
                finish();
                break;
        }
    }

    private void initAdapter() {
        // Every row uses item_account_query. convert checks for the exact SaleListBean class and
        // casts anything else to PurchaseListBean, so `list` must hold only those two types.
        mAdapter = new CommonAdapter<Object>(this, R.layout.item_account_query, list) {
            @Override
            protected void convert(ViewHolder holder, final Object o, int position) {
                if (o.getClass() == AccountqueryBean.ListObjectBean.SaleListBean.class) {
                    final AccountqueryBean.ListObjectBean.SaleListBean sbean = ((AccountqueryBean.ListObjectBean.SaleListBean) o);
                    holder.setText(R.id.item_recordlist_qymc_tv, StringUtils.valueOf(sbean.mdsename));
                    holder.setText(R.id.item_txm_tv, "条形码：" + StringUtils.valueOf(sbean.barcode));
                    holder.setText(R.id.item_gouhs_tv, "购货商：" + StringUtils.valueOf(sbean.supplyenter));
                    // Rows are recycled, so each branch sets both the buyer and supplier views'
                    // visibility explicitly; otherwise a reused row could keep the other type's
                    // label.
                    holder.setVisible(R.id.item_ghs_tv, false);
                    holder.setVisible(R.id.item_gouhs_tv, true);
                    holder.setText(R.id.item_jyrq_tv, "交易时间：" + StringUtils.valueOf(sbean.regdate));
                    // The "销" badge with the account_xiao background marks a sale row, and the
                    // purchase branch uses "进" with account_jin.
                    holder.setText(R.id.type_tv, "销");
                    holder.setBackgroundRes(R.id.type_tv, R.drawable.account_xiao);

                    holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the record's fields, each through StringUtils.valueOf, to the
                            // detail screen in the fixed order of the overload below.
                            startActivity(StringUtils.valueOf(sbean.id),
                                    StringUtils.valueOf(sbean.userid),
                                    StringUtils.valueOf(sbean.buyorsale),
                                    StringUtils.valueOf(sbean.barcode),
                                    StringUtils.valueOf(sbean.lotnumber),
                                    StringUtils.valueOf(sbean.supplyregno),
                                    StringUtils.valueOf(sbean.savedate),
                                    StringUtils.valueOf(sbean.billno),
                                    StringUtils.valueOf(sbean.supplyenter),
                                    TicketEntDetailActivity.class);
                        }
                    });
                } else {
                    // Sets the same fields as the sale branch, but shows the supplier view in
                    // place of the buyer view.
                    final AccountqueryBean.ListObjectBean.PurchaseListBean purchaseBean = ((AccountqueryBean.ListObjectBean.PurchaseListBean) o);
                    holder.setText(R.id.item_recordlist_qymc_tv, StringUtils.valueOf(purchaseBean.mdsename));
                    holder.setText(R.id.item_txm_tv, "条形码：" + StringUtils.valueOf(purchaseBean.barcode));
                    holder.setText(R.id.item_ghs_tv, "供货商：" + StringUtils.valueOf(purchaseBean.supplyenter));
                    holder.setVisible(R.id.item_gouhs_tv, false);
                    holder.setVisible(R.id.item_ghs_tv, true);
                    holder.setText(R.id.item_jyrq_tv, "交易时间：" + StringUtils.valueOf(purchaseBean.regdate));
                    holder.setText(R.id.type_tv, "进");
                    holder.setBackgroundRes(R.id.type_tv, R.drawable.account_jin);

                    holder.setOnClickListener(R.id.item_recordlist_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(StringUtils.valueOf(purchaseBean.id),
                                    StringUtils.valueOf(purchaseBean.userid),
                                    StringUtils.valueOf(purchaseBean.buyorsale),
                                    StringUtils.valueOf(purchaseBean.barcode),
                                    StringUtils.valueOf(purchaseBean.lotnumber),
                                    StringUtils.valueOf(purchaseBean.supplyregno),
                                    StringUtils.valueOf(purchaseBean.savedate),
                                    StringUtils.valueOf(purchaseBean.billno),
                                    StringUtils.valueOf(purchaseBean.supplyenter),
                                    TicketEntDetailActivity.class);
                        }
                    });
                }
            }
        };
    }

    /**
     * Builds an explicit intent for clazz carrying nine string extras under these keys. The
     * receiving activity has to read the same key names.
     */
    private void startActivity(String id,
                               String userid,
                               String buyorsale,
                               String barcode,
                               String lotnumber,
                               String supplyregno,
                               String savedate,
                               String billno,
                               String supplyenter,
                               Class clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("id", id);
        intent.putExtra("userid", userid);
        intent.putExtra("buyorsale", buyorsale);
        intent.putExtra("barcode", barcode);
        intent.putExtra("lotnumber", lotnumber);
        intent.putExtra("supplyregno", supplyregno);
        intent.putExtra("savedate", savedate);
        intent.putExtra("billno", billno);
        intent.putExtra("supplyenter", supplyenter);

        // Resolves to the framework's startActivity(Intent), not to this overload, because the
        // argument lists differ.
        startActivity(intent);
    }
}
