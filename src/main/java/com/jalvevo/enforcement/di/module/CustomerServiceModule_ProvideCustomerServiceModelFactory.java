/*
 * Supplies CustomerServiceContract.Model for injection by sending a CustomerServiceModel from
 * modelProvider through the module's provideCustomerServiceModel. That method returns the same
 * object as the contract type. The factory stores only the module and the provider, so each get
 * call obtains the model anew from the provider.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.CustomerServiceContract;
import com.jalvevo.enforcement.mvp.model.CustomerServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerServiceModule_ProvideCustomerServiceModelFactory
    implements Factory<CustomerServiceContract.Model> {
  private final CustomerServiceModule module;

  private final Provider<CustomerServiceModel> modelProvider;

  public CustomerServiceModule_ProvideCustomerServiceModelFactory(
      CustomerServiceModule module, Provider<CustomerServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerServiceContract.Model get() {
    // Throws NullPointerException with the message below when the provider returns null.
    return Preconditions.checkNotNull(
        module.provideCustomerServiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerServiceContract.Model> create(
      CustomerServiceModule module, Provider<CustomerServiceModel> modelProvider) {
    return new CustomerServiceModule_ProvideCustomerServiceModelFactory(module, modelProvider);
  }

  /**
   * Applies the module method to a given model, without the provider or the null check.
   */
  public static CustomerServiceContract.Model proxyProvideCustomerServiceModel(
      CustomerServiceModule instance, CustomerServiceModel model) {
    return instance.provideCustomerServiceModel(model);
  }
}
