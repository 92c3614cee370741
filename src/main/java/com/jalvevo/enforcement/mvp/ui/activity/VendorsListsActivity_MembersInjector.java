/*
 * Injects the presenter into a VendorsListsActivity. create stores a Provider of the presenter,
 * and injectMembers rejects a null activity and then passes the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.VendorsListsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorsListsActivity_MembersInjector implements MembersInjector<VendorsListsActivity> {
  private final Provider<VendorsListsPresenter> mPresenterProvider;

  public VendorsListsActivity_MembersInjector(Provider<VendorsListsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VendorsListsActivity> create(
      Provider<VendorsListsPresenter> mPresenterProvider) {
    return new VendorsListsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VendorsListsActivity instance) {
    // The explicit check gives a clear message for a null activity instead of a failure deeper in
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
