/*
 * Supplies HomeServiceNewModel objects to the dependency graph. get() constructs a model from
 * fresh provider results for the repository manager, Gson and Application, hands it to the members
 * injector, and returns what that call gives back. The factory keeps no reference to any model it
 * builds, so each call creates a new one. The static create method is equivalent to calling the
 * constructor with the same four arguments.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeServiceNewModel_Factory implements Factory<HomeServiceNewModel> {
  private final MembersInjector<HomeServiceNewModel> homeServiceNewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeServiceNewModel_Factory(
      MembersInjector<HomeServiceNewModel> homeServiceNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.homeServiceNewModelMembersInjector = homeServiceNewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeServiceNewModel get() {
    // The order matters: the members injector can only work on an object that already exists, so
    // construction comes first.
    return MembersInjectors.injectMembers(
        homeServiceNewModelMembersInjector,
        new HomeServiceNewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<HomeServiceNewModel> create(
      MembersInjector<HomeServiceNewModel> homeServiceNewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeServiceNewModel_Factory(
        homeServiceNewModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
