/*
 * Supplies WebGovModel objects to the injection graph. A call to get() reads the repository
 * manager, Gson and Application providers once each, builds a fresh model with them, and passes it
 * through the members injector. The static create() method only bundles its four arguments into a
 * new factory. No built model is kept, so every get() returns a new instance.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebGovModel_Factory implements Factory<WebGovModel> {
  private final MembersInjector<WebGovModel> webGovModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebGovModel_Factory(
      MembersInjector<WebGovModel> webGovModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.webGovModelMembersInjector = webGovModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebGovModel get() {
    // Providers are read in argument order. Members injection happens after the constructor
    // returns, and the injected object itself is the result.
    return MembersInjectors.injectMembers(
        webGovModelMembersInjector,
        new WebGovModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<WebGovModel> create(
      MembersInjector<WebGovModel> webGovModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebGovModel_Factory(
        webGovModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
