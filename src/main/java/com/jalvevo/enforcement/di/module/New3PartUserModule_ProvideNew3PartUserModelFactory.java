/*
 * Supplies the New3PartUserContract.Model binding to Dagger: each get() pulls a New3PartUserModel
 * from the provider, passes it through the module's provide method and rejects a null result.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.New3PartUserContract;
import com.jalvevo.enforcement.mvp.model.New3PartUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class New3PartUserModule_ProvideNew3PartUserModelFactory
    implements Factory<New3PartUserContract.Model> {
  private final New3PartUserModule module;

  /**
   * Asked once per get() call, so any sharing or caching of the model depends on this provider,
   * not on this factory.
   */
  private final Provider<New3PartUserModel> modelProvider;

  public New3PartUserModule_ProvideNew3PartUserModelFactory(
      New3PartUserModule module, Provider<New3PartUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public New3PartUserContract.Model get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideNew3PartUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<New3PartUserContract.Model> create(
      New3PartUserModule module, Provider<New3PartUserModel> modelProvider) {
    return new New3PartUserModule_ProvideNew3PartUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link New3PartUserModule#provideNew3PartUserModel(New3PartUserModel)}. */
  public static New3PartUserContract.Model proxyProvideNew3PartUserModel(
      New3PartUserModule instance, New3PartUserModel model) {
    // Calls the module method directly, skipping both the provider and the null check.
    return instance.provideNew3PartUserModel(model);
  }
}
