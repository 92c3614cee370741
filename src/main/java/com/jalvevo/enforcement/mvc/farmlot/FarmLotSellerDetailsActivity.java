/*
 * Shows the filing record of one entering seller, fetched by the id passed in the starting intent.
 * initData sets the title, reads the id, builds the history list and then makes a single request.
 * The reply fills eleven text fields and a licence image, and appends the history groups. Each
 * history group is a row with a time and a nested list of entries shown through
 * FarmLotSellerHistoryAdapter. Tapping the image opens a full-screen viewer on the same URL, and
 * the back button in the title closes the screen.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.adapter.FarmLotSellerHistoryAdapter;
import com.jalvevo.enforcement.mvc.api.FarmLotAPI;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotSellerDetailEntity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FarmLotSellerDetailsActivity extends BaseActivity {

    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.historyRecyclerView)
    RecyclerView historyRecyclerView;
    @BindView(R.id.audited_iv1)
    ImageView mAuditedIv1;
    @BindView(R.id.audited_tv1)
    TextView mAuditedTv1;
    @BindView(R.id.audited_tv2)
    TextView mAuditedTv2;
    @BindView(R.id.audited_tv3)
    TextView mAuditedTv3;
    @BindView(R.id.audited_tv4)
    TextView mAuditedTv4;
    @BindView(R.id.audited_tv5)
    TextView mAuditedTv5;
    @BindView(R.id.audited_tv6)
    TextView mAuditedTv6;
    @BindView(R.id.audited_tv7)
    TextView mAuditedTv7;
    @BindView(R.id.audited_tv8)
    TextView mAuditedTv8;
    @BindView(R.id.audited_tv9)
    TextView mAuditedTv9;
    @BindView(R.id.audited_tv10)
    TextView mAuditedTv10;
    @BindView(R.id.audited_tv11)
    TextView mAuditedTv11;

    /**
     * Read once in initData and used only for the detail request.
     */
    private String id;
    private PopupWindow mPopupWindow;
    /**
     * Raw picture path from the reply, kept so a tap on the image can build the same URL; it may
     * hold several paths separated by commas.
     */
    private String picpath1;
    private CommonAdapter<FarmLotSellerDetailEntity.HistoryListEntity> mAdapter;
    private static final String TAG = "入场销售者详情";
    /**
     * Backing list of mAdapter. Replies add to it and then notify the adapter, so this same list
     * object must be kept.
     */
    private List<FarmLotSellerDetailEntity.HistoryListEntity> historyList = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_farm_lot_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        //获取传入的记录ID
        id = getIntent().getStringExtra("id");
        // The adapter must be built before the request, because the reply notifies mAdapter.
        initAdapter();
        requestEnterInfo();
    }

    private void initTitle() {
        mIncludeTitle.setText("入场销售者建档信息");
    }

    /**
     * 请求入场信息
     */
    private void requestEnterInfo() {
        NetworkManager.getAPI2(FarmLotAPI.class)
                .getFarmLotInSellerDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FarmLotSellerDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull FarmLotSellerDetailEntity response) {
                        if (isFinishing()) {
                            return;
                        }
                        // Both terminalExistFlag and a listObject are needed; otherwise only a 无数据
                        // toast is shown and the fields keep whatever text they had.
                        if (response.terminalExistFlag && response.listObject != null) {
                            FarmLotSellerDetailEntity.ListObjectBean bean = response.listObject;
                            mAuditedTv1.setText(bean.getBusinesstype());
                            mAuditedTv2.setText(bean.uniscidorcerno);
                            mAuditedTv3.setText(bean.entnameoropername);
                            mAuditedTv4.setText(bean.getBusinesslongorshort());
                            mAuditedTv5.setText(bean.contactinfo);
                            // These flags show 是 only for the string "0"; any other value, null
                            // included, shows 否.
                            mAuditedTv6.setText("0".equals(bean.issignqualitysafeagreement) ? "是" : "否");
                            mAuditedTv7.setText("0".equals(bean.iscreatsellerdoc) ? "是" : "否");
                            mAuditedTv8.setText(bean.boothnumber);
                            mAuditedTv9.setText(TimeUtil.cutTime(bean.businessentrydate));
                            mAuditedTv10.setText(bean.entname);
                            mAuditedTv11.setText("0".equals(bean.operatingstatus) ? "是" : "否");
                            picpath1 = bean.picpath;
                            // With no picture a default image is shown and picpath1 stays empty,
                            // so a later tap on the image gives the missing-licence toast.
                            if (StringUtils.isEmpty(picpath1)) {
                                mAuditedIv1.setImageResource(R.drawable.img_default_error);
                            } else {
                                // Only the first of several comma-separated paths is shown: for
                                // "a.jpg,b.jpg" the URL is BASE_Url plus the converted "a.jpg".
                                String url1 = picpath1.contains(",") ?
                                        Constant.BASE_Url + ImageUtils.transPicpath(picpath1.split(",")[0]) :
                                        Constant.BASE_Url + ImageUtils.transPicpath(picpath1);
                                // If the image fails to load, Glide shows img_fail1 in its place.
                                Glide.with(FarmLotSellerDetailsActivity.this).load(url1)
                                        .apply(new RequestOptions().error(R.drawable.img_fail1))
                                        .into(mAuditedIv1);
                            }

                            // History groups are appended rather than replacing the list; a
                            // missing or empty history leaves the list untouched.
                            if (response.historyList != null && response.historyList.size() > 0) {
                                historyList.addAll(response.historyList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showShort("无数据");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        //dismiss dialog when error happens
                        loadingPopup.dismiss();
                        ToastUtils.showShort("网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        // loadingPopup is inherited; it is dismissed both on completion and on
                        // error, so either ending closes it.
                        loadingPopup.dismiss();
                    }
                });
    }

    // 添加点击事件
    @OnClick({R.id.include_back,
            R.id.audited_iv1,
    })
    public void onClick(View view) {
        // Bound to the back button in the title and to the licence image.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.audited_iv1:
                if (StringUtils.isEmpty(picpath1)) {
                    ToastUtils.showShort("营业执照不存在");
                } else {
                    // The viewer URL is built the same way as the thumbnail URL, so both show the
                    // same picture.
                    String url1 = picpath1.contains(",") ?
                            Constant.BASE_Url + ImageUtils.transPicpath(picpath1.split(",")[0]) :
                            Constant.BASE_Url + ImageUtils.transPicpath(picpath1);
                    // The viewer opens from mAuditedIv1, shows a single image without wrapping
                    // round, and offers no save button.
                    new XPopup.Builder(mContext)
                            .asImageViewer(mAuditedIv1, url1, new ImageLoaderXPopup())
                            .isInfinite(false)
                            .isShowSaveButton(false)
                            .show();
                }
                break;
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    private void initAdapter() {
        // Each row shows a group's time and a nested list of its entries, with a new
        // FarmLotSellerHistoryAdapter built on every bind.
        mAdapter = new CommonAdapter<FarmLotSellerDetailEntity.HistoryListEntity>(this, R.layout.item_farm_lot_seller_detail_head, historyList) {
            @Override
            protected void convert(ViewHolder holder, FarmLotSellerDetailEntity.HistoryListEntity entity, int position) {
                holder.setText(R.id.item_time_tv, entity.time);
                RecyclerView childrenRecyclerView = (RecyclerView) holder.getView(R.id.recyclerViewChild);

                // Groups with no entries clear the nested list instead of setting it up.
                if (entity.list != null && entity.list.size() > 0) {
                    FarmLotSellerHistoryAdapter sellerAdapter = new FarmLotSellerHistoryAdapter(entity.list);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    // Rows are recycled, so the divider is added only while the nested list has no
                    // layout manager yet, which is its first set-up; without this check each
                    // rebind would add another divider.
                    if (childrenRecyclerView.getLayoutManager() == null) {
                        childrenRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
                    }
                    childrenRecyclerView.setLayoutManager(layoutManager);
                    childrenRecyclerView.setNestedScrollingEnabled(false);
                    childrenRecyclerView.setAdapter(sellerAdapter);
                } else {
                    childrenRecyclerView.setAdapter(null);
                }
            }
        };
        // The outer list uses the same vertical layout as the inner lists and, like them, has
        // nested scrolling turned off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyRecyclerView.setLayoutManager(layoutManager);
        historyRecyclerView.setNestedScrollingEnabled(false);
        historyRecyclerView.setAdapter(mAdapter);
    }
}
