/*
 * Supplies QualityInspectionLicenceContract.View to Dagger by returning the view stored in
 * QualityInspectionLicenceModule, throwing NullPointerException when that view is null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionLicenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualityInspectionLicenceModule_ProvideQualityInspectionLicenceViewFactory
    implements Factory<QualityInspectionLicenceContract.View> {
  private final QualityInspectionLicenceModule module;

  public QualityInspectionLicenceModule_ProvideQualityInspectionLicenceViewFactory(
      QualityInspectionLicenceModule module) {
    this.module = module;
  }

  @Override
  public QualityInspectionLicenceContract.View get() {
    // The module returns its constructor argument, so each call yields the same object and a null
    // one fails on every call.
    return Preconditions.checkNotNull(
        module.provideQualityInspectionLicenceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityInspectionLicenceContract.View> create(
      QualityInspectionLicenceModule module) {
    return new QualityInspectionLicenceModule_ProvideQualityInspectionLicenceViewFactory(module);
  }

  /** Proxies {@link QualityInspectionLicenceModule#provideQualityInspectionLicenceView()}. */
  public static QualityInspectionLicenceContract.View
      proxyProvideQualityInspectionLicenceView(QualityInspectionLicenceModule instance) {
    // Returns the same view as get() but lets a null through.
    return instance.provideQualityInspectionLicenceView();
  }
}
