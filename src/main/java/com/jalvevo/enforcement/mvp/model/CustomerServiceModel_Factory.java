/*
 * Produces CustomerServiceModel objects. The injector and the three providers are captured when
 * the factory is built. Each get() call then takes a repository manager, a Gson and an Application
 * from those providers, builds a new model with them and runs member injection on it. The factory
 * holds no reference to the models it returns, so repeated calls yield separate objects.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerServiceModel_Factory implements Factory<CustomerServiceModel> {
  /**
   * Used after construction, so it sees the model with its constructor fields set.
   */
  private final MembersInjector<CustomerServiceModel> customerServiceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CustomerServiceModel_Factory(
      MembersInjector<CustomerServiceModel> customerServiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.customerServiceModelMembersInjector = customerServiceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are fetched lazily here, not in the constructor. If any provider throws, the
   * model is never built.
   */
  @Override
  public CustomerServiceModel get() {
    return
        MembersInjectors.injectMembers(
            customerServiceModelMembersInjector,
            new CustomerServiceModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static Factory<CustomerServiceModel> create(
      MembersInjector<CustomerServiceModel> customerServiceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomerServiceModel_Factory(
        customerServiceModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
