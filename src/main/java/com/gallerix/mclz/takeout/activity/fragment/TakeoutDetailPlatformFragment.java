/*
 * Shows a shop's takeout platform entries as swipeable pages, one page per entry, with tabs when
 * there is more than one entry. onCreate reads shopId and website from the arguments. onCreateView
 * binds the views and requests the platform list through TakeoutAPI. The response builds one
 * TakeoutDetailPlatformItemFragment per entry, held by the child fragment manager. The Unbinder
 * returned in onCreateView is released in onDestroyView.
 */
package com.gallerix.mclz.takeout.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.R2;
import com.gallerix.mclz.takeout.activity.TakeoutDetailActivity;
import com.gallerix.mclz.takeout.adapter.TakeoutDetailFragementAdapter;
import com.gallerix.mclz.takeout.api.TakeoutAPI;
import com.gallerix.mclz.takeout.bean.PlatformInfoVO;
import com.gallerix.mclz.takeout.views.ChildViewPager;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示外卖平台信息
 */
public class TakeoutDetailPlatformFragment extends RxFragment {

  @BindView(R2.id.takeout_detail_platform_tabs)
  TabLayout takeoutDetailPlatformTabs;
  @BindView(R2.id.platform_pages)
  ChildViewPager platformPages;
  private int shopId;
  TakeoutDetailActivity activity;
  private TakeoutDetailFragementAdapter fragmentAdapter;
  private Unbinder bind;

  /**
   * Starts at 1, but onCreate overwrites it whenever arguments exist. Bundle.getInt returns 0 for
   * a missing key, so arguments without "website" turn it into 0.
   */
  private int website = 1; //外卖平台

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the fragment is attached to any other host.
    activity = (TakeoutDetailActivity)context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      shopId = bundle.getInt("shopId");
      website = bundle.getInt("website");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_takeout_detail_platform, container, false);
    bind = ButterKnife.bind(this, view);
    requestPlatformInfo();
    return view;
  }


  private void requestPlatformInfo() {
    // Errors, a null response and null data are all ignored, which leaves the pager without an
    // adapter.
    NetworkManager.getAPI2(TakeoutAPI.class)
            .getPlatformInfo(shopId, website)
            .compose(RxHelper.observableIO2Main(this))
            .doOnSubscribe(disposable -> {})
            .subscribeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
            })
            .subscribe(new Observer<PlatformInfoVO>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(PlatformInfoVO platformInfoVO) {
                if (platformInfoVO != null &&
                        platformInfoVO.data != null) {
                  initPages(platformInfoVO.data);
                }
              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onComplete() {

              }
            });
  }


  /**
   * Each page gets the entry under "shopInfo" and the shared website value, and its tab title is
   * the entry's companyName. An empty list still sets an adapter with no pages.
   */
  private void initPages(List<PlatformInfoVO.DataBean> dataList) {
    List<Fragment> fragmentList = new ArrayList<Fragment>();
    List<String> mTitleList = new ArrayList<String>();
    Bundle bundle = new Bundle();

    //创建fragment并添加数据
    for (int i = 0; i < dataList.size(); i++) {
      // A fresh Bundle for each page keeps pages from sharing one argument object.
      bundle = new Bundle();
      bundle.putSerializable("shopInfo", dataList.get(i));
      bundle.putInt("website", website);
      fragmentList.add(Fragment.instantiate(getActivity(), TakeoutDetailPlatformItemFragment.class.getName(), bundle));
      mTitleList.add(dataList.get(i).companyName);
    }
    //使用自定义的fragment适配器为viewpager设置appter
    fragmentAdapter = new TakeoutDetailFragementAdapter(getActivity(), getChildFragmentManager(), fragmentList, mTitleList);
    int count = mTitleList.size();
    // With zero or one page, the tabs keep whatever visibility the layout gives them.
    if (count > 1) {

      takeoutDetailPlatformTabs.setVisibility(View.VISIBLE);
      takeoutDetailPlatformTabs.setupWithViewPager(platformPages);
    }

    platformPages.setAdapter(fragmentAdapter);
    //viewpager预加载的页数。
    platformPages.setOffscreenPageLimit(fragmentList.size() > 2 ? fragmentList.size() - 1 : 1);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the bind in onCreateView and clears the bound fields once the view is gone.
    bind.unbind();
  }
}
