/*
 * Adapts the report module's model binding into a provider of
 * QualityInspectionReportContract.Model. Each get() asks modelProvider for a
 * QualityInspectionReportModel, passes it to the module, and null-checks the result. The module
 * and provider given to create() are final and reused for every call, so the factory holds no
 * state of its own beyond them.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualityInspectionReportModule_ProvideQualityInspectionReportModelFactory implements Factory<QualityInspectionReportContract.Model> {
  private final QualityInspectionReportModule module;

  private final Provider<QualityInspectionReportModel> modelProvider;

  public QualityInspectionReportModule_ProvideQualityInspectionReportModelFactory(
      QualityInspectionReportModule module,
      Provider<QualityInspectionReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QualityInspectionReportContract.Model get() {
    // The provider lookup happens before the module call. A null from that chain ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideQualityInspectionReportModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityInspectionReportContract.Model> create(
      QualityInspectionReportModule module,
      Provider<QualityInspectionReportModel> modelProvider) {
    return new QualityInspectionReportModule_ProvideQualityInspectionReportModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link QualityInspectionReportModule#provideQualityInspectionReportModel(QualityInspectionReportModel)}.
   */
  public static QualityInspectionReportContract.Model proxyProvideQualityInspectionReportModel(
      QualityInspectionReportModule instance, QualityInspectionReportModel model) {
    return instance.provideQualityInspectionReportModel(model);
  }
}
