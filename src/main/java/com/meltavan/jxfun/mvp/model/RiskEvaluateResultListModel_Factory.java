/*
 * Creates RiskEvaluateResultListModel instances on demand. Each get() reads the repository
 * manager, Gson and Application from their providers, constructs a new model with those values in
 * that order, passes it through the members injector and returns it. No instance is retained, so
 * repeated get() calls return distinct models and read the providers each time.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RiskEvaluateResultListModel_Factory implements Factory<RiskEvaluateResultListModel> {
  private final MembersInjector<RiskEvaluateResultListModel> riskEvaluateResultListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RiskEvaluateResultListModel_Factory(
      MembersInjector<RiskEvaluateResultListModel> riskEvaluateResultListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.riskEvaluateResultListModelMembersInjector = riskEvaluateResultListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RiskEvaluateResultListModel get() {
    // Construction happens before member injection, and the injector works on the same instance
    // that is returned. Any injected members are therefore set only after the constructor body has
    // completed.
    return MembersInjectors.injectMembers(
        riskEvaluateResultListModelMembersInjector,
        new RiskEvaluateResultListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It stores the members injector and the three providers
   * exactly as given, without null checks, and leaves every provider read to get().
   */
  public static Factory<RiskEvaluateResultListModel> create(
      MembersInjector<RiskEvaluateResultListModel> riskEvaluateResultListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RiskEvaluateResultListModel_Factory(
        riskEvaluateResultListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
