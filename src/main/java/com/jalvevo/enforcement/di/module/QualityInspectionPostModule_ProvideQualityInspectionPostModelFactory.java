/*
 * Wraps the module's model binding as a provider of QualityInspectionPostContract.Model. get()
 * pulls a QualityInspectionPostModel from modelProvider, hands it to the module and returns the
 * result as the contract type. The two constructor arguments are kept for the factory's life and
 * read on every get(), so create() must be given the module instance whose bindings the graph
 * uses. Each get() runs the whole chain again, and nothing here caches the returned model.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionPostContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionPostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualityInspectionPostModule_ProvideQualityInspectionPostModelFactory implements Factory<QualityInspectionPostContract.Model> {
  private final QualityInspectionPostModule module;

  private final Provider<QualityInspectionPostModel> modelProvider;

  public QualityInspectionPostModule_ProvideQualityInspectionPostModelFactory(
      QualityInspectionPostModule module, Provider<QualityInspectionPostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QualityInspectionPostContract.Model get() {
    // modelProvider.get() runs first, then the module method. A null result makes checkNotNull
    // throw NullPointerException with this message instead of returning null to the caller.
    return Preconditions.checkNotNull(module.provideQualityInspectionPostModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityInspectionPostContract.Model> create(
      QualityInspectionPostModule module, Provider<QualityInspectionPostModel> modelProvider) {
    return new QualityInspectionPostModule_ProvideQualityInspectionPostModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link QualityInspectionPostModule#provideQualityInspectionPostModel(QualityInspectionPostModel)}.
   */
  public static QualityInspectionPostContract.Model proxyProvideQualityInspectionPostModel(
      QualityInspectionPostModule instance, QualityInspectionPostModel model) {
    return instance.provideQualityInspectionPostModel(model);
  }
}
