/*
 * Creates RandomCompanyDetailModel objects on request. It stores a members injector with providers
 * for the repository manager, Gson and Application. get() resolves each provider, passes the three
 * values to the model constructor and returns the model after member injection has run on it. The
 * static create method constructs the factory from the same arguments.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

// 该文件由 Dagger 2 生成，请务必不要对它进行任何修改！
public final class RandomCompanyDetailModel_Factory implements Factory<RandomCompanyDetailModel> {
  /**
   * Runs inside get() on the already constructed model.
   */
  private final MembersInjector<RandomCompanyDetailModel> randomCompanyDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the arguments as given; no provider is invoked and nulls are not rejected.
   */
  public RandomCompanyDetailModel_Factory(
      MembersInjector<RandomCompanyDetailModel> randomCompanyDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.randomCompanyDetailModelMembersInjector = randomCompanyDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a new model built from fresh provider values, taken in the constructor's
   * order: repository manager, Gson, Application.
   */
  @Override
  public RandomCompanyDetailModel get() {
    return MembersInjectors.injectMembers(
        randomCompanyDetailModelMembersInjector,
        new RandomCompanyDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut for the constructor that returns the Factory interface.
   */
  public static Factory<RandomCompanyDetailModel> create(
      MembersInjector<RandomCompanyDetailModel> randomCompanyDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RandomCompanyDetailModel_Factory(
        randomCompanyDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
