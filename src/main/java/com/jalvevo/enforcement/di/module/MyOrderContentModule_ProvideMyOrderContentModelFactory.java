/*
 * Turns MyOrderContentModule.provideMyOrderContentModel into a Factory: get() draws a
 * MyOrderContentModel from modelProvider, lets the module return it as
 * MyOrderContentContract.Model, and rejects null. Consumers stay tied to the contract type while
 * the concrete model comes from its own provider.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyOrderContentContract;
import com.jalvevo.enforcement.mvp.model.MyOrderContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderContentModule_ProvideMyOrderContentModelFactory implements Factory<MyOrderContentContract.Model> {
  private final MyOrderContentModule module;

  /**
   * Not read until get() runs, so no model is obtained while the factory is being constructed.
   */
  private final Provider<MyOrderContentModel> modelProvider;

  public MyOrderContentModule_ProvideMyOrderContentModelFactory(MyOrderContentModule module,
      Provider<MyOrderContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderContentContract.Model get() {
    // Each call resolves the provider again, and a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideMyOrderContentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderContentContract.Model> create(MyOrderContentModule module,
      Provider<MyOrderContentModel> modelProvider) {
    return new MyOrderContentModule_ProvideMyOrderContentModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyOrderContentModule#provideMyOrderContentModel(MyOrderContentModel)}. */
  public static MyOrderContentContract.Model proxyProvideMyOrderContentModel(
      MyOrderContentModule instance, MyOrderContentModel model) {
    // This static path takes a caller-supplied model and applies no null check.
    return instance.provideMyOrderContentModel(model);
  }
}
