/*
 * Returns, through provideCustomerServiceView, the CustomerServiceContract.View passed to the
 * CustomerServiceModule constructor. All get calls on one factory yield that same object, and
 * create is the way to construct one.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.CustomerServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerServiceModule_ProvideCustomerServiceViewFactory
    implements Factory<CustomerServiceContract.View> {
  private final CustomerServiceModule module;

  public CustomerServiceModule_ProvideCustomerServiceViewFactory(
      CustomerServiceModule module) {
    this.module = module;
  }

  @Override
  public CustomerServiceContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCustomerServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerServiceContract.View> create(
      CustomerServiceModule module) {
    return new CustomerServiceModule_ProvideCustomerServiceViewFactory(module);
  }

  public static CustomerServiceContract.View proxyProvideCustomerServiceView(
      CustomerServiceModule instance) {
    return instance.provideCustomerServiceView();
  }
}
