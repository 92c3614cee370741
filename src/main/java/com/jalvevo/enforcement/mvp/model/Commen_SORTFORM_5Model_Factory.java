/*
 * Creates Commen_SORTFORM_5Model objects on demand. The constructor only stores the members
 * injector and three providers. Each get() call asks those providers for a repository manager, a
 * Gson and an Application, constructs a fresh model from them, and runs member injection on it
 * before handing it back. Nothing is cached between calls.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Commen_SORTFORM_5Model_Factory implements Factory<Commen_SORTFORM_5Model> {
  /**
   * Applied to each model only after its constructor has returned.
   */
  private final MembersInjector<Commen_SORTFORM_5Model> commen_SORTFORM_5ModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public Commen_SORTFORM_5Model_Factory(
      MembersInjector<Commen_SORTFORM_5Model> commen_SORTFORM_5ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.commen_SORTFORM_5ModelMembersInjector = commen_SORTFORM_5ModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A provider that fails stops the model from being created. A provider that returns a new object
   * on each call gives each model its own instance.
   */
  @Override
  public Commen_SORTFORM_5Model get() {
    return
        MembersInjectors.injectMembers(
            commen_SORTFORM_5ModelMembersInjector,
            new Commen_SORTFORM_5Model(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor. The arguments are kept in the same
   * order.
   */
  public static Factory<Commen_SORTFORM_5Model> create(
      MembersInjector<Commen_SORTFORM_5Model> commen_SORTFORM_5ModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new Commen_SORTFORM_5Model_Factory(
        commen_SORTFORM_5ModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
