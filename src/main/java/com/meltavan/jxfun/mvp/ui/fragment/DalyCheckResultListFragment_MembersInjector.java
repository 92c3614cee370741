/*
 * Dagger members injector that fills a DalyCheckResultListFragment's presenter from a provider.
 * create wraps the provider, and injectMembers rejects a null fragment, then delegates the
 * presenter assignment to the BaseFragment injector.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import com.meltavan.jxfun.mvp.presenter.DalyCheckResultListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DalyCheckResultListFragment_MembersInjector implements MembersInjector<DalyCheckResultListFragment> {
  private final Provider<DalyCheckResultListPresenter> mPresenterProvider;

  public DalyCheckResultListFragment_MembersInjector(
      Provider<DalyCheckResultListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DalyCheckResultListFragment> create(
      Provider<DalyCheckResultListPresenter> mPresenterProvider) {
    return new DalyCheckResultListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DalyCheckResultListFragment instance) {
    // Fails fast with NullPointerException rather than handing a null fragment to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
