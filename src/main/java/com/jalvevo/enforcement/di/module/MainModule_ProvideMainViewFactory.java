package com.jalvevo.enforcement.di.module;

/** Factory for {@link MainModule#provideMainView}, in the shape that dagger-compiler 2.13 gives it. */
public final class MainModule_ProvideMainViewFactory implements dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.MainContract.View> {
  private final MainModule module;


  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public com.jalvevo.enforcement.mvp.contract.MainContract.View get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.MainContract.View> create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }
}
