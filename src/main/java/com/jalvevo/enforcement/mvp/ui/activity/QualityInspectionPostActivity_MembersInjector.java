/*
 * Supplies the activity's injected members: it keeps the presenter provider passed in at
 * construction, and on injectMembers it rejects a null target and hands that provider to the
 * base-activity injector, injecting nothing itself.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.QualityInspectionPostPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualityInspectionPostActivity_MembersInjector implements MembersInjector<QualityInspectionPostActivity> {
  private final Provider<QualityInspectionPostPresenter> mPresenterProvider;

  public QualityInspectionPostActivity_MembersInjector(
      Provider<QualityInspectionPostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<QualityInspectionPostActivity> create(
      Provider<QualityInspectionPostPresenter> mPresenterProvider) {
    return new QualityInspectionPostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QualityInspectionPostActivity instance) {
    // A null activity raises a NullPointerException with a clear message before the base injector
    // is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
