/*
 * Wraps the report module's view binding: get() returns the view stored in the module and refuses
 * to return null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualityInspectionReportModule_ProvideQualityInspectionReportViewFactory implements Factory<QualityInspectionReportContract.View> {
  private final QualityInspectionReportModule module;

  public QualityInspectionReportModule_ProvideQualityInspectionReportViewFactory(
      QualityInspectionReportModule module) {
    this.module = module;
  }

  @Override
  public QualityInspectionReportContract.View get() {
    // The module returns its stored field, so this check fails exactly when the module was
    // constructed with a null view. It then throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideQualityInspectionReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityInspectionReportContract.View> create(
      QualityInspectionReportModule module) {
    return new QualityInspectionReportModule_ProvideQualityInspectionReportViewFactory(module);
  }

  /**
   * Proxies {@link QualityInspectionReportModule#provideQualityInspectionReportView()}.
   */
  public static QualityInspectionReportContract.View proxyProvideQualityInspectionReportView(
      QualityInspectionReportModule instance) {
    // This path has no null check, so a null view passes straight through to the caller.
    return instance.provideQualityInspectionReportView();
  }
}
