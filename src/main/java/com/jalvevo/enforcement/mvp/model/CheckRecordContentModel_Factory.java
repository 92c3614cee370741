/*
 * Dagger factory for CheckRecordContentModel. Each get() call reads the repository manager, Gson
 * and Application providers, builds a new model with them, then runs the members injector on it.
 * create() and the constructor only store the four arguments.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckRecordContentModel_Factory implements Factory<CheckRecordContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final MembersInjector<CheckRecordContentModel> checkRecordContentModelMembersInjector;

  /**
   * Takes the providers in repository manager, Gson, Application order after the injector. The
   * fields are declared in a different order, which does not matter.
   */
  public CheckRecordContentModel_Factory(
      MembersInjector<CheckRecordContentModel> checkRecordContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.checkRecordContentModelMembersInjector = checkRecordContentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CheckRecordContentModel get() {
    // Builds a new instance on every call, with no caching here. Members injection runs after the
    // constructor, so injected members are set on a fully constructed object, which is then
    // returned.
    return MembersInjectors.injectMembers(
        checkRecordContentModelMembersInjector,
        new CheckRecordContentModel(repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get()));
  }

  public static Factory<CheckRecordContentModel> create(
      MembersInjector<CheckRecordContentModel> checkRecordContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CheckRecordContentModel_Factory(
        checkRecordContentModelMembersInjector, repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
