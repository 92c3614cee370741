/*
 * Creates MyOrderContentModel objects for Dagger. get() asks the stored providers for a repository
 * manager, Gson and Application, builds the model with them in constructor order, and then passes
 * the model through the members injector before returning it. create only wraps the four
 * collaborators in a new factory. The factory keeps no instance, so each get() builds a new model
 * unless an outer scope caches one.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyOrderContentModel_Factory implements Factory<MyOrderContentModel> {
  /**
   * Runs after construction on every object, so member injection always sees a model whose
   * constructor has finished.
   */
  private final MembersInjector<MyOrderContentModel> myOrderContentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyOrderContentModel_Factory(
      MembersInjector<MyOrderContentModel> myOrderContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.myOrderContentModelMembersInjector = myOrderContentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyOrderContentModel get() {
    // All three providers are read again on each call, even though the same factory instance is
    // used.
    return MembersInjectors.injectMembers(
        myOrderContentModelMembersInjector,
        new MyOrderContentModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Stores the arguments without null checks, so a missing provider is only noticed when get()
   * first calls it.
   */
  public static Factory<MyOrderContentModel> create(
      MembersInjector<MyOrderContentModel> myOrderContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyOrderContentModel_Factory(
        myOrderContentModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
