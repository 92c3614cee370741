/*
 * Builds MyOrderDetailsModel instances for the dependency graph. Each get call pulls a fresh
 * repository manager, Gson and Application from the stored providers, constructs the model with
 * them, then runs the members injector on the new object before returning it. The static create
 * method wires these four pieces together.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyOrderDetailsModel_Factory implements Factory<MyOrderDetailsModel> {
  private final MembersInjector<MyOrderDetailsModel> myOrderDetailsModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;


  public MyOrderDetailsModel_Factory(
      MembersInjector<MyOrderDetailsModel> myOrderDetailsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider ) {
    this.myOrderDetailsModelMembersInjector = myOrderDetailsModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyOrderDetailsModel get() {
    // Constructor arguments are resolved first, so member injection sees a fully constructed
    // model. Each call makes a new instance, and any scoping is left to whatever wraps this
    // factory.
    return
        MembersInjectors.injectMembers(
        		myOrderDetailsModelMembersInjector,
            new MyOrderDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MyOrderDetailsModel> create(
      MembersInjector<MyOrderDetailsModel> myOrderDetailsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyOrderDetailsModel_Factory(
        myOrderDetailsModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
