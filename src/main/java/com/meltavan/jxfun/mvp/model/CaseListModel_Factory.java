/*
 * Creates CaseListModel objects on demand. Its get() reads one value from each of the three
 * providers, builds a new model from them and passes that model through the members injector
 * before returning it. No instance is kept here, so every get() call yields a separate model.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CaseListModel_Factory implements Factory<CaseListModel> {
  private final MembersInjector<CaseListModel> caseListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CaseListModel_Factory(
      MembersInjector<CaseListModel> caseListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.caseListModelMembersInjector = caseListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CaseListModel get() {
    // The provider values go in the constructor's order: repository manager, Gson, Application.
    // Member injection runs after the constructor body, so any injected members are set only after
    // construction.
    return MembersInjectors.injectMembers(
        caseListModelMembersInjector,
        new CaseListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same as calling the constructor. The four references are stored unchecked, and no provider is
   * read until get() is called.
   */
  public static Factory<CaseListModel> create(
      MembersInjector<CaseListModel> caseListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CaseListModel_Factory(
        caseListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
