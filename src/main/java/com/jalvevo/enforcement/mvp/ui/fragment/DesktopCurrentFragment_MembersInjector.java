/*
 * Supplies DesktopCurrentFragment's only injected member, the presenter, from a provider through
 * the base fragment's injector helper.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import com.jalvevo.enforcement.mvp.presenter.DesktopCurrentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesktopCurrentFragment_MembersInjector
        implements MembersInjector<DesktopCurrentFragment> {

  private final Provider<DesktopCurrentPresenter> mPresenterProvider;

  public DesktopCurrentFragment_MembersInjector(
          Provider<DesktopCurrentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DesktopCurrentFragment> create(
          Provider<DesktopCurrentPresenter> mPresenterProvider) {
    return new DesktopCurrentFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * A null fragment fails with NullPointerException before the provider is used; otherwise only
   * the presenter field is filled.
   */
  @Override
  public void injectMembers(DesktopCurrentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
