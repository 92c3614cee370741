/*
 * Builds RandomTaskListModel instances for Dagger. get() takes one value from each of three
 * providers and passes them to the constructor in the order repository manager, Gson, Application.
 * It then hands the new object to the members injector before returning it. create() only wraps
 * the four arguments in a factory, and nothing is built until get() is called.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RandomTaskListModel_Factory implements Factory<RandomTaskListModel> {
  private final MembersInjector<RandomTaskListModel> randomTaskListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RandomTaskListModel_Factory(
      MembersInjector<RandomTaskListModel> randomTaskListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.randomTaskListModelMembersInjector = randomTaskListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RandomTaskListModel get() {
    // Each call asks every provider again and constructs a new model, because this factory caches
    // nothing. injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        randomTaskListModelMembersInjector,
        new RandomTaskListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<RandomTaskListModel> create(
      MembersInjector<RandomTaskListModel> randomTaskListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RandomTaskListModel_Factory(
        randomTaskListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
