/*
 * Creates FlightTaskDetailModel for dependency injection. It keeps the three dependency providers
 * unresolved until get(), which builds a model from their current values, runs the members
 * injector over it and returns it. No instance is retained, so each get() gives a separate model,
 * and single-instance behaviour must come from the caller.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightTaskDetailModel_Factory implements Factory<FlightTaskDetailModel> {
  /**
   * Runs after the constructor in get(), so member injection sees the constructor's assignments
   * already made.
   */
  private final MembersInjector<FlightTaskDetailModel> flightTaskDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightTaskDetailModel_Factory(
      MembersInjector<FlightTaskDetailModel> flightTaskDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightTaskDetailModelMembersInjector = flightTaskDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are fetched at call time, in the order the constructor expects.
   */
  @Override
  public FlightTaskDetailModel get() {
    return MembersInjectors.injectMembers(
        flightTaskDetailModelMembersInjector,
        new FlightTaskDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor, with the same parameter list and order.
   */
  public static Factory<FlightTaskDetailModel> create(
      MembersInjector<FlightTaskDetailModel> flightTaskDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightTaskDetailModel_Factory(
        flightTaskDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
