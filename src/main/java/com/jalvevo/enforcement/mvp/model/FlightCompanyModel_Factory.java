/*
 * Supplies FlightCompanyModel instances to the injector. The stored providers are resolved only
 * inside get(), which builds a new model from them and passes it through the members injector
 * before returning it. Because no instance is kept, two get() calls give two distinct models.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightCompanyModel_Factory implements Factory<FlightCompanyModel> {
  /**
   * Runs on each freshly constructed model, after the constructor's own assignments are done.
   */
  private final MembersInjector<FlightCompanyModel> flightCompanyModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightCompanyModel_Factory(
      MembersInjector<FlightCompanyModel> flightCompanyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightCompanyModelMembersInjector = flightCompanyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Order matters: construction with the three provided values comes first, and member injection
   * follows on that same object, which is returned.
   */
  @Override
  public FlightCompanyModel get() {
    return MembersInjectors.injectMembers(
        flightCompanyModelMembersInjector,
        new FlightCompanyModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly; it exists so callers can obtain the factory
   * through its Factory type.
   */
  public static Factory<FlightCompanyModel> create(
      MembersInjector<FlightCompanyModel> flightCompanyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightCompanyModel_Factory(
        flightCompanyModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
