/*
 * Fills the presenter field of an ExpiredEvidenceLicenseActivityActivity. It keeps the presenter
 * Provider passed at construction or through create. Each injectMembers call checks the target for
 * null and then hands the activity and the Provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the field.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidenceLicenseActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ExpiredEvidenceLicenseActivityActivity_MembersInjector implements MembersInjector<ExpiredEvidenceLicenseActivityActivity> {
  private final Provider<ExpiredEvidenceLicenseActivityPresenter> mPresenterProvider;

  public ExpiredEvidenceLicenseActivityActivity_MembersInjector(
      Provider<ExpiredEvidenceLicenseActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpiredEvidenceLicenseActivityActivity> create(
      Provider<ExpiredEvidenceLicenseActivityPresenter> mPresenterProvider) {
    // Does the same as the constructor, as a static factory.
    return new ExpiredEvidenceLicenseActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpiredEvidenceLicenseActivityActivity instance) {
    // A null activity fails right away, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
