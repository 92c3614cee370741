/*
 * Lets a Dagger component obtain DesktopContract.Model by pulling a DesktopModel from the injected
 * provider and passing it through DesktopModule.provideDesktopModel, which returns that same
 * object.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.DesktopContract;
import com.jalvevo.enforcement.mvp.model.DesktopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DesktopModule_ProvideDesktopModelFactory implements Factory<DesktopContract.Model> {
  private final DesktopModule module;

  private final Provider<DesktopModel> modelProvider;

  public DesktopModule_ProvideDesktopModelFactory(
      DesktopModule module, Provider<DesktopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DesktopContract.Model get() {
    // The module returns its argument unchanged, so a null here means the provider itself yielded
    // null. The check turns that into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideDesktopModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DesktopContract.Model> create(
      DesktopModule module, Provider<DesktopModel> modelProvider) {
    return new DesktopModule_ProvideDesktopModelFactory(module, modelProvider);
  }

  /** Proxies {@link DesktopModule#provideDesktopModel(DesktopModel)}. */
  public static DesktopContract.Model proxyProvideDesktopModel(
      DesktopModule instance, DesktopModel model) {
    // Direct call without the null check.
    return instance.provideDesktopModel(model);
  }
}
