/*
 * Creates VendorsContentModel for Dagger. The constructor only keeps a members injector and
 * providers for the repository manager, Gson and Application. get() reads each provider, builds a
 * new model from those values in constructor order, runs member injection on it and returns that
 * instance. create() is a static route to the same constructor.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VendorsContentModel_Factory implements Factory<VendorsContentModel> {
  private final MembersInjector<VendorsContentModel> vendorsContentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VendorsContentModel_Factory(
      MembersInjector<VendorsContentModel> vendorsContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // All references are final and stored unchecked, so a null one only fails when get() uses it.
    this.vendorsContentModelMembersInjector = vendorsContentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VendorsContentModel get() {
    // Each call repeats the provider reads and the construction, so this factory holds no model
    // between calls and applies no scoping of its own.
    return MembersInjectors.injectMembers(
        vendorsContentModelMembersInjector,
        new VendorsContentModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<VendorsContentModel> create(
      MembersInjector<VendorsContentModel> vendorsContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VendorsContentModel_Factory(
        vendorsContentModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
