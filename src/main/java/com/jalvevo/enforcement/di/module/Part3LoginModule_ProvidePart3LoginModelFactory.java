/*
 * Supplies Part3LoginContract.Model to Dagger: get() takes a Part3LoginModel from the provider and
 * passes it to Part3LoginModule.providePart3LoginModel, which returns it unchanged, then throws on
 * a null result.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.Part3LoginContract;
import com.jalvevo.enforcement.mvp.model.Part3LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Part3LoginModule_ProvidePart3LoginModelFactory
    implements Factory<Part3LoginContract.Model> {
  private final Part3LoginModule module;

  /**
   * Consulted on every get(); any sharing of the model comes from this provider.
   */
  private final Provider<Part3LoginModel> modelProvider;

  public Part3LoginModule_ProvidePart3LoginModelFactory(
      Part3LoginModule module, Provider<Part3LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Part3LoginContract.Model get() {
    // Throws NullPointerException with the message below when the provider yields null.
    return Preconditions.checkNotNull(
        module.providePart3LoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Part3LoginContract.Model> create(
      Part3LoginModule module, Provider<Part3LoginModel> modelProvider) {
    return new Part3LoginModule_ProvidePart3LoginModelFactory(module, modelProvider);
  }

  /** Proxies {@link Part3LoginModule#providePart3LoginModel(Part3LoginModel)}. */
  public static Part3LoginContract.Model proxyProvidePart3LoginModel(
      Part3LoginModule instance, Part3LoginModel model) {
    // Bypasses the provider and the null check.
    return instance.providePart3LoginModel(model);
  }
}
