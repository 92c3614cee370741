/*
 * Builds VendorsListsModel instances for dependency injection. Each get() call takes one value
 * from each of the three providers, constructs a new model, then runs the members injector on it
 * before returning it. create() is the static entry point that wires the injector and the
 * providers into a factory. The factory stores no built model, so two get() calls yield two
 * separate models.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VendorsListsModel_Factory implements Factory<VendorsListsModel> {
  private final MembersInjector<VendorsListsModel> vendorsListsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VendorsListsModel_Factory(
      MembersInjector<VendorsListsModel> vendorsListsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.vendorsListsModelMembersInjector = vendorsListsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VendorsListsModel get() {
    // Constructor arguments are evaluated left to right (repository manager, Gson, Application).
    // injectMembers runs only after construction, so field injection works on a fully built object
    // and the same object is returned.
    return MembersInjectors.injectMembers(
        vendorsListsModelMembersInjector,
        new VendorsListsModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<VendorsListsModel> create(
      MembersInjector<VendorsListsModel> vendorsListsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VendorsListsModel_Factory(
        vendorsListsModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
