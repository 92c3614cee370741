/*
 * Adapts DesktopCurrentModule's model-providing method to Dagger's Factory interface, so a
 * component can obtain a DesktopCurrentContract.Model on demand. Each get() first asks the
 * injected provider for a DesktopCurrentModel, then hands it to the module, then rejects a null
 * result.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.DesktopCurrentContract;
import com.jalvevo.enforcement.mvp.model.DesktopCurrentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DesktopCurrentModule_ProvideDesktopCurrentModelFactory implements Factory<DesktopCurrentContract.Model> {
  private final DesktopCurrentModule module;

  private final Provider<DesktopCurrentModel> modelProvider;

  public DesktopCurrentModule_ProvideDesktopCurrentModelFactory(
      DesktopCurrentModule module, Provider<DesktopCurrentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DesktopCurrentContract.Model get() {
    // A null from the module throws NullPointerException with the message below. The provider is
    // asked again on every call, so whether callers share one model depends on how that provider
    // is scoped.
    return Preconditions.checkNotNull(
        module.provideDesktopCurrentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DesktopCurrentContract.Model> create(
      DesktopCurrentModule module, Provider<DesktopCurrentModel> modelProvider) {
    return new DesktopCurrentModule_ProvideDesktopCurrentModelFactory(module, modelProvider);
  }

  /** Proxies {@link DesktopCurrentModule#provideDesktopCurrentModel(DesktopCurrentModel)}. */
  public static DesktopCurrentContract.Model proxyProvideDesktopCurrentModel(
      DesktopCurrentModule instance, DesktopCurrentModel model) {
    // Calls the module directly and skips the null check that get() applies.
    return instance.provideDesktopCurrentModel(model);
  }
}
