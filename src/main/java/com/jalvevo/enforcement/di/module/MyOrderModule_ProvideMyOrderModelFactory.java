/*
 * Adapts MyOrderModule.provideMyOrderModel to the Factory interface: get() takes a MyOrderModel
 * from modelProvider, hands it to the module and returns the result as MyOrderContract.Model,
 * rejecting null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyOrderContract;
import com.jalvevo.enforcement.mvp.model.MyOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderModule_ProvideMyOrderModelFactory implements Factory<MyOrderContract.Model> {
  private final MyOrderModule module;

  /**
   * Queried inside get(), not when the factory is created.
   */
  private final Provider<MyOrderModel> modelProvider;

  public MyOrderModule_ProvideMyOrderModelFactory(MyOrderModule module,
      Provider<MyOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderContract.Model get() {
    // A null result from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideMyOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderContract.Model> create(MyOrderModule module,
      Provider<MyOrderModel> modelProvider) {
    return new MyOrderModule_ProvideMyOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyOrderModule#provideMyOrderModel(MyOrderModel)}. */
  public static MyOrderContract.Model proxyProvideMyOrderModel(MyOrderModule instance,
      MyOrderModel model) {
    // The caller supplies the model, and no null check is applied.
    return instance.provideMyOrderModel(model);
  }
}
