/*
 * Fills the presenter field of an ExpiredEvidenceActivity. It holds the presenter Provider from
 * construction and, on each injectMembers call, passes the activity and that Provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidencePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ExpiredEvidenceActivity_MembersInjector implements MembersInjector<ExpiredEvidenceActivity> {
  private final Provider<ExpiredEvidencePresenter> mPresenterProvider;

  public ExpiredEvidenceActivity_MembersInjector(
      Provider<ExpiredEvidencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpiredEvidenceActivity> create(
      Provider<ExpiredEvidencePresenter> mPresenterProvider) {
    // Does the same as the constructor, as a static factory.
    return new ExpiredEvidenceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpiredEvidenceActivity instance) {
    // A null activity fails right away, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
