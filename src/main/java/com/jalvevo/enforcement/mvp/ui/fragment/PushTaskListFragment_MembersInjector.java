/*
 * Dagger members injector for PushTaskListFragment. It keeps a presenter provider and a
 * layout-manager provider. injectMembers fills an existing fragment in two steps: it hands the
 * presenter provider to the base fragment's injector, then stores one layout manager taken from
 * the second provider. The static injectMLinearLayoutManager sets only the layout manager and
 * needs no injector instance.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.presenter.PushTaskListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushTaskListFragment_MembersInjector implements MembersInjector<PushTaskListFragment> {
  private final Provider<PushTaskListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider;

  public PushTaskListFragment_MembersInjector(
      Provider<PushTaskListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
  }

  public static MembersInjector<PushTaskListFragment> create(
      Provider<PushTaskListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    return new PushTaskListFragment_MembersInjector(
        mPresenterProvider, mLinearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PushTaskListFragment instance) {
    // A null fragment fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each injection calls get() once, so whether two fragments share a layout manager depends on
    // the provider's scope.
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
  }

  public static void injectMLinearLayoutManager(
      PushTaskListFragment instance, Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
  }
}
