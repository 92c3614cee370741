/*
 * Builds a new Commen_DWXZ_5Model each time get() is called. It takes a repository manager, a Gson
 * and an Application from the stored providers and passes them to the model's constructor. It then
 * runs the members injector on the new object before returning it. The factory keeps no instance,
 * so two calls to get() give two separate models.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Commen_DWXZ_5Model_Factory implements Factory<Commen_DWXZ_5Model> {
  /**
   * Runs after the constructor has finished, so any member injection it performs works on a fully
   * built model.
   */
  private final MembersInjector<Commen_DWXZ_5Model> commen_DWXZ_5ModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public Commen_DWXZ_5Model_Factory(
      MembersInjector<Commen_DWXZ_5Model> commen_DWXZ_5ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.commen_DWXZ_5ModelMembersInjector = commen_DWXZ_5ModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read here, not when the factory is built, and in the constructor's argument
   * order. If any provider throws, no model is made.
   */
  @Override
  public Commen_DWXZ_5Model get() {
    return
        MembersInjectors.injectMembers(
            commen_DWXZ_5ModelMembersInjector,
            new Commen_DWXZ_5Model(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<Commen_DWXZ_5Model> create(
      MembersInjector<Commen_DWXZ_5Model> commen_DWXZ_5ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new Commen_DWXZ_5Model_Factory(
        commen_DWXZ_5ModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
