/*
 * Creates InformationModel objects for Dagger. Each get() asks the three stored providers for a
 * repository manager, Gson and Application, passes them to the constructor in that order, and runs
 * the new object through the members injector before returning it. The static create method only
 * wraps the four collaborators in a new factory. The factory caches nothing, so any
 * single-instance behaviour has to come from whatever wraps it.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InformationModel_Factory implements Factory<InformationModel> {
  /**
   * Applied to every object after the constructor returns, so member injection always sees a fully
   * constructed model.
   */
  private final MembersInjector<InformationModel> informationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InformationModel_Factory(
      MembersInjector<InformationModel> informationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.informationModelMembersInjector = informationModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InformationModel get()  {
    // Every call asks the providers again and builds a separate model. Two calls give two objects
    // unless the providers or an outer scope return shared instances.
    return MembersInjectors.injectMembers(
        informationModelMembersInjector,
        new InformationModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<InformationModel> create(
      MembersInjector<InformationModel> informationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InformationModel_Factory(
        informationModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
