/*
 * Lists the sellers registered for entry to farm markets and searches them by company name, with
 * results loaded one page of ten at a time. initData reads the user's organisation id and code
 * from the "userinfo" preferences and sets up the adapter, the pull-to-refresh list and the search
 * triggers. It then loads the first page. The search button, the keyboard search key,
 * pull-to-refresh, area selection and an EventBus refresh all reset page to 1 and call
 * requestEnterInfo(false). Load-more increments page and appends the results. The shared page
 * counter and listBbgb must change together: onNext and onError rely on isLoadMore to decide
 * whether to replace the list or append to it. Tapping a row opens FarmLotSellerDetailsActivity
 * with that row's id.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.FarmLotAPI;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotSellerEntity;
import com.jalvevo.enforcement.mvc.ui.control.ControlBaseActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.MultiItemTypeAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.PatternUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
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
 * 入场销售者信息查询
 */

@SuppressLint("NonConstantResourceId")
public class FarmLotSellerListActivity extends ControlBaseActivity implements AreaFilterLayout.OnAreaSelectedListener{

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
     * The "from" intent extra, read in initData.
     */
    private String from;

    private static final int REQUEST_CODE_SCAN = 111;
    private static final int REQUEST_CODE_ADD = 222;
    /**
     * Backing list shared with mAdapter. The adapter reads it when binding rows, and the item
     * click indexes it by adapter position, so it must be changed only on the main thread and
     * followed by a notify.
     */
    List<FarmLotSellerEntity.ListObjectBean> listBbgb = new ArrayList<>();

    private CommonAdapter<FarmLotSellerEntity.ListObjectBean> mAdapter;
    private AreaFilterLayout areaFilterLayout;
    private TextView areaTv;

    /**
     * Organisation id sent with every list request. It starts as the decoded value from the
     * "userinfo" preferences and is replaced by onAreaSelected.
     */
    private String Loginorgid;
    private String Loginorgcode;
    private String duties = "";
    /**
     * 1-based page number sent to the server. Every fresh query resets it to 1, and load-more
     * advances it by one.
     */
    private int page = 1;





    @Override
    protected int initView() {
        return R.layout.activity_record_cadress;
    }


    @Override
    protected void onDestroy() {
        // Matches the register call in initData, so refreshData stops receiving events once the
        // activity is gone.
        EventBus.getDefault().unregister(this);
        // Nulling these before super.onDestroy lets late network callbacks see null and return
        // early. onNext checks listBbgb, and onError checks pullLoadMoreRecyclerView.
        listBbgb = null;
        mAdapter = null;
        pullLoadMoreRecyclerView = null;
        llViewDefault = null;
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before any request so that ControlMainEvent posts can trigger reloads from
        // the start.
        EventBus.getDefault().register(this);
        from = getIntent().getStringExtra("from");
        SharedPreferences userinfo = this.getSharedPreferences("userinfo", MODE_APPEND);
        Loginorgid = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfo.getString("userorgid", ""));
        Loginorgcode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfo.getString("orgcode", ""));
        // includeTitle and areaLayout are not declared in this class, so they come from
        // ControlBaseActivity.
        includeTitle.setText("入场销售者建档信息查询");


        if("main".equals(from)){
            areaLayout.setVisibility(View.GONE);
        }else{
            areaLayout.setVisibility(View.GONE);
        }

        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = findViewById(R.id.area_all);
        // Opens the area picker with the login organisation code. The chosen unit comes back
        // through onAreaSelected.
        areaTv.setOnClickListener(v-> areaFilterLayout.showAreaWithCode(Loginorgcode));

        // The adapter must exist before initRecycler passes it to the list view.
        initAdapter();
        initRecycler();
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // patternAllword returns only 1 or 2, and both results start the same first-page
                // request. So the button always reloads, using whatever text is in the box.
                page = 1;
                if (patternAllword(queryRegisterSearchEdt.getText().toString())==1){
                    requestEnterInfo(false);
                }else if (patternAllword(queryRegisterSearchEdt.getText().toString())==2){
                    requestEnterInfo(false);
                }
            }
        });

        queryRegisterSearchEdt.setHint("入场销售者企业名称");
        queryRegisterSearchEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH); //设置软键盘的搜索按钮，不设置默认是换行按钮
        queryRegisterSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    //隐藏软键盘
                    Utils.hideKeyboard(queryRegisterSearchEdt);
                    //请求数据
                    String editTextSearch = queryRegisterSearchEdt.getText().toString();
                    page = 1;
                    if (patternAllword(editTextSearch)==1){
                        requestEnterInfo(false);
                    }else if (patternAllword(editTextSearch)==2){
                        requestEnterInfo(false);
                    }
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });
        // Initial load of page 1 with the current search text, which is usually empty.
        requestEnterInfo(false);
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<FarmLotSellerEntity.ListObjectBean>(this, R.layout.item_farm_lot_list, listBbgb) {
            @Override
            protected void convert(ViewHolder holder, final FarmLotSellerEntity.ListObjectBean item, int position) {
                holder.setText(R.id.item_recordlist_qymc_tv, item.entnameoropername);
                holder.setText(R.id.item_recordlist_zch_tv, "统一社会信用代码："+item.uniscidorcerno);
                holder.setText(R.id.item_recordlist_fzr_tv, "销售者属性 ："+item.getBusinesstype());
                // Status code "0" is shown as "在营". Any other value, including null, is shown as
                // "非在营".
                holder.setText(R.id.item_recordlist_dz_tv, "经营状态："+ ("0".equals(item.operatingstatus)?"在营" : "非在营"));
                holder.setText(R.id.item_recordlist_level_tv, "主营品种："+ StringUtils.valueOf(item.agriculturalproducts));
                holder.setText(R.id.item_recordlist_fast_tv,"所属市场："+item.entname);

                holder.getView(R.id.layout_btn).setVisibility(View.GONE);
            }
        };

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(FarmLotSellerListActivity.this, FarmLotSellerDetailsActivity.class);
                // The adapter position maps directly onto listBbgb, and the list has no header
                // rows. The selected seller's id becomes the "id" extra.
                intent.putExtra("id", listBbgb.get(position).id);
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
                // Pull-to-refresh starts over from page 1 and replaces the list.
                page = 1;
                requestEnterInfo(false);
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page before requesting it. If the request fails, onError moves
                // back. For example, page 2 becomes 3, and a failure returns it to 2, so the next
                // load-more asks for page 3 again.
                page++;
                requestEnterInfo(true);
            }
        });
    }


    @OnClick({R.id.include_right2, R.id.query_register_zxing_img})
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Returns 2 when PatternUtils.isHasWord matches or the text is shorter than 6 characters, and
     * 1 otherwise. For example, "12345" gives 2, and a 6-digit string that does not match
     * isHasWord gives 1.
     */
    public int patternAllword(String searchWord) {
        if (PatternUtils.isHasWord(searchWord)){
            return 2;
        }else if (searchWord.length()<6){
            return 2;
        }else {
            return 1;
        }
    }


    /**
     * Requests the current page of 10 sellers for Loginorgid and the typed name, with the third
     * filter left blank. The work runs on the io scheduler and the result is delivered on the main
     * thread. isLoadMore decides whether the response replaces listBbgb or is appended to it.
     */
    private void requestEnterInfo(boolean isLoadMore) {
        NetworkManager.getAPI2(FarmLotAPI.class)
                .getFarmLotInSellerList(Loginorgid,
                        queryRegisterSearchEdt.getText().toString(),
                        "",
                        page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FarmLotSellerEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull FarmLotSellerEntity bbgbDoEntity) {
                        // A late response after the activity starts finishing or is destroyed is dropped.
                        // onDestroy nulls the views this handler touches.
                        if (isFinishing() || listBbgb == null) {
                            return;
                        }
                        // terminalExistFlag decides whether the response carries rows. When it is
                        // false, the list stays as it was and only the empty view and the toast
                        // are shown.
                        if (bbgbDoEntity.terminalExistFlag) {
                            if (!isLoadMore) {
                                // On a fresh query the old rows are cleared first, so that addAll
                                // below leaves only the new page in the list.
                                listBbgb.clear();
                                // A total of 0 shows the empty view and a count of "0". Any other
                                // total shows the list and the count layout.
                                if (bbgbDoEntity.total == 0) {
                                    pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                    llViewDefault.setVisibility(View.VISIBLE);
                                    data_count.setText("0");
                                }else {
                                    pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                                    llViewDefault.setVisibility(View.GONE);
                                    data_count_layout.setVisibility(View.VISIBLE);
                                    data_count.setText(bbgbDoEntity.total+"");
                                }
                            }
                            listBbgb.addAll(bbgbDoEntity.listObject);
                            // A full notify is used because the list may have been cleared and
                            // refilled in the same step.
                            mAdapter.notifyDataSetChanged();
                            if (pullLoadMoreRecyclerView != null) {
                                // Stops the refresh or load-more spinner whether this page was
                                // full or not.
                                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                            }
                        } else {
                            if (!isLoadMore) {
                                pullLoadMoreRecyclerView.setVisibility(View.GONE);
                                llViewDefault.setVisibility(View.VISIBLE);
                                data_count.setText("0");
                            }
                            pullLoadMoreRecyclerView.setPullLoadMoreCompleted();

                            ToastUtils.showShort("无数据");
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // After onDestroy has nulled the views, a failure is ignored.
                        if (pullLoadMoreRecyclerView == null) {
                            return;
                        }

                        if (!isLoadMore) {
                            pullLoadMoreRecyclerView.setVisibility(View.GONE);
                            llViewDefault.setVisibility(View.VISIBLE);
                        } else {
                            // Undoes the page++ from onLoadMore so that the failed page is
                            // requested again next time.
                            page--;
                        }
                        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        if (event == null) return;

        // isSurvival comes from ControlBaseActivity, and events are acted on only while it is
        // true. The payload "refresh" reloads page 1. Any other payload calls initOrgData.
        if (isSurvival) {
            if ("refresh".equals(event.data)) {
                page = 1;
                requestEnterInfo(false);
            } else {
                initOrgData();
            }
        }
    }


    @Override
    public void onAreaSelected(String name, String unitCode, String unitId) {
        areaTv.setText(name);
        page = 1;
        // From here on, every request, including refresh and load-more, is scoped to the chosen
        // unit until another area is picked.
        Loginorgid = unitId;
        requestEnterInfo(false);
    }
}
