/*
 * Adapts MyMapModule.provideMyMapModel to the Factory interface, so get() obtains a MyMapModel
 * from modelProvider, passes it through the module and returns it as MyMapContract.Model.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyMapContract;
import com.jalvevo.enforcement.mvp.model.MyMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapModule_ProvideMyMapModelFactory implements Factory<MyMapContract.Model> {
  private final MyMapModule module;

  /**
   * Queried on each get() call rather than at construction.
   */
  private final Provider<MyMapModel> modelProvider;

  public MyMapModule_ProvideMyMapModelFactory(MyMapModule module,
      Provider<MyMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyMapContract.Model get() {
    // A null result from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideMyMapModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyMapContract.Model> create(MyMapModule module,
      Provider<MyMapModel> modelProvider) {
    return new MyMapModule_ProvideMyMapModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyMapModule#provideMyMapModel(MyMapModel)}. */
  public static MyMapContract.Model proxyProvideMyMapModel(MyMapModule instance, MyMapModel model) {
    // Uses the caller's model directly, with no null check.
    return instance.provideMyMapModel(model);
  }
}
