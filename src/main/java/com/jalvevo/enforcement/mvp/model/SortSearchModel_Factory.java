/*
 * Creates SortSearchModel for Dagger from one members injector and three providers. get() draws a
 * repository manager, Gson and Application from the providers and passes them to the constructor.
 * It then lets the injector fill any injectable members before returning the instance. create()
 * only forwards its arguments to the constructor.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SortSearchModel_Factory implements Factory<SortSearchModel> {
  /**
   * Applied to each freshly constructed model inside get().
   */
  private final MembersInjector<SortSearchModel> sortSearchModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SortSearchModel_Factory(
      MembersInjector<SortSearchModel> sortSearchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sortSearchModelMembersInjector = sortSearchModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SortSearchModel get() {
    // A new model is built per call and the providers are consulted each time, so this factory
    // holds no state beyond its four final references.
    return MembersInjectors.injectMembers(
        sortSearchModelMembersInjector,
        new SortSearchModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<SortSearchModel> create(
      MembersInjector<SortSearchModel> sortSearchModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SortSearchModel_Factory(
        sortSearchModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
