/*
 * Creates FoodWarnningListModel objects. Each get() call reads the repository manager, Gson and
 * Application providers, builds a new model from them, runs the members injector on it and returns
 * it. The factory holds no instance, so models are never shared between calls.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoodWarnningListModel_Factory implements Factory<FoodWarnningListModel> {
  private final MembersInjector<FoodWarnningListModel> foodWarnningListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FoodWarnningListModel_Factory(
      MembersInjector<FoodWarnningListModel> foodWarnningListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.foodWarnningListModelMembersInjector = foodWarnningListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FoodWarnningListModel get() {
    // The constructor runs first, with its arguments in declaration order. Member injection
    // follows on the same object, which is what get() returns.
    return MembersInjectors.injectMembers(
        foodWarnningListModelMembersInjector,
        new FoodWarnningListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that just wraps the constructor. The four references are stored without
   * validation, and providers are read only inside get().
   */
  public static Factory<FoodWarnningListModel> create(
      MembersInjector<FoodWarnningListModel> foodWarnningListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FoodWarnningListModel_Factory(
        foodWarnningListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
