/*
 * Creates EnterVendorsModel objects. The constructor records a members injector and providers for
 * the repository manager, Gson and Application. Each get() call takes a value from each provider,
 * constructs a new model with them, and runs member injection on it before returning it. No model
 * is cached, so repeated calls return distinct objects.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterVendorsModel_Factory implements Factory<EnterVendorsModel> {
  /**
   * Used last in get(), once the model is fully constructed.
   */
  private final MembersInjector<EnterVendorsModel> enterVendorsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EnterVendorsModel_Factory(
      MembersInjector<EnterVendorsModel> enterVendorsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.enterVendorsModelMembersInjector = enterVendorsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read lazily, once per call. A provider that throws stops the model from being
   * built.
   */
  @Override
  public EnterVendorsModel get() {
    return
        MembersInjectors.injectMembers(
            enterVendorsModelMembersInjector,
            new EnterVendorsModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that passes its four arguments straight to the constructor.
   */
  public static Factory<EnterVendorsModel> create(
      MembersInjector<EnterVendorsModel> enterVendorsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EnterVendorsModel_Factory(
        enterVendorsModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
