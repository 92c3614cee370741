/*
 * Produces New3PartUserModel instances. get fetches a repository manager, Gson and Application
 * from its providers, constructs the model, then runs the members injector on it before returning
 * it. create builds the factory from the same injector and three providers.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class New3PartUserModel_Factory implements Factory<New3PartUserModel> {
  /**
   * Runs on each built model after the constructor.
   */
  private final MembersInjector<New3PartUserModel> new3PartUserModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;


  public New3PartUserModel_Factory(
      MembersInjector<New3PartUserModel> new3PartUserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider ) {
    this.new3PartUserModelMembersInjector = new3PartUserModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public New3PartUserModel get() {
    // Nothing is cached here: every call builds a fresh model. If a provider throws, get fails
    // before any model exists.
    return
        MembersInjectors.injectMembers(
        		new3PartUserModelMembersInjector,
            new New3PartUserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Arguments are kept exactly as given, and none is queried at creation.
   */
  public static Factory<New3PartUserModel> create(
      MembersInjector<New3PartUserModel> new3PartUserModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new New3PartUserModel_Factory(
        new3PartUserModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
