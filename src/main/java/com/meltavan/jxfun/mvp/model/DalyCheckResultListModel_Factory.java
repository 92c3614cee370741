/*
 * Creates DalyCheckResultListModel instances. Each get() reads the repository manager, Gson and
 * Application providers once, passes the values to the model constructor in that order, then runs
 * the members injector on the new object before handing it back. The factory stores no model, so
 * every call returns a new one.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DalyCheckResultListModel_Factory implements Factory<DalyCheckResultListModel> {
  private final MembersInjector<DalyCheckResultListModel> dalyCheckResultListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DalyCheckResultListModel_Factory(
      MembersInjector<DalyCheckResultListModel> dalyCheckResultListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.dalyCheckResultListModelMembersInjector = dalyCheckResultListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DalyCheckResultListModel get() {
    // Member injection is applied to the already-built object and that same object is returned, so
    // anything injected into members is set only after the constructor body.
    return MembersInjectors.injectMembers(
        dalyCheckResultListModelMembersInjector,
        new DalyCheckResultListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the public constructor. The references are stored as given, with no null checks,
   * and no provider is called until get().
   */
  public static Factory<DalyCheckResultListModel> create(
      MembersInjector<DalyCheckResultListModel> dalyCheckResultListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DalyCheckResultListModel_Factory(
        dalyCheckResultListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
