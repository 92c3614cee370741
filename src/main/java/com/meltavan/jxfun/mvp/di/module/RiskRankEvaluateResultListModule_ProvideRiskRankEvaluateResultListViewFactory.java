package com.meltavan.jxfun.mvp.di.module;

/** Factory for {@link RiskRankEvaluateResultListModule#provideRiskRankEvaluateResultListView}, in the shape that dagger-compiler 2.13 gives it. */
public final class RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListViewFactory implements dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract.View> {
  private final RiskRankEvaluateResultListModule module;


  public RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListViewFactory(RiskRankEvaluateResultListModule module) {
    this.module = module;
  }

  @Override
  public com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract.View get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRiskRankEvaluateResultListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract.View> create(RiskRankEvaluateResultListModule module) {
    return new RiskRankEvaluateResultListModule_ProvideRiskRankEvaluateResultListViewFactory(module);
  }
}
