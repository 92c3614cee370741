/*
 * Dagger members injector for QualityInspectionReportListFragment. It holds only the presenter
 * provider, and injectMembers hands it to BaseFragment_MembersInjector.injectMPresenter; create is
 * a static factory equivalent to the constructor.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import com.jalvevo.enforcement.mvp.presenter.QualityInspectionReportListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualityInspectionReportListFragment_MembersInjector implements MembersInjector<QualityInspectionReportListFragment> {
  private final Provider<QualityInspectionReportListPresenter> mPresenterProvider;

  public QualityInspectionReportListFragment_MembersInjector(
      Provider<QualityInspectionReportListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QualityInspectionReportListFragment> create(
      Provider<QualityInspectionReportListPresenter> mPresenterProvider) {
    return new QualityInspectionReportListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QualityInspectionReportListFragment instance) {
    // A null fragment fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
