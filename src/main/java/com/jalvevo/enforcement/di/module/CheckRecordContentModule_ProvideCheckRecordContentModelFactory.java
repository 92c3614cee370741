/*
 * Supplies CheckRecordContentContract.Model by routing a CheckRecordContentModel from
 * modelProvider through the module's provideCheckRecordContentModel, which returns its argument
 * unchanged. The factory keeps no result, so each get call asks modelProvider again. The create
 * method builds a factory, and the static proxy takes a ready model and skips the null check.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.CheckRecordContentContract;
import com.jalvevo.enforcement.mvp.model.CheckRecordContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckRecordContentModule_ProvideCheckRecordContentModelFactory
    implements Factory<CheckRecordContentContract.Model> {
  private final CheckRecordContentModule module;

  private final Provider<CheckRecordContentModel> modelProvider;

  public CheckRecordContentModule_ProvideCheckRecordContentModelFactory(
      CheckRecordContentModule module, Provider<CheckRecordContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckRecordContentContract.Model get() {
    // A null from modelProvider reaches this check and ends in a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCheckRecordContentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckRecordContentContract.Model> create(
      CheckRecordContentModule module, Provider<CheckRecordContentModel> modelProvider) {
    return new CheckRecordContentModule_ProvideCheckRecordContentModelFactory(module, modelProvider);
  }
  public static CheckRecordContentContract.Model proxyProvideCheckRecordContentModel(
      CheckRecordContentModule instance, CheckRecordContentModel model) {
    return instance.provideCheckRecordContentModel(model);
  }
}
