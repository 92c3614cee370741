package com.meltavan.jxfun.mvp.di.module;

/** Factory for {@link RiskRankEvaluateResultListModule#provideRiskRankEvaluateResultListModel}, in the shape that dagger-compiler 2.13 gives it. */
public final class RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListModelFactory implements dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract.Model> {
  private final RiskRankEvaluateResultListModule module;

  private final javax.inject.Provider<com.meltavan.jxfun.mvp.model.RiskRankEvaluateResultListModel> modelProvider;

  public RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListModelFactory(RiskRankEvaluateResultListModule module, javax.inject.Provider<com.meltavan.jxfun.mvp.model.RiskRankEvaluateResultListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRiskRankEvaluateResultListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract.Model> create(RiskRankEvaluateResultListModule module, javax.inject.Provider<com.meltavan.jxfun.mvp.model.RiskRankEvaluateResultListModel> modelProvider) {
    return new RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListModelFactory(module, modelProvider);
  }
}
