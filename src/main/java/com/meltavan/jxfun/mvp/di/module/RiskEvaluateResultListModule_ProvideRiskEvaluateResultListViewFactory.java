package com.meltavan.jxfun.mvp.di.module;

/** Factory for {@link RiskEvaluateResultListModule#provideRiskEvaluateResultListView}, in the shape that dagger-compiler 2.13 gives it. */
public final class RiskEvaluateResultListModule_ProvideRiskEvaluateResultListViewFactory implements dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract.View> {
  private final RiskEvaluateResultListModule module;


  public RiskEvaluateResultListModule_ProvideRiskEvaluateResultListViewFactory(RiskEvaluateResultListModule module) {
    this.module = module;
  }

  @Override
  public com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract.View get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRiskEvaluateResultListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract.View> create(RiskEvaluateResultListModule module) {
    return new RiskEvaluateResultListModule_ProvideRiskEvaluateResultListViewFactory(module);
  }
}
