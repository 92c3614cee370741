/*
 * Injects the presenter into OrgDataActivity by handing its stored Provider to the base activity's
 * injector, which assigns mPresenter; create only wraps the given Provider.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.OrgDataActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrgDataActivity_MembersInjector implements MembersInjector<OrgDataActivity> {
  private final Provider<OrgDataActivityPresenter> mPresenterProvider;

  public OrgDataActivity_MembersInjector(Provider<OrgDataActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrgDataActivity> create(
      Provider<OrgDataActivityPresenter> mPresenterProvider) {
    return new OrgDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrgDataActivity instance) {
    // A null instance throws at once, so injection can never silently leave a presenter unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
