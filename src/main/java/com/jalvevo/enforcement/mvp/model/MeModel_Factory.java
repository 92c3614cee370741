/*
 * Creates MeModel objects for Dagger. get() asks each stored provider for a repository manager,
 * Gson and Application, passes them to the constructor in that order, and runs member injection on
 * the new model. create only wraps the four collaborators in a new factory, and nothing is cached
 * between calls.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeModel_Factory implements Factory<MeModel> {
  /**
   * Applied after the constructor has set the fields, so member injection works on a complete
   * object.
   */
  private final MembersInjector<MeModel> meModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MeModel_Factory(
      MembersInjector<MeModel> meModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.meModelMembersInjector = meModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeModel get() {
    // Each call reads the providers again and returns a new MeModel. Reuse comes only from a scope
    // around this factory.
    return MembersInjectors.injectMembers(
        meModelMembersInjector,
        new MeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Stores its arguments without checking them, so a missing provider fails later, on the first
   * get().
   */
  public static Factory<MeModel> create(
      MembersInjector<MeModel> meModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MeModel_Factory(
        meModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
