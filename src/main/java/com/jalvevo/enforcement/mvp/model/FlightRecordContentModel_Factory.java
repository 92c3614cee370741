/*
 * Creates FlightRecordContentModel for dependency injection. It holds providers rather than
 * values, so the repository manager, Gson and Application are fetched afresh in every get(). That
 * call builds the model, runs the members injector on it and returns the same object. The factory
 * stores no instance, so each get() produces a new model.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightRecordContentModel_Factory implements Factory<FlightRecordContentModel> {
  /**
   * Receives the model after construction in get(), never before, so any member it sets can rely
   * on the constructor's fields.
   */
  private final MembersInjector<FlightRecordContentModel> flightRecordContentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightRecordContentModel_Factory(
      MembersInjector<FlightRecordContentModel> flightRecordContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightRecordContentModelMembersInjector = flightRecordContentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The three providers are queried in order: repository manager, then Gson, then Application.
   */
  @Override
  public FlightRecordContentModel get() {
    return MembersInjectors.injectMembers(
        flightRecordContentModelMembersInjector,
        new FlightRecordContentModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor, with the identical parameter list and order.
   */
  public static Factory<FlightRecordContentModel> create(
      MembersInjector<FlightRecordContentModel> flightRecordContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightRecordContentModel_Factory(
        flightRecordContentModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
