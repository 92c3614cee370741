/*
 * Supplies a LawListFragment with its presenter. It keeps the presenter provider and, in
 * injectMembers, hands it with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import com.meltavan.jxfun.mvp.presenter.LawListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawListFragment_MembersInjector implements MembersInjector<LawListFragment> {
  private final Provider<LawListPresenter> mPresenterProvider;

  public LawListFragment_MembersInjector(Provider<LawListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<LawListFragment> create(
      Provider<LawListPresenter> mPresenterProvider) {
    return new LawListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LawListFragment instance) {
    // A null fragment is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
