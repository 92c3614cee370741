/*
 * Builds FlightCompanyListModel for dependency injection. It keeps providers for the repository
 * manager, Gson and Application. Each get() asks every provider for a value, constructs the model
 * with them, then runs the members injector over the new object. Nothing is cached, so every get()
 * yields a fresh model, and any single-instance behaviour must come from the caller.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightCompanyListModel_Factory implements Factory<FlightCompanyListModel> {
  /**
   * Applied in get() only after the constructor has finished, so any member injection sees a fully
   * built model.
   */
  private final MembersInjector<FlightCompanyListModel> flightCompanyListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightCompanyListModel_Factory(
      MembersInjector<FlightCompanyListModel> flightCompanyListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightCompanyListModelMembersInjector = flightCompanyListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read at call time, in the constructor's argument order, not when the factory is
   * made.
   */
  @Override
  public FlightCompanyListModel get() {
    return MembersInjectors.injectMembers(
        flightCompanyListModelMembersInjector,
        new FlightCompanyListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static route to the same constructor, taking the same four arguments in the same order.
   */
  public static Factory<FlightCompanyListModel> create(
      MembersInjector<FlightCompanyListModel> flightCompanyListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightCompanyListModel_Factory(
        flightCompanyListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
