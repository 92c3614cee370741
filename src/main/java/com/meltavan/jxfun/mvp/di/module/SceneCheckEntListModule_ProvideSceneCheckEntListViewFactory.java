package com.meltavan.jxfun.mvp.di.module;

/** Factory for {@link SceneCheckEntListModule#provideSceneCheckEntListView}, in the shape that dagger-compiler 2.13 gives it. */
public final class SceneCheckEntListModule_ProvideSceneCheckEntListViewFactory implements dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract.View> {
  private final SceneCheckEntListModule module;


  public SceneCheckEntListModule_ProvideSceneCheckEntListViewFactory(SceneCheckEntListModule module) {
    this.module = module;
  }

  @Override
  public com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract.View get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideSceneCheckEntListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract.View> create(SceneCheckEntListModule module) {
    return new SceneCheckEntListModule_ProvideSceneCheckEntListViewFactory(module);
  }
}
