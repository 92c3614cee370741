package com.meltavan.jxfun.mvp.di.module;

/** Factory for {@link LawListModule#provideLawListView}, in the shape that dagger-compiler 2.13 gives it. */
public final class LawListModule_ProvideLawListViewFactory implements dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.LawListContract.View> {
  private final LawListModule module;


  public LawListModule_ProvideLawListViewFactory(LawListModule module) {
    this.module = module;
  }

  @Override
  public com.meltavan.jxfun.mvp.contract.LawListContract.View get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLawListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.LawListContract.View> create(LawListModule module) {
    return new LawListModule_ProvideLawListViewFactory(module);
  }
}
