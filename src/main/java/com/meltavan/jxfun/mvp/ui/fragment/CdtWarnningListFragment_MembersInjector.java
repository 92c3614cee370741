/*
 * Dagger members injector that fills a CdtWarnningListFragment's presenter from a provider. create
 * wraps the provider, and injectMembers rejects a null fragment, then delegates the presenter
 * assignment to the BaseFragment injector.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import com.meltavan.jxfun.mvp.presenter.CdtWarnningListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CdtWarnningListFragment_MembersInjector implements MembersInjector<CdtWarnningListFragment> {
  private final Provider<CdtWarnningListPresenter> mPresenterProvider;

  public CdtWarnningListFragment_MembersInjector(
      Provider<CdtWarnningListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CdtWarnningListFragment> create(
      Provider<CdtWarnningListPresenter> mPresenterProvider) {
    return new CdtWarnningListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CdtWarnningListFragment instance) {
    // Fails fast with NullPointerException rather than handing a null fragment to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
