/*
 * Adapts MyOrderDetailsModule.provideMyOrderDetailsModel to the Factory interface. get() obtains a
 * MyOrderDetailsModel from modelProvider, passes it through the module and returns it typed as
 * MyOrderDetailsContract.Model, so the concrete model comes from its own provider while consumers
 * see only the contract.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyOrderDetailsContract;
import com.jalvevo.enforcement.mvp.model.MyOrderDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderDetailsModule_ProvideMyOrderDetailsModelFactory implements Factory<MyOrderDetailsContract.Model> {
  private final MyOrderDetailsModule module;

  /**
   * Resolved on every get() call rather than at construction.
   */
  private final Provider<MyOrderDetailsModel> modelProvider;

  public MyOrderDetailsModule_ProvideMyOrderDetailsModelFactory(MyOrderDetailsModule module,
      Provider<MyOrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderDetailsContract.Model get() {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(module.provideMyOrderDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderDetailsContract.Model> create(MyOrderDetailsModule module,
      Provider<MyOrderDetailsModel> modelProvider) {
    return new MyOrderDetailsModule_ProvideMyOrderDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyOrderDetailsModule#provideMyOrderDetailsModel(MyOrderDetailsModel)}. */
  public static MyOrderDetailsContract.Model proxyProvideMyOrderDetailsModel(
      MyOrderDetailsModule instance, MyOrderDetailsModel model) {
    // The caller passes the model, and no null check is applied.
    return instance.provideMyOrderDetailsModel(model);
  }
}
