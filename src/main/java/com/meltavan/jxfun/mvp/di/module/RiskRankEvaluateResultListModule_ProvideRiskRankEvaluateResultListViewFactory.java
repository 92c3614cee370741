/*
 * Supplies the RiskRankEvaluateResultList contract View by calling
 * RiskRankEvaluateResultListModule.provideRiskRankEvaluateResultListView each time get() runs.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link RiskRankEvaluateResultListModule#provideRiskRankEvaluateResultListView}, in
 * the shape that dagger-compiler 2.13 gives it.
 */
public final class RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListViewFactory
    implements Factory<RiskRankEvaluateResultListContract.View> {
  private final RiskRankEvaluateResultListModule module;

  public RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListViewFactory(
      RiskRankEvaluateResultListModule module) {
    this.module = module;
  }

  /**
   * The module returns the View it was built with, so the same object comes back on every call. If
   * that View is null, this throws NullPointerException with the message shown.
   */
  @Override
  public RiskRankEvaluateResultListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRiskRankEvaluateResultListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RiskRankEvaluateResultListContract.View> create(
      RiskRankEvaluateResultListModule module) {
    return new RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListViewFactory(
        module);
  }
}
