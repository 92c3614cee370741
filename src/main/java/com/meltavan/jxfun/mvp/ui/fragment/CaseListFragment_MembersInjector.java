/*
 * Dagger members injector that fills a CaseListFragment's presenter from a provider. create wraps
 * the provider, and injectMembers rejects a null fragment, then hands the presenter assignment to
 * the BaseFragment injector.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import com.meltavan.jxfun.mvp.presenter.CaseListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseListFragment_MembersInjector implements MembersInjector<CaseListFragment> {
  private final Provider<CaseListPresenter> mPresenterProvider;

  public CaseListFragment_MembersInjector(Provider<CaseListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CaseListFragment> create(
      Provider<CaseListPresenter> mPresenterProvider) {
    return new CaseListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CaseListFragment instance) {
    // Fails fast with NullPointerException instead of passing null on to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
