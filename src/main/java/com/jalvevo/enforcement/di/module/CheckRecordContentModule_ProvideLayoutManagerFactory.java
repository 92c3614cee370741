package com.jalvevo.enforcement.di.module;

/** Factory for {@link CheckRecordContentModule#provideLayoutManager}, in the shape that dagger-compiler 2.13 gives it. */
public final class CheckRecordContentModule_ProvideLayoutManagerFactory implements dagger.internal.Factory<android.support.v7.widget.RecyclerView.LayoutManager> {
  private final CheckRecordContentModule module;


  public CheckRecordContentModule_ProvideLayoutManagerFactory(CheckRecordContentModule module) {
    this.module = module;
  }

  @Override
  public android.support.v7.widget.RecyclerView.LayoutManager get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<android.support.v7.widget.RecyclerView.LayoutManager> create(CheckRecordContentModule module) {
    return new CheckRecordContentModule_ProvideLayoutManagerFactory(module);
  }
}
