/*
 * Creates HomeServiceDetailModel instances. On every get() it obtains the repository manager, Gson
 * and Application from its providers, constructs the model, and returns it after the members
 * injector has processed it, so any field injection happens after construction. Nothing is cached
 * in the factory itself, so two get() calls give two models and two rounds of provider lookups.
 * create mirrors the constructor and returns the factory typed as Factory.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeServiceDetailModel_Factory implements Factory<HomeServiceDetailModel> {
  /**
   * Applied to each new model inside get(), after the constructor has run.
   */
  private final MembersInjector<HomeServiceDetailModel> homeServiceDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeServiceDetailModel_Factory(
      MembersInjector<HomeServiceDetailModel> homeServiceDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.homeServiceDetailModelMembersInjector = homeServiceDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeServiceDetailModel get() {
    return MembersInjectors.injectMembers(
        homeServiceDetailModelMembersInjector,
        new HomeServiceDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<HomeServiceDetailModel> create(
      MembersInjector<HomeServiceDetailModel> homeServiceDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeServiceDetailModel_Factory(
        homeServiceDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
