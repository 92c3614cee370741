/*
 * Produces InforContentModel objects for the dependency graph. Each get() fetches a repository
 * manager, Gson and Application from its providers, constructs the model with them, and returns it
 * once the members injector has processed it. The factory holds providers only, so every call
 * returns a new model, each with its own Random. create builds a factory from the same four
 * arguments as the constructor.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InforContentModel_Factory implements Factory<InforContentModel> {
  private final MembersInjector<InforContentModel> inforContentModelMembersInjector;

  /**
   * Looked up on each get() and never stored by the factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InforContentModel_Factory(
      MembersInjector<InforContentModel> inforContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.inforContentModelMembersInjector = inforContentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InforContentModel get() {
    return MembersInjectors.injectMembers(
        inforContentModelMembersInjector,
        new InforContentModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<InforContentModel> create(
      MembersInjector<InforContentModel> inforContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InforContentModel_Factory(
        inforContentModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
