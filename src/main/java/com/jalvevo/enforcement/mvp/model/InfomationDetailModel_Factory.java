/*
 * Creates InfomationDetailModel instances. get() asks each of its three providers for a value, in
 * the order repository manager, Gson, Application, builds the model with them, and returns it
 * after the members injector has run over it. No model is cached here, so each get() yields a
 * separate object with fresh provider lookups. create wraps the constructor and returns the result
 * as a Factory.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfomationDetailModel_Factory implements Factory<InfomationDetailModel> {
  /**
   * Receives each model inside get(), only after its constructor finishes.
   */
  private final MembersInjector<InfomationDetailModel> infomationDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InfomationDetailModel_Factory(
      MembersInjector<InfomationDetailModel> infomationDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.infomationDetailModelMembersInjector = infomationDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InfomationDetailModel get() {
    return MembersInjectors.injectMembers(
        infomationDetailModelMembersInjector,
        new InfomationDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * A static entry point equal to the constructor; it performs no provider lookups itself.
   */
  public static Factory<InfomationDetailModel> create(
      MembersInjector<InfomationDetailModel> infomationDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InfomationDetailModel_Factory(
        infomationDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
