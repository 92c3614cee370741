/*
 * Supplies NewUserContract.Model to Dagger: get() takes a NewUserModel from the provider and
 * passes it to NewUserModule.provideNewUserModel, which returns it unchanged, then rejects a null
 * result.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.NewUserContract;
import com.jalvevo.enforcement.mvp.model.NewUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewUserModule_ProvideNewUserModelFactory
    implements Factory<NewUserContract.Model> {
  private final NewUserModule module;

  /**
   * Queried on every get(); this factory keeps no instance of its own.
   */
  private final Provider<NewUserModel> modelProvider;

  public NewUserModule_ProvideNewUserModelFactory(
      NewUserModule module, Provider<NewUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewUserContract.Model get() {
    // Since the module returns its argument, a null from the provider ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNewUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewUserContract.Model> create(
      NewUserModule module, Provider<NewUserModel> modelProvider) {
    return new NewUserModule_ProvideNewUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewUserModule#provideNewUserModel(NewUserModel)}. */
  public static NewUserContract.Model proxyProvideNewUserModel(
      NewUserModule instance, NewUserModel model) {
    return instance.provideNewUserModel(model);
  }
}
