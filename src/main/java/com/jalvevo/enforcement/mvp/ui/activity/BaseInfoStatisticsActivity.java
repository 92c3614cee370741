/*
 * Shows access statistics for one administrative area. On start it reads the user id, org code and
 * area name from the "userinfo" preferences, passes each through Encoder.decode, and requests a
 * StatisticsInfoEntity for the current orgCode. The reply fills a circular score, a four-card
 * horizontal list and a grid of per-category counts. orgCode is the shared state: the area picker
 * callback, the clear button and pull-to-refresh each set it or reuse it, then call
 * requestStatistics. The card list must be built before any reply arrives, because showInfo writes
 * to list positions 0 to 3.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.api.ILoginApi;
import com.jalvevo.enforcement.mvp.model.bean.StatisticsInfoEntity;
import com.jalvevo.enforcement.mvp.model.bean.StatisticsItemEntity;
import com.jalvevo.enforcement.mvp.ui.adapter.StatisticsHorizontalAdapter;
import com.jalvevo.enforcement.utils.Constant;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.base.view.CircleProgress;
import com.gallerix.enforcement.patrolandscore.utils.Encoder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础信息统计
 */

public class BaseInfoStatisticsActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.circle_progress)
    CircleProgress circleProgress;
    @BindView(R.id.horizontal_rv)
    RecyclerView horizontalRv;
    /**
     * Each prefix has three counters (zspt, jjhk, mclz). showInfo fills each counter from the bean
     * getter with the same prefix and suffix.
     */
    @BindView(R.id.sc_zspt_num_tv)
    TextView scZsptNumTv;
    @BindView(R.id.sc_jjhk_num_tv)
    TextView scJjhkNumTv;
    @BindView(R.id.sc_mclz_num_tv)
    TextView scMclzNumTv;
    @BindView(R.id.xzf_zspt_num_tv)
    TextView xzfZsptNumTv;
    @BindView(R.id.xzf_jjhk_num_tv)
    TextView xzfJjhkNumTv;
    @BindView(R.id.xzf_mclz_num_tv)
    TextView xzfMclzNumTv;
    @BindView(R.id.xs_zspt_num_tv)
    TextView xsZsptNumTv;
    @BindView(R.id.xs_jjhk_num_tv)
    TextView xsJjhkNumTv;
    @BindView(R.id.xs_mclz_num_tv)
    TextView xsMclzNumTv;
    @BindView(R.id.xjyd_zspt_num_tv)
    TextView xjydZsptNumTv;
    @BindView(R.id.xjyd_jjhk_num_tv)
    TextView xjydJjhkNumTv;
    @BindView(R.id.xjyd_mclz_num_tv)
    TextView xjydMclzNumTv;
    @BindView(R.id.cy_zspt_num_tv)
    TextView cyZsptNumTv;
    @BindView(R.id.cy_jjhk_num_tv)
    TextView cyJjhkNumTv;
    @BindView(R.id.cy_mclz_num_tv)
    TextView cyMclzNumTv;
    @BindView(R.id.xcy_zspt_num_tv)
    TextView xcyZsptNumTv;
    @BindView(R.id.xcy_jjhk_num_tv)
    TextView xcyJjhkNumTv;
    @BindView(R.id.xcy_mclz_num_tv)
    TextView xcyMclzNumTv;
    @BindView(R.id.xx_zspt_num_tv)
    TextView xxZsptNumTv;
    @BindView(R.id.xx_jjhk_num_tv)
    TextView xxJjhkNumTv;
    @BindView(R.id.xx_mclz_num_tv)
    TextView xxMclzNumTv;
    @BindView(R.id.refresh_view)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * icons and labels are parallel arrays, and initHorizontalList pairs them by index. labels is
     * read with icons.length as the bound, so both need the same length. Four entries give list
     * indexes 0 to 3, which showInfo expects.
     */
    private int[] icons = {R.drawable.ic_statistics_1, R.drawable.ic_statistics_2, R.drawable.ic_statistics_3
            , R.drawable.ic_statistics_4};
    private int[] labels = {R.string.statistics_label_1, R.string.statistics_label_2, R.string.statistics_label_3
            , R.string.statistics_label_4};
    StatisticsHorizontalAdapter adapter;
    /**
     * The card entities are created once and reused. showInfo sets their numbers and then calls
     * adapter.notifyDataSetChanged instead of building new items.
     */
    private List<StatisticsItemEntity> list = new ArrayList<>();

    /**
     * Full endpoint, passed unchanged as the url argument of getStatisticsInfo.
     */
    private String url = Constant.BASESYS + "/v1/law/getMCLZData";

    @Override
    protected int initView() {
        return R.layout.base_info_statistics_activity_layout;
    }

    private String mUserId;
    private String orgCode;

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        // Each stored value is decoded before use. The fallback values are passed through
        // Encoder.decode as well.
        mUserId = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userId", "0"));
        orgCode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode", NetworkManager.ORGCODE));
        String name = Encoder.decode("ENCODER_KEY_PLACEHOLDER", getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userorgname", "江西省"));
        // The area label starts from the stored org name, and the picker or the clear button
        // replaces it later.
        areaTv.setText(name);
        titleTv.setText("接入数统计");
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_04B0DB);
        // Pull-to-refresh runs the same request for the current orgCode. The doFinally step in
        // requestStatistics stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> requestStatistics());
        // The list and the picker are built before the first request: showInfo indexes the list,
        // and a tap on area_layout uses areaFilterLayout.
        initHorizontalList();
        initAreaFilterLayout();

        requestStatistics();
    }

    AreaFilterLayout areaFilterLayout;

    /**
     * 初始化行政区域选择器
     */
    void initAreaFilterLayout() {
        // The picker is created once with this activity as its listener, so a chosen area comes
        // back through onAreaSelected.
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
    }

    void initHorizontalList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRv.setLayoutManager(manager);
        adapter = new StatisticsHorizontalAdapter();
        // Builds one entity per icon. For example, i = 0 pairs ic_statistics_1 with
        // statistics_label_1 and produces the first of four cards, each with no number yet.
        for (int i = 0; i < icons.length; i++) {
            StatisticsItemEntity entity = new StatisticsItemEntity();
            entity.setIconRes(icons[i]);
            entity.setNameRes(labels[i]);
            list.add(entity);
        }
        adapter.setNewData(list);
        horizontalRv.setAdapter(adapter);

        horizontalRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 20-pixel gap to the right of each card and no other offset.
                outRect.set(0, 0, 20, 0);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.area_layout, R.id.clear_area_iv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.area_layout:
                // The picker opens only while it reports itself clickable, and it starts at the
                // current orgCode.
                if (areaFilterLayout.getClickable()) {
                    areaFilterLayout.showAreaWithCode(orgCode);
                }
                break;
            case R.id.clear_area_iv:
                // Resets to NetworkManager.ORGCODE and ORGNAME. When the default is already
                // selected it does nothing, so no extra request is sent.
                if (!NetworkManager.ORGCODE.equals(orgCode)) {
                    orgCode = NetworkManager.ORGCODE;
                    areaTv.setText(NetworkManager.ORGNAME);
                    requestStatistics();
                }
                break;
        }
    }

    @Override
    public void onAreaSelected(String areaName, String orgCode, String orgType) {
        areaTv.setText(areaName);
        // The parameter has the same name as the field, so this. is needed to store the new area
        // before the request uses it.
        this.orgCode = orgCode;
        requestStatistics();
    }

    void requestStatistics() {
        // Sends orgCode and mUserId to url. RxHelper's transformer, bound to this activity, sets
        // the threading. doOnSubscribe shows the progress view. doFinally runs after success or
        // error, hiding it and stopping the refresh spinner.
        NetworkManager.getAPI2(ILoginApi.class).getStatisticsInfo(url, orgCode, mUserId)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideProgress();
                    swipeRefreshLayout.setRefreshing(false);
                })
                .subscribe(new Observer<StatisticsInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StatisticsInfoEntity entity) {
                        // The screen changes only when the entity is non-null, isTerminalExistFlag
                        // is true and getListObject is present. Otherwise the values already shown
                        // stay as they are.
                        if (entity != null && entity.isTerminalExistFlag() && entity.getListObject() != null) {
                            StatisticsInfoEntity.InfoBean bean = entity.getListObject();
                            showInfo(bean);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("kmorgan", "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    void showInfo(StatisticsInfoEntity.InfoBean bean) {
        // The bean's score drives the circular progress view.
        circleProgress.setValue(bean.getScore());

        timeTv.setText("数据更新至" + bean.getDateTime());
        // Card order follows icons and labels: index 0 gets getZsptqy, 1 gets getJrzs, 2 gets
        // getSbjr and 3 gets getGzsb. Fewer than four entries would throw here.
        list.get(0).setNum(bean.getZsptqy());
        list.get(1).setNum(bean.getJrzs());
        list.get(2).setNum(bean.getSbjr());
        list.get(3).setNum(bean.getGzsb());
        adapter.notifyDataSetChanged();
        scJjhkNumTv.setText(bean.getSc_jjhk());
        scZsptNumTv.setText(bean.getSc_zspt());
        scMclzNumTv.setText(bean.getSc_mclz());
        xzfJjhkNumTv.setText(bean.getXzf_jjhk());
        xzfZsptNumTv.setText(bean.getXzf_zspt());
        xzfMclzNumTv.setText(bean.getXzf_mclz());
        xsJjhkNumTv.setText(bean.getXs_jjhk());
        xsZsptNumTv.setText(bean.getXs_zspt());
        xsMclzNumTv.setText(bean.getXs_mclz());
        // The xjyd views are filled from the getXjy_ getters.
        xjydJjhkNumTv.setText(bean.getXjy_jjhk());
        xjydZsptNumTv.setText(bean.getXjy_zspt());
        xjydMclzNumTv.setText(bean.getXjy_mclz());
        cyJjhkNumTv.setText(bean.getCy_jjhk());
        cyZsptNumTv.setText(bean.getCy_zspt());
        cyMclzNumTv.setText(bean.getCy_mclz());
        xcyJjhkNumTv.setText(bean.getXcy_jjhk());
        xcyZsptNumTv.setText(bean.getXcy_zspt());
        xcyMclzNumTv.setText(bean.getXcy_mclz());
        xxJjhkNumTv.setText(bean.getXx_jjhk());
        xxZsptNumTv.setText(bean.getXx_zspt());
        xxMclzNumTv.setText(bean.getXx_mclz());
    }

}
