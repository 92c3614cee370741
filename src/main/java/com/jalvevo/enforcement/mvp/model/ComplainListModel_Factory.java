/*
 * Supplies ComplainListModel objects. The constructor stores a members injector and providers for
 * the repository manager, Gson and Application. Every get() resolves those three providers, passes
 * the values to the model constructor in that order, and then lets the injector fill in any
 * members. No model is kept, so each get() returns a distinct object.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComplainListModel_Factory implements Factory<ComplainListModel> {
  /**
   * Runs last in get(), on the already constructed model.
   */
  private final MembersInjector<ComplainListModel> complainListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ComplainListModel_Factory(
      MembersInjector<ComplainListModel> complainListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.complainListModelMembersInjector = complainListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are resolved only at this point, once per call. An exception from any of them
   * means no model is returned.
   */
  @Override
  public ComplainListModel get() {
    return
        MembersInjectors.injectMembers(
            complainListModelMembersInjector,
            new ComplainListModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that forwards its arguments unchanged to the constructor.
   */
  public static Factory<ComplainListModel> create(
      MembersInjector<ComplainListModel> complainListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ComplainListModel_Factory(
        complainListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
