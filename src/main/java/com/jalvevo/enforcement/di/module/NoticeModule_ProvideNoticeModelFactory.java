/*
 * Supplies NoticeContract.Model to Dagger: get() takes a NoticeModel from the provider and hands
 * it to NoticeModule.provideNoticeModel, which returns it unchanged, then throws on a null result.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.NoticeContract;
import com.jalvevo.enforcement.mvp.model.NoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideNoticeModelFactory
    implements Factory<NoticeContract.Model> {
  private final NoticeModule module;

  /**
   * Read on each get(), so whether instances are shared is decided by this provider.
   */
  private final Provider<NoticeModel> modelProvider;

  public NoticeModule_ProvideNoticeModelFactory(
      NoticeModule module, Provider<NoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNoticeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeContract.Model> create(
      NoticeModule module, Provider<NoticeModel> modelProvider) {
    return new NoticeModule_ProvideNoticeModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoticeModule#provideNoticeModel(NoticeModel)}. */
  public static NoticeContract.Model proxyProvideNoticeModel(
      NoticeModule instance, NoticeModel model) {
    // Direct call with a caller-supplied model; no provider and no null check are involved.
    return instance.provideNoticeModel(model);
  }
}
