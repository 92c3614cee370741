/*
 * Injects the feedback activity by handing its stored presenter provider to the base activity's
 * injector, which sets mPresenter. create and the constructor only keep the provider, so no
 * presenter is fetched until injectMembers runs.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.FeedbackPostDPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPostDActivity_MembersInjector implements MembersInjector<FeedbackPostDActivity> {
  private final Provider<FeedbackPostDPresenter> mPresenterProvider;

  public FeedbackPostDActivity_MembersInjector(Provider<FeedbackPostDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackPostDActivity> create(
      Provider<FeedbackPostDPresenter> mPresenterProvider) {
    return new FeedbackPostDActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackPostDActivity instance) {
    // A null target fails at once rather than leaving mPresenter unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
