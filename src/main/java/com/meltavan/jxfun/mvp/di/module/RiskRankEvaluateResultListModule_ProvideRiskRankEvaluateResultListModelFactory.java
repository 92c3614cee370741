/*
 * Supplies the RiskRankEvaluateResultList contract Model. Each get() takes a concrete model from
 * modelProvider and returns it through
 * RiskRankEvaluateResultListModule.provideRiskRankEvaluateResultListModel. The module and provider
 * are fixed at construction, and create() does the same as the constructor.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract;
import com.meltavan.jxfun.mvp.model.RiskRankEvaluateResultListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link RiskRankEvaluateResultListModule#provideRiskRankEvaluateResultListModel}, in
 * the shape that dagger-compiler 2.13 gives it.
 */
public final class RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListModelFactory
    implements Factory<RiskRankEvaluateResultListContract.Model> {
  private final RiskRankEvaluateResultListModule module;

  private final Provider<RiskRankEvaluateResultListModel> modelProvider;

  public RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListModelFactory(
      RiskRankEvaluateResultListModule module,
      Provider<RiskRankEvaluateResultListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Caching is left to the caller, which may wrap this factory in DoubleCheck. A null from the
   * module method throws NullPointerException instead of being returned.
   */
  @Override
  public RiskRankEvaluateResultListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRiskRankEvaluateResultListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RiskRankEvaluateResultListContract.Model> create(
      RiskRankEvaluateResultListModule module,
      Provider<RiskRankEvaluateResultListModel> modelProvider) {
    return new RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListModelFactory(
        module, modelProvider);
  }
}
