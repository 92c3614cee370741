/*
 * Supplies CdtWarnningListModel instances. get() pulls the repository manager, Gson and
 * Application from their providers, constructs the model, then applies the members injector to
 * that same object and returns it. Nothing is cached, so two get() calls produce two distinct
 * models, and each call reads the providers afresh.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CdtWarnningListModel_Factory implements Factory<CdtWarnningListModel> {
  private final MembersInjector<CdtWarnningListModel> cdtWarnningListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CdtWarnningListModel_Factory(
      MembersInjector<CdtWarnningListModel> cdtWarnningListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.cdtWarnningListModelMembersInjector = cdtWarnningListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CdtWarnningListModel get() {
    // Order matters here: the constructor receives its three arguments first, and member injection
    // runs only on the finished object.
    return MembersInjectors.injectMembers(
        cdtWarnningListModelMembersInjector,
        new CdtWarnningListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut for the constructor. It keeps the four references without checking them for
   * null, and it defers every provider read to get().
   */
  public static Factory<CdtWarnningListModel> create(
      MembersInjector<CdtWarnningListModel> cdtWarnningListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CdtWarnningListModel_Factory(
        cdtWarnningListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
