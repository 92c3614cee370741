/*
 * Dagger factory for LayeredContract.Model. get() takes a LayeredModel from the provider and
 * passes it through the module's provideTasksContentModel. A null result is rejected with
 * Preconditions.checkNotNull, which fails with the given message. The static proxy calls the same
 * module method directly, without the provider and without the null check.
 */
package com.jalvevo.enforcement.mvc.ui.layered.presenter;

import com.jalvevo.enforcement.mvp.contract.LayeredContract;
import com.jalvevo.enforcement.mvp.model.LayeredModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayeredModule_ProvideTasksContentModelFactory
        implements Factory<LayeredContract.Model> {
  private final LayeredModule module;

  private final Provider<LayeredModel> modelProvider;

  public LayeredModule_ProvideTasksContentModelFactory(
      LayeredModule module, Provider<LayeredModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LayeredContract.Model get() {
    // Throws instead of returning null, because the provides method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideTasksContentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayeredContract.Model> create(
      LayeredModule module, Provider<LayeredModel> modelProvider) {
    return new LayeredModule_ProvideTasksContentModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method straight away with a model the caller already has, and applies no null
   * check.
   */
  public static LayeredContract.Model proxyProvideTasksContentModel(
      LayeredModule instance, LayeredModel model) {
    return instance.provideTasksContentModel(model);
  }
}
