/*
 * Turns the report-list module's model binding into a provider. get() obtains a
 * QualityInspectionReportListModel from modelProvider, passes it through the module, and returns
 * it typed as QualityInspectionReportListContract.Model. create() and the public constructor build
 * the same factory, and the proxy method calls the module directly with a model the caller
 * supplies. Because the module method returns its argument unchanged, whatever modelProvider
 * yields is what get() returns.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportListContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionReportListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualityInspectionReportListModule_ProvideQualityInspectionReportListModelFactory implements Factory<QualityInspectionReportListContract.Model> {
  private final QualityInspectionReportListModule module;

  private final Provider<QualityInspectionReportListModel> modelProvider;

  public QualityInspectionReportListModule_ProvideQualityInspectionReportListModelFactory(
      QualityInspectionReportListModule module,
      Provider<QualityInspectionReportListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QualityInspectionReportListContract.Model get() {
    // The module returns its argument as is, so this null check fires only if modelProvider itself
    // yields null. In that case it throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideQualityInspectionReportListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityInspectionReportListContract.Model> create(
      QualityInspectionReportListModule module,
      Provider<QualityInspectionReportListModel> modelProvider) {
    return new QualityInspectionReportListModule_ProvideQualityInspectionReportListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link QualityInspectionReportListModule#provideQualityInspectionReportListModel(QualityInspectionReportListModel)}.
   */
  public static QualityInspectionReportListContract.Model proxyProvideQualityInspectionReportListModel(
      QualityInspectionReportListModule instance, QualityInspectionReportListModel model) {
    return instance.provideQualityInspectionReportListModel(model);
  }
}
