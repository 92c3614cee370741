/*
 * Supplies the RiskEvaluateResultList contract View by calling
 * RiskEvaluateResultListModule.provideRiskEvaluateResultListView on each get(). It needs only the
 * module.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link RiskEvaluateResultListModule#provideRiskEvaluateResultListView}, in the shape
 * that dagger-compiler 2.13 gives it.
 */
public final class RiskEvaluateResultListModule_ProvideRiskEvaluateResultListViewFactory
    implements Factory<RiskEvaluateResultListContract.View> {
  private final RiskEvaluateResultListModule module;

  public RiskEvaluateResultListModule_ProvideRiskEvaluateResultListViewFactory(
      RiskEvaluateResultListModule module) {
    this.module = module;
  }

  /**
   * Adds no caching. The module returns the View it was constructed with, so a null View fails
   * here with NullPointerException.
   */
  @Override
  public RiskEvaluateResultListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRiskEvaluateResultListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RiskEvaluateResultListContract.View> create(
      RiskEvaluateResultListModule module) {
    return new RiskEvaluateResultListModule_ProvideRiskEvaluateResultListViewFactory(module);
  }
}
