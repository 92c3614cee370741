/*
 * Supplies MyProfilesModel instances to the dependency graph. Its get method takes the current
 * value from each of the three providers, builds the model, and passes it through the members
 * injector, so each call yields a separate object. The static create method wraps the injector and
 * providers in a new factory.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyProfilesModel_Factory implements Factory<MyProfilesModel> {
  /**
   * Holds the injector that is applied to every model this factory builds, after that model's
   * constructor runs.
   */
  private final MembersInjector<MyProfilesModel> myProfilesModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;


  public MyProfilesModel_Factory(
      MembersInjector<MyProfilesModel> myProfilesModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider ) {
    this.myProfilesModelMembersInjector = myProfilesModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyProfilesModel get() {
    return
        MembersInjectors.injectMembers(
        		myProfilesModelMembersInjector,
            new MyProfilesModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Takes the same four arguments as the constructor and stores them unchanged. No provider is
   * queried until get is called.
   */
  public static Factory<MyProfilesModel> create(
      MembersInjector<MyProfilesModel> myProfilesModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyProfilesModel_Factory(
        myProfilesModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
