/*
 * Dagger members injector for Part3LoginActivity. It holds the presenter provider passed to its
 * constructor or to create, and injectMembers rejects a null instance, then delegates to
 * BaseActivity_MembersInjector.injectMPresenter to set the activity's mPresenter from that
 * provider.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.Part3LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Part3LoginActivity_MembersInjector implements MembersInjector<Part3LoginActivity> {
  private final Provider<Part3LoginPresenter> mPresenterProvider;

  public Part3LoginActivity_MembersInjector(Provider<Part3LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Part3LoginActivity> create(
      Provider<Part3LoginPresenter> mPresenterProvider) {
    return new Part3LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Part3LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than a presenter, so the base injector decides when get is
    // called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
