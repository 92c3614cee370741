package com.meltavan.jxfun.mvp.di.module;

/** Factory for {@link LawListModule#provideLawListModel}, in the shape that dagger-compiler 2.13 gives it. */
public final class LawListModule_ProvideLawListModelFactory implements dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.LawListContract.Model> {
  private final LawListModule module;

  private final javax.inject.Provider<com.meltavan.jxfun.mvp.model.LawListModel> modelProvider;

  public LawListModule_ProvideLawListModelFactory(LawListModule module, javax.inject.Provider<com.meltavan.jxfun.mvp.model.LawListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.meltavan.jxfun.mvp.contract.LawListContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLawListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.LawListContract.Model> create(LawListModule module, javax.inject.Provider<com.meltavan.jxfun.mvp.model.LawListModel> modelProvider) {
    return new LawListModule_ProvideLawListModelFactory(module, modelProvider);
  }
}
