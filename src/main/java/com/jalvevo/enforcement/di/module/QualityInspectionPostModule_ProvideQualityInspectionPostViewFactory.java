/*
 * Exposes the module's view binding as a provider of QualityInspectionPostContract.View. get()
 * asks the held module for its view on each call and rejects null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionPostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualityInspectionPostModule_ProvideQualityInspectionPostViewFactory implements Factory<QualityInspectionPostContract.View> {
  private final QualityInspectionPostModule module;

  public QualityInspectionPostModule_ProvideQualityInspectionPostViewFactory(
      QualityInspectionPostModule module) {
    this.module = module;
  }

  @Override
  public QualityInspectionPostContract.View get() {
    // A null view from the module makes checkNotNull throw NullPointerException carrying this
    // message, so the failure shows up at lookup rather than later in a caller.
    return Preconditions.checkNotNull(module.provideQualityInspectionPostView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityInspectionPostContract.View> create(QualityInspectionPostModule module) {
    return new QualityInspectionPostModule_ProvideQualityInspectionPostViewFactory(module);
  }

  /**
   * Proxies {@link QualityInspectionPostModule#provideQualityInspectionPostView()}.
   */
  public static QualityInspectionPostContract.View proxyProvideQualityInspectionPostView(
      QualityInspectionPostModule instance) {
    // Unlike get(), this path does not check the returned view for null.
    return instance.provideQualityInspectionPostView();
  }
}
