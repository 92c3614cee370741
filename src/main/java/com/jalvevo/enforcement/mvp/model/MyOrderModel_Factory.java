/*
 * Creates MyOrderModel objects on request. get reads one value from each of the repository
 * manager, Gson and Application providers, calls the model constructor, and hands the result to
 * the members injector before returning it. create only bundles the four collaborators into a new
 * factory.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyOrderModel_Factory implements Factory<MyOrderModel> {
  /**
   * Applied to the new model after construction, to fill any injected members the constructor does
   * not take.
   */
  private final MembersInjector<MyOrderModel> myOrderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;


  public MyOrderModel_Factory(
      MembersInjector<MyOrderModel> myOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider ) {
    this.myOrderModelMembersInjector = myOrderModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyOrderModel get() {
    // A new model is created on each call, with provider values fetched in constructor argument
    // order.
    return
        MembersInjectors.injectMembers(
        		myOrderModelMembersInjector,
            new MyOrderModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MyOrderModel> create(
      MembersInjector<MyOrderModel> myOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyOrderModel_Factory(
        myOrderModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
