/*
 * Supplies QualityInspectionLicenceContract.Model to Dagger: get() takes a
 * QualityInspectionLicenceModel from the provider and passes it to the module's
 * provideQualityInspectionLicenceModel, which returns it unchanged, then throws
 * NullPointerException if the result is null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionLicenceContract;
import com.jalvevo.enforcement.mvp.model.QualityInspectionLicenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualityInspectionLicenceModule_ProvideQualityInspectionLicenceModelFactory
    implements Factory<QualityInspectionLicenceContract.Model> {
  private final QualityInspectionLicenceModule module;

  /**
   * Asked on every get(); whether the same model instance comes back each time is up to this
   * provider, since the factory stores no result.
   */
  private final Provider<QualityInspectionLicenceModel> modelProvider;

  public QualityInspectionLicenceModule_ProvideQualityInspectionLicenceModelFactory(
      QualityInspectionLicenceModule module,
      Provider<QualityInspectionLicenceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QualityInspectionLicenceContract.Model get() {
    // The provider is called before the module method, and a null it returns flows through
    // unchanged and fails here.
    return Preconditions.checkNotNull(
        module.provideQualityInspectionLicenceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityInspectionLicenceContract.Model>
      create(
          QualityInspectionLicenceModule module,
          Provider<QualityInspectionLicenceModel> modelProvider) {
    return new QualityInspectionLicenceModule_ProvideQualityInspectionLicenceModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link QualityInspectionLicenceModule#provideQualityInspectionLicenceModel(QualityInspectionLicenceModel)}.
   */
  public static QualityInspectionLicenceContract.Model proxyProvideQualityInspectionLicenceModel(
      QualityInspectionLicenceModule instance, QualityInspectionLicenceModel model) {
    // Calls the module with a caller-supplied model, with neither provider nor null check.
    return instance.provideQualityInspectionLicenceModel(model);
  }
}
