/*
 * Builds FlightCheckModel for dependency injection. Each get() reads a repository manager, a Gson
 * and an Application from the stored providers, constructs a new model, and then runs the members
 * injector on it before returning. No model is cached, so repeated calls give distinct objects.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightCheckModel_Factory implements Factory<FlightCheckModel> {
  /**
   * Used after construction to fill any injectable members of the model.
   */
  private final MembersInjector<FlightCheckModel> flightCheckModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightCheckModel_Factory(
      MembersInjector<FlightCheckModel> flightCheckModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightCheckModelMembersInjector = flightCheckModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a new model, and member injection runs only once the constructor has
   * returned.
   */
  @Override
  public FlightCheckModel get() {
    return MembersInjectors.injectMembers(
        flightCheckModelMembersInjector,
        new FlightCheckModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It stores the injector and providers and does nothing
   * else.
   */
  public static Factory<FlightCheckModel> create(
      MembersInjector<FlightCheckModel> flightCheckModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightCheckModel_Factory(
        flightCheckModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
