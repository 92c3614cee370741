/*
 * Builds NewUserModel objects for dependency injection. Each get call draws the repository
 * manager, Gson and Application from their providers, constructs a new model, and passes it to the
 * members injector before returning it. create bundles these four parts into a factory.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewUserModel_Factory implements Factory<NewUserModel> {
  /**
   * Applied to each new model right after construction.
   */
  private final MembersInjector<NewUserModel> newUserModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;


  public NewUserModel_Factory(
      MembersInjector<NewUserModel> newUserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider ) {
    this.newUserModelMembersInjector = newUserModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewUserModel get() {
    // Provider values are read on every call, so each model gets whatever its providers return at
    // that moment.
    return
        MembersInjectors.injectMembers(
        		newUserModelMembersInjector,
            new NewUserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns a new factory on each call and stores the arguments without checking them.
   */
  public static Factory<NewUserModel> create(
      MembersInjector<NewUserModel> newUserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewUserModel_Factory(
        newUserModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
