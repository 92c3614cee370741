/*
 * Supplies a FoodWarnningListFragment with its presenter. It keeps the presenter provider and, in
 * injectMembers, passes it together with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import com.meltavan.jxfun.mvp.presenter.FoodWarnningListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodWarnningListFragment_MembersInjector
    implements MembersInjector<FoodWarnningListFragment> {
  private final Provider<FoodWarnningListPresenter> mPresenterProvider;

  public FoodWarnningListFragment_MembersInjector(
      Provider<FoodWarnningListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FoodWarnningListFragment> create(
      Provider<FoodWarnningListPresenter> mPresenterProvider) {
    return new FoodWarnningListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FoodWarnningListFragment instance) {
    // A null fragment is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
