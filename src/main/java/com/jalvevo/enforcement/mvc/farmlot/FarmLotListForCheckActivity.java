/*
 * Shows the wholesale markets returned for the inherited orgid and lets the user pick one, handing
 * it back to the caller. initData reads the caller's "from" extra and the stored org, sets up the
 * header and search views, builds the adapter over listBbgb, attaches it to the pull-refresh list
 * and makes the first request. The search button, pull-to-refresh and a "refresh" ControlMainEvent
 * each reset page to 1 and call requestEnterInfo(false). That call's observer fills listBbgb, or
 * switches to the empty view. Tapping a row returns its FarmLotEntity and closes the screen.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.FarmLotAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotEntity;
import com.jalvevo.enforcement.mvc.ui.control.ControlBaseActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.network.NetworkManager;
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

/**
 * @describe 农批市场-列表（选择后返回所选市场）
 **/
@SuppressLint("NonConstantResourceId")
public class FarmLotListForCheckActivity extends ControlBaseActivity {


    /**
     * Search box; onActivityResult writes a scanned code into it, and its text is checked by
     * patternAllword when the search button is pressed.
     */
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    /**
     * Opens the code scanner through onClick.
     */
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    /**
     * Result list; it is hidden when a response is empty or when a full reload fails.
     */
    @BindView(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    /**
     * Empty-state view, always shown or hidden opposite to the list.
     */
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    @BindView(R.id.data_count_layout)
    LinearLayout data_count_layout;
    /**
     * Holds the row count of the last non-empty response, or 0 after an empty one.
     */
    @BindView(R.id.data_count)
    TextView data_count;

    /**
     * Built in initAdapter over listBbgb; initRecycler hands it to the list.
     */
    private CommonAdapter<FarmLotEntity> mAdapter;
    /**
     * The adapter holds this same list, so rows change only through clear and addAll followed by
     * notifyDataSetChanged, never by giving the field a new list.
     */
    List<FarmLotEntity> listBbgb = new ArrayList<>();
    private String from;
    /**
     * Org id read from preferences and decoded in initData.
     */
    private String Loginorgid;
    private String duties = "";
    /**
     * Reset to 1 before every full reload.
     */
    private int page = 1;

    /**
     * The only request code that onActivityResult acts on.
     */
    private static final int REQUEST_CODE_SCAN = 111;
    private static final int REQUEST_CODE_ADD = 222;


    @Override
    protected int initView() {
        return R.layout.activity_record_cadress;
    }

    /**
     * Unregistering first stops refreshData from running during teardown. The view fields nulled
     * here are the ones onError and onComplete test before touching the list.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        listBbgb = null;
        mAdapter = null;
        pullLoadMoreRecyclerView = null;
        llViewDefault = null;
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the first request so that refresh events reach refreshData; onDestroy
        // must unregister.
        EventBus.getDefault().register(this);
        from = getIntent().getStringExtra("from");
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_APPEND);
        // The stored value is encoded and is passed through Encoder.decode with a fixed key; a
        // missing entry starts from an empty string.
        Loginorgid = Encoder.decode("2016petecc2017$%2018@#2019", sp.getString("userorgid", ""));
        includeTitle.setText("农批市场列表");
        isShowCityLayout = false;
        if ("main".equals(from)) {
        }
        // Hides the area filter and the area_all label while keeping areaLayout visible.
        findViewById(R.id.area_filter_search_layout).setVisibility(View.GONE);
        queryRegisterSearchEdt.setHint("企业（市场）名称");
        areaTv = findViewById(R.id.area_all);
        areaTv.setVisibility(View.GONE);
        areaLayout.setVisibility(View.VISIBLE);
        // The adapter must exist before initRecycler, which passes mAdapter to the list; with the
        // order reversed, a null adapter would be attached.
        initAdapter();
        initRecycler();
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                // patternAllword only ever returns 1 or 2, so every press issues
                // requestEnterInfo(false).
                if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 1) {
                    requestEnterInfo(false);
                } else if (patternAllword(queryRegisterSearchEdt.getText().toString()) == 2) {
                    requestEnterInfo(false);
                }
            }
        });
        requestEnterInfo(false);
    }


    private void initAdapter() {
        // Binds each market to a row. A markettype of "0" shows the comprehensive-market label;
        // any other value, null included, shows the specialised-market label.
        mAdapter = new CommonAdapter<FarmLotEntity>(FarmLotListForCheckActivity.this, R.layout.item_farm_lot_list, listBbgb) {
            @Override
            protected void convert(ViewHolder holder, final FarmLotEntity bean, int i) {
                holder.setText(R.id.item_recordlist_qymc_tv, bean.entname);
                holder.setText(R.id.item_recordlist_zch_tv, "注册号：" + bean.uniscidorcerno);
                holder.setText(R.id.item_recordlist_fzr_tv, "市场类型 ：" + ("0".equals(bean.markettype) ? "综合类市场" : "专业类市场"));
                holder.setText(R.id.item_recordlist_dz_tv, "开办者姓名：" + StringUtils.valueOf(bean.marketprincipalname));
                holder.setText(R.id.item_recordlist_level_tv, "经营地址：" + StringUtils.valueOf(bean.marketbusinessaddress));
                // Rows on this screen are only for choosing, so the quick-action and button areas
                // are hidden.
                holder.getView(R.id.item_recordlist_fast_layout).setVisibility(View.GONE);
                holder.getView(R.id.layout_btn).setVisibility(View.GONE);
                holder.getView(R.id.item_recordlist_ll).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // putExtra compiles only because FarmLotEntity is Serializable or
                        // Parcelable. The result code is 200, not RESULT_OK, so callers must test
                        // for 200.
                        Intent intent = new Intent();
                        intent.putExtra("bean", bean);
                        setResult(200, intent);
                        finish();
                    }
                });
            }
        };


    }

    private void initRecycler() {
        // Load-more is switched off and onLoadMore does nothing, so every fetch is a full reload
        // with loadmore false.
        pullLoadMoreRecyclerView.setHasMore(false);
        // 设置ListView样式
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * Wired by the generated binding. The scan icon starts CaptureActivity with REQUEST_CODE_SCAN;
     * include_right2 opens the add screen with isAdd true and request code 200.
     */
    @OnClick({R.id.include_right2, R.id.query_register_zxing_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.query_register_zxing_img:
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
                break;
            case R.id.include_right2:
                Intent intent = new Intent(this, FarmLotCheckAddUpdateActivity.class);
                intent.putExtra("isAdd", true);
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful scan that returns data. The scanned text fills the search box
        // but does not start a search; the user still presses search.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("codedContent");
            if (content != null) {
                queryRegisterSearchEdt.setText(content);
            }
        }
    }

    /**
     * Returns 2 when PatternUtils.isHasWord is true or the text is shorter than 6 characters,
     * otherwise 1. When isHasWord is false, a 5-character input gives 2 and a 6-character input
     * gives 1.
     */
    public int patternAllword(String phoneNum) {
        if (PatternUtils.isHasWord(phoneNum)) {
            return 2;
        } else {
            if (phoneNum.length() < 6) {
                return 2;

            } else {
                return 1;
            }
        }

    }

    /**
     * Calls getCheckFarmLotList(orgid) on the IO scheduler and delivers the list on the main
     * thread. With loadmore false, a non-empty response replaces listBbgb; with true, it would be
     * appended.
     */
    private void requestEnterInfo(final boolean loadmore) {

        NetworkManager.getAPI2(FarmLotAPI.class).getCheckFarmLotList(orgid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FarmLotEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<FarmLotEntity> results) {
                        // Skips all view work once the activity is finishing.
                        if (isFinishing()) return;
                        if (results.size() > 0) {
                            if (!loadmore) {
                                listBbgb.clear();
                                pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                llViewDefault.setVisibility(View.GONE);
                                data_count_layout.setVisibility(View.VISIBLE);
                                // The count shows this response's size, set only on a full reload.
                                data_count.setText(results.size() + "");
                            }
                            listBbgb.addAll(results);
                            mAdapter.notifyDataSetChanged();
                            if (null != pullLoadMoreRecyclerView)
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        } else {
                            // The empty branch changes only visibility and the count; listBbgb
                            // keeps its previous rows behind the hidden list.
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            data_count.setText("0");

                            ToastUtils.showShort("无数据");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The field is null after onDestroy, so a late error returns without
                        // touching views.
                        if (pullLoadMoreRecyclerView == null) return;
                        // The count layout is left as it was; only the list and the empty view are
                        // swapped.
                        if (!loadmore) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                        }
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        // Ends the refresh spinner; the non-empty path in onNext also does this.
                        if (null != pullLoadMoreRecyclerView)
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                    }
                });

    }


    /**
     * Runs on the main thread and acts only while isSurvival is true. "refresh" reloads the list
     * from page 1; any other event data calls initOrgData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        if (event == null) return;
        if (isSurvival) {
            if ("refresh".equals(event.data)) {
                page = 1;
                requestEnterInfo(false);
            } else {
                initOrgData();
            }
        }
    }


}
