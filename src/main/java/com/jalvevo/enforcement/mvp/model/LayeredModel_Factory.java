/*
 * Creates LayeredModel objects for Dagger. Each get() asks the stored providers for a repository
 * manager, Gson and Application, calls the constructor with them, and then passes the object
 * through the members injector. create only bundles the four collaborators into a new factory, and
 * nothing is cached between calls.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LayeredModel_Factory implements Factory<LayeredModel> {
  /**
   * Runs after construction, so any member injection on LayeredModel acts on an object whose
   * constructor fields are already set.
   */
  private final MembersInjector<LayeredModel> layeredModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LayeredModel_Factory(
      MembersInjector<LayeredModel> layeredModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.layeredModelMembersInjector = layeredModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LayeredModel get() {
    // The providers are read in constructor argument order on every call. Each call yields a new
    // LayeredModel unless an outer scope reuses the result.
    return MembersInjectors.injectMembers(
        layeredModelMembersInjector,
        new LayeredModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Only stores the arguments and gives no null check, so a missing provider only shows up when
   * get() is first called.
   */
  public static Factory<LayeredModel> create(
      MembersInjector<LayeredModel> layeredModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LayeredModel_Factory(
        layeredModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
