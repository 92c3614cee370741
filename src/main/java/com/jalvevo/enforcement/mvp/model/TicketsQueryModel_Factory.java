/*
 * Supplies TicketsQueryModel to Dagger, storing a members injector and three providers. get()
 * takes one value from each provider and constructs the model with the repository manager, Gson
 * and Application in that order. It then runs member injection on the model and returns it.
 * create() forwards its four arguments to the constructor and builds no model itself.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketsQueryModel_Factory implements Factory<TicketsQueryModel> {
  private final MembersInjector<TicketsQueryModel> ticketsQueryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TicketsQueryModel_Factory(
      MembersInjector<TicketsQueryModel> ticketsQueryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The four references are final and stored without null checks.
    this.ticketsQueryModelMembersInjector = ticketsQueryModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TicketsQueryModel get() {
    // No instance is remembered between calls, so each get() returns a new model built from fresh
    // provider values.
    return MembersInjectors.injectMembers(
        ticketsQueryModelMembersInjector,
        new TicketsQueryModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TicketsQueryModel> create(
      MembersInjector<TicketsQueryModel> ticketsQueryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TicketsQueryModel_Factory(
        ticketsQueryModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
