/*
 * Shows a paged, searchable list of market records (entity and market name, credit code, market
 * type, founder name and address). Search text, a scanned code or a pull gesture sets the page
 * counter and calls requestEnterInfo. That method fetches ten rows per page off the main thread
 * and fills listBbgb, the list the adapter renders. A fresh query clears the list and switches
 * between the recycler and the empty placeholder with a total count, while a load-more appends.
 * Tapping a row opens an archive form for that record, and an EventBus event can trigger a reload;
 * initData registers with EventBus and onDestroy unregisters before nulling views.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.api.FarmLotAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotEntity;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotFounderEntity;
import com.jalvevo.enforcement.mvc.ui.RecordCirculationTable;
import com.jalvevo.enforcement.mvc.ui.control.ControlBaseActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.MultiItemTypeAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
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
public class FarmLotFounderListActivity extends ControlBaseActivity {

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

    private String from;
    private static final int REQUEST_CODE_SCAN = 111;
    private static final int REQUEST_CODE_ADD = 222;
    /**
     * Backing list shared with mAdapter: requestEnterInfo clears or appends to this same instance
     * and then notifies the adapter, so it must not be replaced while the adapter is in use.
     */
    List<FarmLotEntity> listBbgb = new ArrayList<>();
    private CommonAdapter<FarmLotEntity> mAdapter;
    private String duties = "";
    /**
     * 1-based page index sent to the API; every fresh query resets it to 1, load-more increments
     * it and a failed load-more decrements it back.
     */
    private int page = 1;
    private String Loginorgid;

    @Override
    protected int initView() {
        // Layout inflated by the base activity; every @BindView id above must exist in it or
        // binding throws.
        return R.layout.activity_record_cadress;
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops refreshData from running on the main thread after the fields
        // below are nulled.
        EventBus.getDefault().unregister(this);
        // Nulling these lets a still-running request detect destruction, because onNext and
        // onError return early when pullLoadMoreRecyclerView is null.
        listBbgb = null;
        mAdapter = null;
        pullLoadMoreRecyclerView = null;
        llViewDefault = null;
        super.onDestroy();

    }


    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        from = getIntent().getStringExtra("from");
        // The org id is read from the "userinfo" preferences entry "userorgid", falling back to an
        // empty string when absent, and passed through Encoder.decode before it is stored.
        Loginorgid = Encoder.decode("ENCODER_KEY_PLACEHOLDER",
                getSharedPreferences("userinfo", Context.MODE_APPEND).getString("userorgid",
                        ""));
        includeTitle.setText("开办者基础信息查询");
        if ("main".equals(from)) {

        }

        queryRegisterSearchEdt.setHint("企业（市场）名称");

        // The IME search action lets the keyboard's search key run the same fresh query as the
        // search button.
        queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(queryRegisterSearchEdt);
                    String name = queryRegisterSearchEdt.getText().toString();
                    // Reset to the first page so the new result replaces the list instead of
                    // extending it.
                    page = 1;

                    // patternAllword returns only 1 or 2, so either branch issues a fresh query;
                    // requestEnterInfo reads the text from the field again itself.
                    if (patternAllword(name) == 1) {
                        requestEnterInfo(false);//查询
                    } else if (patternAllword(name) == 2) {
                        requestEnterInfo(false);//查询
                    }

                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        // The area filter inherited from the base layout is hidden on this screen.
        areaTv = (TextView) findViewById(R.id.area_all);
        areaTv.setVisibility(View.GONE);
        areaLayout.setVisibility(View.GONE);
        // The adapter must exist before initRecycler attaches it, and both must be set up before
        // the initial requestEnterInfo below so its callback can notify mAdapter.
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
        // Initial load uses the search field's current text and page 1.
        requestEnterInfo(false);

    }

    private void initAdapter() {
        // Each row binds six fields of the entity, and the per-row button bar from the item layout
        // is always hidden.
        mAdapter = new CommonAdapter<FarmLotEntity>(this, R.layout.item_farm_lot_list, listBbgb) {
            @Override
            protected void convert(ViewHolder holder, FarmLotEntity item, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, item.entname);
                holder.setText(R.id.item_recordlist_zch_tv, "市场名称：" + item.marketname);
                holder.setText(R.id.item_recordlist_fzr_tv, "统一社会信用代码 ：" + item.uniscidorcerno);
                // markettype "1" selects the first label; any other value, null included, selects
                // the second.
                holder.setText(R.id.item_recordlist_dz_tv, "市场类型：" + ("1".equals(item.markettype) ?
                        "综合类市场" : "专业类市场"));
                holder.setText(R.id.item_recordlist_level_tv, "开办者姓名：" + StringUtils.valueOf(item.lerep));
                holder.setText(R.id.item_recordlist_fast_tv, "经营地址：" + StringUtils.valueOf(item.marketbusinessaddress));
                holder.getView(R.id.layout_btn).setVisibility(View.GONE);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes listBbgb directly, which lines up with the rows because the
                // adapter renders that same list.
                FarmLotEntity entity = listBbgb.get(position);
                // Without a userid the archive URL cannot be built, so the tap only shows a toast.
                if (entity.userid == null) {
                    ToastUtils.showShort("用户id获取失败！");
                    return;
                }
                Intent intent = new Intent(mContext, RecordCirculationTable.class);
                // The URL combines Constant.BT_BASE, the archive form path with enttype=7, the
                // row's userid and the session token from SharedPreferenceUtil; the "type" extra
                // repeats 7 and "regno" carries the credit code.
                intent.putExtra("url", Constant.BT_BASE +
                        "v1/aw/awfsuser/archiveListviewForm.do?enttype=7&userid=" + entity.userid + "&token=" + SharedPreferenceUtil.getInstance().getToken());
                intent.putExtra("type","7");
                intent.putExtra("regno",entity.uniscidorcerno);
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initRecycler() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setAdapter(mAdapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh restarts from page 1 and replaces the list.
                page = 1;
                requestEnterInfo(false);

            }

            @Override
            public void onLoadMore() {
                // Increment before requesting: after page 1 a pull-up asks for page 2, and onError
                // rolls the counter back to 1 if that request fails.
                page++;
                requestEnterInfo(true);

            }
        });
    }

    @OnClick({  R.id.query_register_zxing_img, R.id.include_right2})
    public void onClick(View v) {
        switch (v.getId()) {
            // The scanner's result comes back through onActivityResult under REQUEST_CODE_SCAN.
            case R.id.query_register_zxing_img:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            // Opens the add/update screen in add mode under request code 200.
            case R.id.include_right2://添加
                Intent intent2= new Intent(FarmLotFounderListActivity.this,FarmLotCheckAddUpdateActivity.class);
                intent2.putExtra("isAdd", true);
                startActivityForResult(intent2, 200);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This override acts only on scan results with RESULT_OK and a data intent; other request
        // codes reach only the base implementation.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            // The scanned text becomes the search text, and a fresh first-page query runs with it.
            String content = data.getStringExtra("codedContent");
            if (content != null) {
                queryRegisterSearchEdt.setText(content);
                page = 1;
                requestEnterInfo(false);
            }
        }
    }


    /**
     * Classifies search text: it returns 2 when PatternUtils.isHasWord reports true or the text is
     * shorter than six characters, and 1 otherwise. For example, a five-character string that
     * isHasWord rejects gives 2, while a six-character one gives 1.
     */
    public int patternAllword(String str) {
        if (PatternUtils.isHasWord(str)) {
            return 2;//有字
        }
        if (str.length() < 6) {
            return 2;
        }
        return 1;
    }

    private void requestEnterInfo(final boolean loadmore) {
        // Requests the current page with a page size of 10, passing the inherited orgid field and
        // the search field's text; the third argument is always an empty string.
        Observable<FarmLotFounderEntity> result = NetworkManager
                .getAPI2(FarmLotAPI.class)
                .getFarmLotFounderList(orgid, queryRegisterSearchEdt.getText().toString(), "",
                        page , 10);


        // The network call runs on the IO scheduler and callbacks arrive on the main thread, so
        // onNext and onError can touch views directly.
        result
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FarmLotFounderEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull FarmLotFounderEntity response) {
                        // onDestroy nulls the list, adapter and views, so a late response is
                        // dropped once the activity is finishing or destroyed.
                        if (isFinishing() || pullLoadMoreRecyclerView == null) {
                            return;
                        }

                        // terminalExistFlag false is handled as no data: the list is hidden, the
                        // count shows 0 and a toast appears, while listBbgb itself is left
                        // unchanged.
                        if (response.terminalExistFlag) {
                            if (!loadmore) {
                                // A fresh query clears first so this page replaces the old rows,
                                // and total drives both the placeholder choice and the count
                                // label.
                                listBbgb.clear();
                                if (response.total == 0) {
                                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                    llViewDefault.setVisibility(View.VISIBLE);
                                    data_count.setText("0");
                                } else {
                                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                    llViewDefault.setVisibility(View.GONE);
                                    data_count_layout.setVisibility(View.VISIBLE);
                                    data_count.setText(response.total + "");
                                }
                            }
                            // Load-more skips the clear and appends, so a second page of 10 after
                            // the first leaves 20 rows.
                            listBbgb.addAll(response.listObject);
                            mAdapter.notifyDataSetChanged();
                            if (pullLoadMoreRecyclerView != null) {
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                        } else {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                            data_count.setText("0");
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            ToastUtils.showShort("无数据");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed load-more keeps the rows already shown and steps the page back;
                        // a failed fresh query switches to the empty placeholder.
                        if (loadmore) {
                            page--;
                        }
                        // This check comes after the page rollback so the counter is corrected
                        // even when the views are already gone.
                        if (pullLoadMoreRecyclerView == null) {
                            return;
                        }
                        if (!loadmore) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        // Acts only when the base class's isSurvival flag is set; event.data "refresh" reloads the
        // first page, and any other value calls initOrgData from the base class.
        if (event != null) {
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

}
