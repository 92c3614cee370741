/*
 * Entry page for one shop, showing a basic-information tab plus one tab for each delivery platform
 * the shop is on. initData reads the shop id and name, then asks the server which platforms exist;
 * initPages builds the pages on both success and failure, so on failure only the basic tab
 * appears. The license and registration numbers used by the right action-bar button arrive later
 * through setLicenseNo and setRegNumber. An image preview overlay, shown by showPreviewLayout, is
 * closed by the back key before the activity itself.
 */
package com.gallerix.mclz.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.network.TakeoutBaseObserver;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.R2;
import com.gallerix.mclz.takeout.activity.fragment.TakeoutDetailFragment;
import com.gallerix.mclz.takeout.activity.fragment.TakeoutDetailPlatformFragment;
import com.gallerix.mclz.takeout.adapter.TakeoutDetailFragementAdapter;
import com.gallerix.mclz.takeout.api.TakeoutAPI;
import com.gallerix.mclz.takeout.bean.PlatformExistVO;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 餐饮门店Tab入口页面
 */
public class TakeoutDetailActivity extends BaseActivity {

    @BindView(R2.id.takeout_actionbar_left_back_btn)
    ImageView takeoutActionbarLeftBackBtn;
    @BindView(R2.id.takeout_actionbar_title)
    TextView takeoutActionbarTitle;
    @BindView(R2.id.takeout_actionbar_right_btn)
    TextView takeoutActionbarRightBtn;
    @BindView(R2.id.takeout_detail_tabs)
    TabLayout takeoutDetailTabs;
    @BindView(R2.id.takeout_detail_pages)
    ViewPager takeoutDetailPages;
    @BindView(R2.id.takeout_preview_layout)
    View previewImageLayout;
    @BindView(R2.id.image_preview_iv)
    PhotoView img;
    private int shopId = 0;
    private String shopName = "";
    TakeoutDetailFragementAdapter fragmentAdapter;
    /**
     * Index 0 is the basic-info title, and indices 1 and 2 match the website values passed to the
     * platform pages.
     */
    int[] titles = new int[]{R.string.takeout_detail_label_jbxx, R.string.takeout_filter3_item1,
            R.string.takeout_filter3_item2};
    /**
     * Filled only by a successful platform request; until then they stay false and 0, so no
     * platform tab is built.
     */
    private boolean hasMeituan, hasEleme;
    private int meituanCount, elemeCount;
    private String licenseNo, regNumber;
    /**
     * The same drawable is shown while an image loads and when loading fails.
     */
    RequestOptions options= new RequestOptions().placeholder(R.drawable.img_default_error)
            .error(R.drawable.img_default_error);

    @Override
    protected int initView() {
        return R.layout.activity_takeout_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        handleIntent();
        initActionbar();
        requestPlatformExistInfo();
        // Called once during setup so the preview view is ready before any image is shown in it.
        img.enable();
    }

    @Override
    protected void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            // getStringExtra gives null when the extra is absent, and that null is then set as the
            // title.
            shopName = intent.getStringExtra("shopName");
        }
    }

    /**
     * 初始化Actionbar
     */
    private void initActionbar() {
        takeoutActionbarLeftBackBtn.setOnClickListener((v) -> {
            this.finish();
        });
        takeoutActionbarTitle.setText(shopName);

        takeoutActionbarRightBtn.setVisibility(View.VISIBLE);
        takeoutActionbarRightBtn.setText(R.string.takeout_actionbar_right);
        // The extras hold whatever the setters last stored, so a tap before they are called sends
        // null values.
        takeoutActionbarRightBtn.setOnClickListener((v) -> {
            ARouter.getInstance().build("/patrol_score/ScoreActivity")
                    .withString("licenseNo", licenseNo)
                    .withString("regNo", regNumber)
                    .navigation();
        });
    }

    /**
     * 请求平台存在信息
     */
    private void requestPlatformExistInfo() {
        NetworkManager.getAPI2(TakeoutAPI.class).getPlatformExistInfo(shopId)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress())
                .subscribe(new TakeoutBaseObserver<PlatformExistVO>() {
                    @Override
                    public void onSuccess(PlatformExistVO vo) {
                        hasEleme = vo.hasEleme;
                        hasMeituan = vo.hasMeituan;
                        elemeCount = vo.elemeNum;
                        meituanCount = vo.meituanNum;

                        initPages();
                    }

                    @Override
                    public void onFailure(Throwable e, String content) {
                        // Pages are still built on failure; with both platform flags false, only
                        // the basic-info page remains.
                        initPages();
                    }
                });
    }

    /**
     * 初始化Page和Tab
     */
    private void initPages() {
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titlesList = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        // The basic-info page is always present and always first.
        fragments.add(Fragment.instantiate(this, TakeoutDetailFragment.class.getName(), bundle));
        titlesList.add(getString(titles[0]));
        for (int i = 1; i <= 2; i++) {
            // Page 1 is added only if hasMeituan is true, and page 2 only if hasEleme is true.
            if (!((i == 1 && !hasMeituan) || (i == 2 && !hasEleme))) {
                Bundle bundle2 = new Bundle();
                bundle2.putInt("shopId", shopId);
                bundle2.putInt("website", i);
                fragments.add(Fragment.instantiate(this, TakeoutDetailPlatformFragment.class.getName(), bundle2));
                // A count suffix is added only for counts other than 0 and 1. For example, a count
                // of 3 gives the title plus "(3)", while a count of 1 leaves the title bare.
                titlesList.add(getString(titles[i]) + (i == 1 ? (meituanCount == 1 || meituanCount == 0 ? "" : "(" + meituanCount + ")") : (elemeCount == 1 || elemeCount == 0 ? "" : "(" + elemeCount + ")")));
            }
        }

        fragmentAdapter = new TakeoutDetailFragementAdapter(this, getSupportFragmentManager(), fragments, titlesList);
        // With only the basic-info page, the tab strip keeps its layout visibility and is not
        // linked to the pager.
        if (titlesList.size() > 1) {
            takeoutDetailTabs.setVisibility(View.VISIBLE);
            takeoutDetailTabs.setupWithViewPager(takeoutDetailPages);
        }
        takeoutDetailPages.setAdapter(fragmentAdapter);
        // Keeps every page other than the visible one alive. For example, with 3 pages the limit
        // is 2, and with 1 page it falls back to 1.
        takeoutDetailPages.setOffscreenPageLimit(fragments.size() >= 2 ? fragments.size() - 1 : 1);
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }

    @Override
    public void onBackPressed() {
        // If the preview overlay is on screen, back closes only the overlay.
        if (previewImageLayout.isShown()) {
            previewImageLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 显示预览图片
     */
    public void showPreviewLayout(String url) {
        // Loads the image into the zoomable view first, then reveals the overlay that contains it.
        Glide.with(this).load(url).apply(options).into(img);
        previewImageLayout.setVisibility(View.VISIBLE);
    }
}
