/*
 * Lists farm-lot inspection records fetched page by page from FarmLotAPI into a pull-to-load
 * recycler, with keyword or QR-code search and links to view, edit, add or history screens.
 * initData reads the login org id and intent extras, wires the search listeners, builds the
 * adapter and recycler, then loads page 1. Every reload resets page to 1 and calls
 * requestEnterInfo(false), which replaces listBbgb; load-more advances page and calls
 * requestEnterInfo(true), which appends. In history mode (from="history", set by a row's history
 * button) the search area and row buttons are hidden. An EventBus subscription, registered in
 * initData and removed in onDestroy, lets other screens trigger reloads.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.FarmLotAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmCheckBean;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotCheckEntity;
import com.jalvevo.enforcement.mvc.ui.control.ControlBaseActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class FarmLotCheckListActivity extends ControlBaseActivity {


    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.data_count_layout)
    LinearLayout data_count_layout;
    @BindView(R.id.data_count)
    TextView data_count;

    /**
     * Passed to the adapter in initAdapter and filled in place by requestEnterInfo through clear
     * and addAll; onDestroy sets it to null.
     */
    List<FarmCheckBean> listBbgb = new ArrayList<FarmCheckBean>();


    private CommonAdapter<FarmCheckBean> mAdapter;

    /**
     * Taken from the launching intent and sent as the first filter of every list query; in history
     * mode it is the id of the row whose history was opened.
     */
    private String id = "";
    private String from;
    /**
     * One-based page of the next request; onLoadMore increments it before loading, and onError
     * rolls it back when a load-more fails so the same page is asked for again.
     */
    private int page = 1;

    /**
     * Login organisation id decoded in initData and sent with every list request.
     */
    private String Loginorgid;
    /**
     * Matched in onActivityResult to pick up the scanner's returned text.
     */
    private static final int REQUEST_CODE_SCAN = 111;
    private static final int REQUEST_CODE_ADD = 222;


    @Override
    protected void onDestroy() {
        // Unregistering first stops EventBus from calling refreshData on a destroyed screen; the
        // fields nulled after it are why the request callbacks check isFinishing and the recycler
        // for null.
        EventBus.getDefault().unregister(this);
        listBbgb = null;
        mAdapter = null;
        pullLoadMoreRecyclerView = null;
        llViewDefault = null;
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle saveInstanceState) {
        EventBus.getDefault().register(this);

        // The org id is stored under "userorgid" in the "userinfo" preferences and passed through
        // Encoder.decode; a missing entry passes an empty string.
        Loginorgid = Encoder.decode("ENCODER_KEY_PLACEHOLDER",
                getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgid", ""));
        id = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");
        // History mode hides the search and filter area and leaves the add button hidden, so rows
        // are only listed, not edited.
        if ("history".equals(from)) {
            includeTitle.setText("历史记录");
            findViewById(R.id.area_filter_search_layout).setVisibility(View.GONE);
        } else {
            includeTitle.setText("食品安全检查");
            includeRight2.setText("添加");
            includeRight2.setVisibility(View.VISIBLE);
            includeRight.setVisibility(View.GONE);
            queryRegisterSearchEdt.setHint("市场名称");
            queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the IME search action triggers a reload; returning false leaves the
                    // event to the default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        Utils.hideKeyboard(queryRegisterSearchEdt);

                        String key = queryRegisterSearchEdt.getText().toString();
                        // Back to page 1 so the new keyword replaces the list rather than
                        // appending to it.
                        page = 1;
                        // patternAllword only ever returns 1 or 2 and both branches reload, so
                        // every keyword reaches requestEnterInfo.
                        if (patternAllword(key) == 1) {
                            requestEnterInfo(false);
                        } else if (patternAllword(key) == 2) {
                            requestEnterInfo(false);
                        }
                    }
                    return false;
                }
            });

        }

        // The base class's area filter is hidden for this list.
        areaTv = findViewById(R.id.area_all);
        areaTv.setVisibility(View.GONE);
        areaLayout.setVisibility(View.GONE);

        initAdapter();
        initRecycler();

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(queryRegisterSearchEdt);
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false);
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false);
                }
            }
        });

        // First load of page 1, using whatever the search box holds at this point.
        requestEnterInfo(false);
    }

    private void initAdapter() {
        // The row body opens the record read-only for every row; the look, edit and history
        // buttons get listeners only outside history mode.
        mAdapter = new CommonAdapter<FarmCheckBean>(this, R.layout.item_farm_lot_list, listBbgb) {

            @Override
            protected void convert(ViewHolder holder, final FarmCheckBean bean, final int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, bean.entname);
                holder.setText(R.id.item_recordlist_zch_tv, "检查部门：" + (bean.operateorg));
                holder.setText(R.id.item_recordlist_fzr_tv, "检查日期 ：" + (StringUtils.valueOf(bean.insdate)));
                holder.setText(R.id.item_recordlist_dz_tv, "入场销售者已建档数量：" + (StringUtils.valueOf(bean.sellrecordnum)));
                // A flag shows yes only when it equals "1"; any other value, including null, shows
                // no.
                holder.setText(R.id.item_recordlist_level_tv, "是否设置定量检测：" + ("1".equals(bean.isrationcheck) ? "是" : "否"));
                holder.setText(R.id.item_recordlist_fast_tv, "是否设置快速检测：" + ("1".equals(bean.isquickcheck) ? "是" : "否"));

                RelativeLayout mRelativeLayout = holder.getView(R.id.item_recordlist_ll);
                TextView btn_look = holder.getView(R.id.btn_look);
                TextView btn_edit = holder.getView(R.id.btn_edit);
                TextView btn_history = holder.getView(R.id.btn_history);
                mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FarmLotCheckAddUpdateActivity.class);
                        intent.putExtra("isAdd", false);
                        intent.putExtra("fromType", FarmLotCheckAddUpdateActivity.FROM_TYPE_LOOK);
                        intent.putExtra("id", bean.id);
                        startActivity(intent);
                    }
                });
                // from is fixed for the activity's lifetime, so recycled rows always take the same
                // branch.
                if ("history".equals(from)) {
                    holder.getView(R.id.layout_btn).setVisibility(View.GONE);
                } else {
                    btn_look.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, FarmLotCheckAddUpdateActivity.class);
                            intent.putExtra("isAdd", false);
                            intent.putExtra("fromType", FarmLotCheckAddUpdateActivity.FROM_TYPE_LOOK);
                            intent.putExtra("id", bean.id);
                            startActivity(intent);
                        }
                    });
                    btn_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, FarmLotCheckAddUpdateActivity.class);
                            intent.putExtra("isAdd", false);
                            intent.putExtra("fromType", FarmLotCheckAddUpdateActivity.FROM_TYPE_EDIT);
                            intent.putExtra("id", bean.id);
                            startActivity(intent);
                        }
                    });
                    btn_history.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens another instance of this activity with from="history" and the
                            // row id, which initData then uses as the query filter.
                            Intent intent = new Intent(mContext, FarmLotCheckListActivity.class);
                            intent.putExtra("from", "history");
                            intent.putExtra("id", bean.id);
                            startActivity(intent);
                        }
                    });
                }
            }
        };
    }

    private void initRecycler() {

        pullLoadMoreRecyclerView.setLinearLayout();
        // The recycler shows mAdapter, so the notifyDataSetChanged in onNext is what redraws rows
        // after listBbgb changes.
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-down restarts from page 1 and replaces the list.
                page = 1;
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onError undoes this if the load fails.
                page = page + 1;
                requestEnterInfo(true);
            }
        });
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.include_right2, R.id.query_register_zxing_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_right2://添加
                Intent intent = new Intent(FarmLotCheckListActivity.this, FarmLotCheckAddUpdateActivity.class);
                intent.putExtra("isAdd", true);
                intent.putExtra("fromType", FarmLotCheckAddUpdateActivity.FROM_TYPE_ADD);
                // onActivityResult reloads on result code 200 whatever the request code, so an add
                // screen returning 200 refreshes the list.
                startActivityForResult(intent, 200);
                break;
            case R.id.query_register_zxing_img://二维码
                Intent intent2 = new Intent(FarmLotCheckListActivity.this, CaptureActivity.class);
                // The scanner returns its text under "codedContent", read in onActivityResult.
                startActivityForResult(intent2, REQUEST_CODE_SCAN);
                break;

        }
    }

    /**
     * Returns 2 when PatternUtils.isHasWord is true or the key has under 6 characters, else 1;
     * "12345" gives 2 by length alone, while a 7-character key gives 1 only if isHasWord is false
     * for it.
     */
    public int patternAllword(String key) {
        if (PatternUtils.isHasWord(key)) {
            return 2;
        } else if (key.length() < 6) {
            return 2;
        } else {
            return 1;
        }
    }


    private void requestEnterInfo(boolean isLoadMore) {
        // Requests 10 rows of the current page sorted by id descending, filtered by id, org id and
        // the search text, with the remaining filters sent as empty strings; the call runs on the
        // IO scheduler and results arrive on the main thread.
        NetworkManager.getAPI2(FarmLotAPI.class).getCheckResultList(id, Loginorgid, queryRegisterSearchEdt.getText().toString(), "", page, 10, "id", "desc", "", "", "", "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FarmLotCheckEntity>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull FarmLotCheckEntity result) {
                        // Results that arrive after the screen starts finishing are dropped.
                        if (isFinishing()) {
                            return;
                        }
                        // A fresh load clears the list and sets the empty view and count; with
                        // total 0 the recycler is hidden, the default view shown and the count
                        // reads "0". Load-more skips this and only appends.
                        if (!isLoadMore) {
                            listBbgb.clear();
                            if (result.total == 0) {
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                                data_count.setText("0");
                            } else {
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                llViewDefault.setVisibility(View.GONE);
                                data_count_layout.setVisibility(View.VISIBLE);
                                data_count.setText(result.total + "");
                            }
                        }
                        // listObject is read only when total is positive.
                        if (result.total > 0) {
                            listBbgb.addAll(result.listObject);
                        }
                        mAdapter.notifyDataSetChanged();
                        // Null check because onDestroy clears this field.
                        if (pullLoadMoreRecyclerView != null) {
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Rolled back before the finishing check so page stays correct even if the
                        // screen is closing.
                        if (isLoadMore) {
                            page = page - 1;
                        }
                        if (isFinishing() || pullLoadMoreRecyclerView == null) {
                            return;
                        }
                        // A failed fresh load swaps the list for the default view; a failed
                        // load-more keeps the rows already shown.
                        if (!isLoadMore) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        // Dismisses the base class's loading popup; RxJava ends a stream with
                        // either onError or onComplete, so this runs only after a successful
                        // stream.
                        loadingPopup.dismiss();
                    }
                });
    }


    @Override
    protected int initView() {
        return R.layout.activity_record_cadress;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code 200 reloads page 1, independent of which screen returned it.
        if (resultCode == 200) {
            page = 1;
            requestEnterInfo(false);
        }
        // Scanned text replaces the search keyword and the list reloads from page 1.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("codedContent");
            if (content != null) {
                queryRegisterSearchEdt.setText(content);
                page = 1;
                requestEnterInfo(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        if (event != null) {
            // Events are ignored unless the base class's isSurvival is true; a "refresh" payload
            // reloads the list, any other payload calls initOrgData.
            if (isSurvival) {
                if ("refresh".equals(event.data)) {
                    page = 1;
                    requestEnterInfo(false);
                }else {
                    initOrgData();
                }
            }
        }
    }
}
