/*
 * Supplies DysfunctionModel objects. The constructor only keeps the members injector and the
 * repository manager, Gson and Application providers. Each get() call reads one value from each
 * provider, builds a fresh model with them and lets the injector finish it. The factory keeps no
 * reference, so every call returns a new model.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DysfunctionModel_Factory implements Factory<DysfunctionModel> {
  /**
   * Runs after construction, on the new model.
   */
  private final MembersInjector<DysfunctionModel> dysfunctionModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DysfunctionModel_Factory(
      MembersInjector<DysfunctionModel> dysfunctionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.dysfunctionModelMembersInjector = dysfunctionModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are resolved here, not earlier. An exception from any of them means no model is
   * returned.
   */
  @Override
  public DysfunctionModel get() {
    return
        MembersInjectors.injectMembers(
            dysfunctionModelMembersInjector,
            new DysfunctionModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor, with the arguments in the same order.
   */
  public static Factory<DysfunctionModel> create(
      MembersInjector<DysfunctionModel> dysfunctionModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DysfunctionModel_Factory(
        dysfunctionModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
