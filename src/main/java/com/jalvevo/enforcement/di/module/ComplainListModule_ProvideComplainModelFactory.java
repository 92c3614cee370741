/*
 * Supplies ComplainListContract.Model by taking a ComplainListModel from modelProvider and passing
 * it through the module's provideComplainModel, which returns it unchanged as the contract type.
 * Each get repeats the provider call and keeps no result. The create method pairs a module with a
 * provider.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ComplainListContract;
import com.jalvevo.enforcement.mvp.model.ComplainListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainListModule_ProvideComplainModelFactory
    implements Factory<ComplainListContract.Model> {
  private final ComplainListModule module;

  private final Provider<ComplainListModel> modelProvider;

  public ComplainListModule_ProvideComplainModelFactory(
      ComplainListModule module, Provider<ComplainListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComplainListContract.Model get() {
    // If the provider yields null, checkNotNull throws NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.provideComplainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplainListContract.Model> create(
      ComplainListModule module, Provider<ComplainListModel> modelProvider) {
    return new ComplainListModule_ProvideComplainModelFactory(module, modelProvider);
  }

  public static ComplainListContract.Model proxyProvideComplainModel(
      ComplainListModule instance, ComplainListModel model) {
    return instance.provideComplainModel(model);
  }
}
