/*
 * Supplies SortModel to Dagger. The constructor only stores the members injector and three
 * providers. Each get() asks every provider for a value, constructs a new SortModel from them,
 * runs member injection on it and returns that same object.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SortModel_Factory implements Factory<SortModel> {
  private final MembersInjector<SortModel> sortModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SortModel_Factory(
      MembersInjector<SortModel> sortModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sortModelMembersInjector = sortModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SortModel get() {
    // Provider values are fetched on every call, in constructor parameter order, and no instance
    // is kept between calls.
    return MembersInjectors.injectMembers(
        sortModelMembersInjector,
        new SortModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<SortModel> create(
      MembersInjector<SortModel> sortModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // create() is a plain static alternative to the constructor and does not validate the
    // providers, so a null one surfaces only when get() runs.
    return new SortModel_Factory(
        sortModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
