/*
 * Builds FlightCheckRecordModel for dependency injection. It keeps a members injector and
 * providers for the repository manager, Gson and Application. Each get() pulls one value from each
 * provider, passes them to the model's @Inject constructor, and then lets the members injector
 * complete the object. A new model is returned every time, so any single shared instance must be
 * arranged by the caller.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightCheckRecordModel_Factory implements Factory<FlightCheckRecordModel> {
  /**
   * Applied to each freshly constructed model to set any injectable members.
   */
  private final MembersInjector<FlightCheckRecordModel> flightCheckRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightCheckRecordModel_Factory(
      MembersInjector<FlightCheckRecordModel> flightCheckRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightCheckRecordModelMembersInjector = flightCheckRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read in constructor order, and a new model is made on every call.
   */
  @Override
  public FlightCheckRecordModel get() {
    return MembersInjectors.injectMembers(
        flightCheckRecordModelMembersInjector,
        new FlightCheckRecordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the given injector and providers in a new factory. Models are built only later, through
   * get().
   */
  public static Factory<FlightCheckRecordModel> create(
      MembersInjector<FlightCheckRecordModel> flightCheckRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightCheckRecordModel_Factory(
        flightCheckRecordModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
