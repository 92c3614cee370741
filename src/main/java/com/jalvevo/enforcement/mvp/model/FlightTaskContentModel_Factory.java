/*
 * Builds FlightTaskContentModel for dependency injection. Providers for the repository manager,
 * Gson and Application are stored unresolved and are read only inside get(). That call constructs
 * a model, applies the members injector to it and returns it. With nothing cached, each get()
 * returns a distinct instance.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightTaskContentModel_Factory implements Factory<FlightTaskContentModel> {
  /**
   * Applied in get() to the newly constructed model, after the constructor has assigned its
   * fields.
   */
  private final MembersInjector<FlightTaskContentModel> flightTaskContentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightTaskContentModel_Factory(
      MembersInjector<FlightTaskContentModel> flightTaskContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightTaskContentModelMembersInjector = flightTaskContentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction uses the providers in argument order; member injection then runs on that object
   * before it is returned.
   */
  @Override
  public FlightTaskContentModel get() {
    return MembersInjectors.injectMembers(
        flightTaskContentModelMembersInjector,
        new FlightTaskContentModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor, with the same parameter list and order.
   */
  public static Factory<FlightTaskContentModel> create(
      MembersInjector<FlightTaskContentModel> flightTaskContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightTaskContentModel_Factory(
        flightTaskContentModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
