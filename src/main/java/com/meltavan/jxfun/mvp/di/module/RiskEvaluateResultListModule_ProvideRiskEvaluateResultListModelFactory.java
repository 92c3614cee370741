package com.meltavan.jxfun.mvp.di.module;

/** Factory for {@link RiskEvaluateResultListModule#provideRiskEvaluateResultListModel}, in the shape that dagger-compiler 2.13 gives it. */
public final class RiskEvaluateResultListModule_ProvideRiskEvaluateResultListModelFactory implements dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract.Model> {
  private final RiskEvaluateResultListModule module;

  private final javax.inject.Provider<com.meltavan.jxfun.mvp.model.RiskEvaluateResultListModel> modelProvider;

  public RiskEvaluateResultListModule_ProvideRiskEvaluateResultListModelFactory(RiskEvaluateResultListModule module, javax.inject.Provider<com.meltavan.jxfun.mvp.model.RiskEvaluateResultListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRiskEvaluateResultListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract.Model> create(RiskEvaluateResultListModule module, javax.inject.Provider<com.meltavan.jxfun.mvp.model.RiskEvaluateResultListModel> modelProvider) {
    return new RiskEvaluateResultListModule_ProvideRiskEvaluateResultListModelFactory(module, modelProvider);
  }
}
