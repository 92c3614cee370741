package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies MyMapModel instances, pulling fresh values from each provider on every get(), so any
 * sharing is up to the providers.
 */
public final class MyMapModel_Factory implements Factory<MyMapModel> {
  private final MembersInjector<MyMapModel> myMapModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyMapModel_Factory(
      MembersInjector<MyMapModel> myMapModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.myMapModelMembersInjector = myMapModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The constructor runs before the members injector, so the constructor cannot depend on injected
   * members.
   */
  @Override
  public MyMapModel get() {
    return MembersInjectors.injectMembers(
        myMapModelMembersInjector,
        new MyMapModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Stores the providers; resolution is deferred to get().
   */
  public static Factory<MyMapModel> create(
      MembersInjector<MyMapModel> myMapModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyMapModel_Factory(
        myMapModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
