/*
 * Supplies FlightTaskDetailListModel instances to the injector. Each get() resolves the repository
 * manager, Gson and Application providers at that moment, passes their values to the constructor,
 * and then runs the members injector on the result. The factory never stores a model, so every
 * call yields a new one, and any reuse across calls has to be arranged by the caller.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightTaskDetailListModel_Factory implements Factory<FlightTaskDetailListModel> {
  /**
   * Invoked on each model only after construction, so members it injects can rely on the
   * constructor's fields.
   */
  private final MembersInjector<FlightTaskDetailListModel> flightTaskDetailListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightTaskDetailListModel_Factory(
      MembersInjector<FlightTaskDetailListModel> flightTaskDetailListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightTaskDetailListModelMembersInjector = flightTaskDetailListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read here and nowhere else, in the order repository manager, Gson,
   * Application.
   */
  @Override
  public FlightTaskDetailListModel get() {
    return MembersInjectors.injectMembers(
        flightTaskDetailListModelMembersInjector,
        new FlightTaskDetailListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static route to the constructor, taking the same four arguments in the same order.
   */
  public static Factory<FlightTaskDetailListModel> create(
      MembersInjector<FlightTaskDetailListModel> flightTaskDetailListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightTaskDetailListModel_Factory(
        flightTaskDetailListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
