/*
 * Supplies the activity's presenter through Dagger's MembersInjector. The constructor or create
 * stores a Provider, and injectMembers passes it to BaseActivity_MembersInjector.injectMPresenter
 * to set the base class's presenter field.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidencePostPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpiredEvidencePostActivity_MembersInjector implements MembersInjector<ExpiredEvidencePostActivity> {
  private final Provider<ExpiredEvidencePostPresenter> mPresenterProvider;

  public ExpiredEvidencePostActivity_MembersInjector(
      Provider<ExpiredEvidencePostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpiredEvidencePostActivity> create(
      Provider<ExpiredEvidencePostPresenter> mPresenterProvider) {
    return new ExpiredEvidencePostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpiredEvidencePostActivity instance) {
    // A null activity fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
