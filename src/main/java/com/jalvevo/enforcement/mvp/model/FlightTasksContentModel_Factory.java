/*
 * Builds FlightTasksContentModel instances for the dependency graph. Each get() pulls a repository
 * manager, a Gson and an Application from its providers, constructs the model with them, then
 * passes it through the members injector before returning it. The factory holds only providers and
 * keeps no model, so every get() call yields a new instance and asks each provider again. create
 * is a static shortcut that wraps the same four arguments in a new factory.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightTasksContentModel_Factory implements Factory<FlightTasksContentModel> {
  private final MembersInjector<FlightTasksContentModel>
      flightTasksContentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightTasksContentModel_Factory(
      MembersInjector<FlightTasksContentModel> flightTasksContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightTasksContentModelMembersInjector = flightTasksContentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlightTasksContentModel get() {
    // The constructor must run before member injection, because injectMembers receives the
    // finished object and returns it.
    return MembersInjectors.injectMembers(
        flightTasksContentModelMembersInjector,
        new FlightTasksContentModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FlightTasksContentModel> create(
      MembersInjector<FlightTasksContentModel> flightTasksContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightTasksContentModel_Factory(
        flightTasksContentModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
