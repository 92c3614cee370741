/*
 * Fills an EnterVendorsActivity's dependencies from three Dagger providers: the presenter, which
 * goes through the base activity's injector, and two RecyclerView layout managers. injectMembers
 * sets all three at once. The static methods set one layout manager each.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.presenter.EnterVendorsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Provides static methods for injecting {@link EnterVendorsActivity}
 *
 */
public final class EnterVendorsActivity_MembersInjector implements MembersInjector<EnterVendorsActivity> {
  private final Provider<EnterVendorsPresenter> mPresenterProvider;

  /**
   * Both layout-manager providers have the same type, so only their order in the constructor and
   * in create tells them apart; swapping the arguments would swap the managers with no error.
   */
  private final Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider;

  private final Provider<RecyclerView.LayoutManager> mGridLayoutManagerProvider;

  public EnterVendorsActivity_MembersInjector(
      Provider<EnterVendorsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider,
      Provider<RecyclerView.LayoutManager> mGridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
    this.mGridLayoutManagerProvider = mGridLayoutManagerProvider;
  }

  public static MembersInjector<EnterVendorsActivity> create(
      Provider<EnterVendorsPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider,
      Provider<RecyclerView.LayoutManager> mGridLayoutManagerProvider) {
    return new EnterVendorsActivity_MembersInjector(
        mPresenterProvider, mLinearLayoutManagerProvider, mGridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(EnterVendorsActivity instance) {
    // A null activity is rejected at once with a NullPointerException rather than failing partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first through the base injector. Each injection then calls get() on
    // both providers, so whether the activity gets a fresh or a shared manager depends on how
    // those providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
    instance.mGridLayoutManager = mGridLayoutManagerProvider.get();
  }

  /**
   * Sets only the linear manager, for callers that inject fields one at a time; unlike
   * injectMembers, it does not check for a null instance.
   */
  public static void injectMLinearLayoutManager(
      EnterVendorsActivity instance, Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
  }

  public static void injectMGridLayoutManager(
      EnterVendorsActivity instance, Provider<RecyclerView.LayoutManager> mGridLayoutManagerProvider) {
    instance.mGridLayoutManager = mGridLayoutManagerProvider.get();
  }
}
