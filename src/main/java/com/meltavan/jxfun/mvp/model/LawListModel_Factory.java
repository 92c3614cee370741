/*
 * Supplies LawListModel instances. get() pulls one value from each provider, passes them to the
 * constructor as repository manager, Gson, Application, then applies the members injector to the
 * new model and returns it. Since nothing is cached, each call builds a fresh model.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LawListModel_Factory implements Factory<LawListModel> {
  private final MembersInjector<LawListModel> lawListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LawListModel_Factory(
      MembersInjector<LawListModel> lawListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.lawListModelMembersInjector = lawListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LawListModel get() {
    // Member injection is performed on the object the constructor just built. Injected members
    // therefore become available only after construction has finished.
    return MembersInjectors.injectMembers(
        lawListModelMembersInjector,
        new LawListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same effect as the constructor. The references are stored unchecked, and no provider is
   * consulted before get().
   */
  public static Factory<LawListModel> create(
      MembersInjector<LawListModel> lawListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LawListModel_Factory(
        lawListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
