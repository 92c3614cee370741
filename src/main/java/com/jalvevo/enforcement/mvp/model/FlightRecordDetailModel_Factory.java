/*
 * Provides FlightRecordDetailModel instances to the injector. Each get() pulls the repository
 * manager, Gson and Application from their providers, constructs the model, then hands it to the
 * members injector, which returns that same object. Since no result is stored, repeated calls
 * create separate models, and single-instance behaviour must come from the caller.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightRecordDetailModel_Factory implements Factory<FlightRecordDetailModel> {
  /**
   * Runs after the constructor inside get(), so member injection always works on a fully built
   * model.
   */
  private final MembersInjector<FlightRecordDetailModel> flightRecordDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlightRecordDetailModel_Factory(
      MembersInjector<FlightRecordDetailModel> flightRecordDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.flightRecordDetailModelMembersInjector = flightRecordDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are called only here, so the dependencies are resolved lazily on every call.
   */
  @Override
  public FlightRecordDetailModel get() {
    return MembersInjectors.injectMembers(
        flightRecordDetailModelMembersInjector,
        new FlightRecordDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static route to the constructor, taking the same four arguments in the same order.
   */
  public static Factory<FlightRecordDetailModel> create(
      MembersInjector<FlightRecordDetailModel> flightRecordDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightRecordDetailModel_Factory(
        flightRecordDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
