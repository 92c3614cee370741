/*
 * Supplies the RiskEvaluateResultList contract Model. It takes a concrete model from modelProvider
 * and passes it through RiskEvaluateResultListModule.provideRiskEvaluateResultListModel, which
 * returns it as the contract type. Keeps a fixed module and provider; create() is the same as the
 * constructor.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract;
import com.meltavan.jxfun.mvp.model.RiskEvaluateResultListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link RiskEvaluateResultListModule#provideRiskEvaluateResultListModel}, in the shape
 * that dagger-compiler 2.13 gives it.
 */
public final class RiskEvaluateResultListModule_ProvideRiskEvaluateResultListModelFactory
    implements Factory<RiskEvaluateResultListContract.Model> {
  private final RiskEvaluateResultListModule module;

  private final Provider<RiskEvaluateResultListModel> modelProvider;

  public RiskEvaluateResultListModule_ProvideRiskEvaluateResultListModelFactory(
      RiskEvaluateResultListModule module, Provider<RiskEvaluateResultListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider.get() on every call, so whether the model is shared depends on that
   * provider. A null result from the module throws NullPointerException with the message below.
   */
  @Override
  public RiskEvaluateResultListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRiskEvaluateResultListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RiskEvaluateResultListContract.Model> create(
      RiskEvaluateResultListModule module, Provider<RiskEvaluateResultListModel> modelProvider) {
    return new RiskEvaluateResultListModule_ProvideRiskEvaluateResultListModelFactory(
        module, modelProvider);
  }
}
