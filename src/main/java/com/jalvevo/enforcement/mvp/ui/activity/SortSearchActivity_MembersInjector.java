/*
 * Injects a SortSearchActivity's presenter from a Provider kept for the injector's lifetime, with
 * create as a static shortcut for the constructor. injectMembers throws NullPointerException for a
 * null activity. Otherwise it hands the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which does the field work for the base activity.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.SortSearchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SortSearchActivity_MembersInjector implements MembersInjector<SortSearchActivity> {
  private final Provider<SortSearchPresenter> mPresenterProvider;

  public SortSearchActivity_MembersInjector(Provider<SortSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SortSearchActivity> create(
      Provider<SortSearchPresenter> mPresenterProvider) {
    return new SortSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SortSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
