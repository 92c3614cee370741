/*
 * Fills the two injected members of CheckRecordContentFragment from providers. The presenter goes
 * through the base fragment's injector helper, and the layout manager is written straight into the
 * package-visible field. The static helper sets only the layout manager.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.presenter.CheckRecordContentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckRecordContentFragment_MembersInjector
        implements MembersInjector<CheckRecordContentFragment> {

  private final Provider<CheckRecordContentPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider;

  public CheckRecordContentFragment_MembersInjector(
          Provider<CheckRecordContentPresenter> mPresenterProvider,
          Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
  }

  public static MembersInjector<CheckRecordContentFragment> create(
          Provider<CheckRecordContentPresenter> mPresenterProvider,
          Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    return new CheckRecordContentFragment_MembersInjector(mPresenterProvider, mLinearLayoutManagerProvider);
  }

  /**
   * A null fragment fails fast with NullPointerException. Otherwise the presenter is set first,
   * then one get() on the layout manager provider supplies the field for this call.
   */
  @Override
  public void injectMembers(CheckRecordContentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
  }

  /**
   * Sets only mLinearLayoutManager from the provider and leaves the presenter untouched; no null
   * check is made on instance.
   */
  public static void injectMLinearLayoutManager(
      CheckRecordContentFragment instance,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
  }
}
