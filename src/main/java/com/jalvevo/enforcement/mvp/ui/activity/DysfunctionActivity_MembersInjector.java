/*
 * Fills DysfunctionActivity's dependencies from two providers. The presenter goes in through
 * BaseActivity_MembersInjector, and the named layout manager is written straight into the
 * package-visible field. create is a factory form of the constructor, and
 * injectMLinearLayoutManager sets only the layout manager.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.presenter.DysfunctionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DysfunctionActivity_MembersInjector
    implements MembersInjector<DysfunctionActivity> {
  private final Provider<DysfunctionPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider;

  public DysfunctionActivity_MembersInjector(
      Provider<DysfunctionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
  }

  public static MembersInjector<DysfunctionActivity> create(
      Provider<DysfunctionPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    return new DysfunctionActivity_MembersInjector(
        mPresenterProvider, mLinearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(DysfunctionActivity instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The provider is asked again on every injection, so whether the activity shares a layout
    // manager or gets a new one depends on how the binding is scoped.
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
  }

  public static void injectMLinearLayoutManager(
      DysfunctionActivity instance, Provider<RecyclerView.LayoutManager> mLinearLayoutManager) {
    instance.mLinearLayoutManager = mLinearLayoutManager.get();
  }
}
