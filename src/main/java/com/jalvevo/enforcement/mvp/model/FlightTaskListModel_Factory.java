/*
 * Builds FlightTaskListModel for dependency injection. Providers for the repository manager, Gson
 * and Application are held and queried only inside get(). That call constructs the model, applies
 * the members injector and returns the same object. Because no instance is kept, every get()
 * creates a new model.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightTaskListModel_Factory implements Factory<FlightTaskListModel> {
  /**
   * Applied to each model after construction, so any injected member can use the constructor's
   * fields.
   */
  private final MembersInjector<FlightTaskListModel> flightTaskListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightTaskListModel_Factory(
      MembersInjector<FlightTaskListModel> flightTaskListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightTaskListModelMembersInjector = flightTaskListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are called in argument order each time, so dependencies are resolved lazily on
   * every call.
   */
  @Override
  public FlightTaskListModel get() {
    return MembersInjectors.injectMembers(
        flightTaskListModelMembersInjector,
        new FlightTaskListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static route to the constructor, taking the same four arguments in the same order.
   */
  public static Factory<FlightTaskListModel> create(
      MembersInjector<FlightTaskListModel> flightTaskListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightTaskListModel_Factory(
        flightTaskListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
