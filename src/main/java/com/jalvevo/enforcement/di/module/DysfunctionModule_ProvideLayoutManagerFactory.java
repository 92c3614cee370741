package com.jalvevo.enforcement.di.module;

/** Factory for {@link DysfunctionModule#provideLayoutManager}, in the shape that dagger-compiler 2.13 gives it. */
public final class DysfunctionModule_ProvideLayoutManagerFactory implements dagger.internal.Factory<android.support.v7.widget.RecyclerView.LayoutManager> {
  private final DysfunctionModule module;


  public DysfunctionModule_ProvideLayoutManagerFactory(DysfunctionModule module) {
    this.module = module;
  }

  @Override
  public android.support.v7.widget.RecyclerView.LayoutManager get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<android.support.v7.widget.RecyclerView.LayoutManager> create(DysfunctionModule module) {
    return new DysfunctionModule_ProvideLayoutManagerFactory(module);
  }
}
