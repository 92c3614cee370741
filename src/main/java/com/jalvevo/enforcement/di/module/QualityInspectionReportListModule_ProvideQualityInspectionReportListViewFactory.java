/*
 * Provides the report-list view by delegating get() to the module, which returns the view it was
 * constructed with. A null view is rejected at this point.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualityInspectionReportListModule_ProvideQualityInspectionReportListViewFactory implements Factory<QualityInspectionReportListContract.View> {
  private final QualityInspectionReportListModule module;

  public QualityInspectionReportListModule_ProvideQualityInspectionReportListViewFactory(
      QualityInspectionReportListModule module) {
    this.module = module;
  }

  @Override
  public QualityInspectionReportListContract.View get() {
    // For example, a module built with a null view makes this call throw NullPointerException with
    // the given message, because the module hands back its stored field unchanged.
    return Preconditions.checkNotNull(module.provideQualityInspectionReportListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityInspectionReportListContract.View> create(
      QualityInspectionReportListModule module) {
    return new QualityInspectionReportListModule_ProvideQualityInspectionReportListViewFactory(module);
  }

  /**
   * Proxies {@link QualityInspectionReportListModule#provideQualityInspectionReportListView()}.
   */
  public static QualityInspectionReportListContract.View proxyProvideQualityInspectionReportListView(
      QualityInspectionReportListModule instance) {
    // Skips the null check done in get() and returns whatever the module holds.
    return instance.provideQualityInspectionReportListView();
  }
}
