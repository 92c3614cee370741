/*
 * Dagger factory that builds RiskRankEvaluateResultListModel. It keeps a members injector and one
 * provider per constructor argument. Each get call pulls a repository manager, a Gson and an
 * Application from those providers, constructs a new model and runs the members injector on it
 * before returning it. create is a static shortcut for the constructor.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RiskRankEvaluateResultListModel_Factory
    implements Factory<RiskRankEvaluateResultListModel> {
  private final MembersInjector<RiskRankEvaluateResultListModel>
      riskRankEvaluateResultListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RiskRankEvaluateResultListModel_Factory(
      MembersInjector<RiskRankEvaluateResultListModel>
          riskRankEvaluateResultListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.riskRankEvaluateResultListModelMembersInjector =
        riskRankEvaluateResultListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RiskRankEvaluateResultListModel get() {
    // A new model is built on every call, so get alone does no caching. The providers are read in
    // constructor parameter order. injectMembers returns the same instance after field injection.
    return MembersInjectors.injectMembers(
        riskRankEvaluateResultListModelMembersInjector,
        new RiskRankEvaluateResultListModel(
            repositoryManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Takes the same four arguments as the constructor, in the same order, and only wraps them.
   */
  public static Factory<RiskRankEvaluateResultListModel> create(
      MembersInjector<RiskRankEvaluateResultListModel>
          riskRankEvaluateResultListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RiskRankEvaluateResultListModel_Factory(
        riskRankEvaluateResultListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }


}
