/*
 * Produces a NoExceptionLinerManger for injection by taking an InforContentModel from
 * modelProvider and handing it to InforContentModule.provideLayoutManager. get() resolves the
 * model first, then the module builds the manager, and a null manager is rejected.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.model.InforContentModel;
import com.jalvevo.enforcement.utils.NoExceptionLinerManger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InforContentModule_ProvideLayoutManagerFactory implements Factory<NoExceptionLinerManger> {
  private final InforContentModule module;

  /**
   * Resolved on each get() call rather than at construction, so a model is obtained only when a
   * manager is requested.
   */
  private final Provider<InforContentModel> modelProvider;

  public InforContentModule_ProvideLayoutManagerFactory(InforContentModule module,
      Provider<InforContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoExceptionLinerManger get() {
    return Preconditions.checkNotNull(module.provideLayoutManager(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoExceptionLinerManger> create(InforContentModule module,
      Provider<InforContentModel> modelProvider) {
    return new InforContentModule_ProvideLayoutManagerFactory(module, modelProvider);
  }

  /** Proxies {@link InforContentModule#provideLayoutManager(InforContentModel)}. */
  public static NoExceptionLinerManger proxyProvideLayoutManager(InforContentModule instance,
      InforContentModel model) {
    // Skips both the provider and the null check, because the caller supplies the model directly.
    return instance.provideLayoutManager(model);
  }
}
