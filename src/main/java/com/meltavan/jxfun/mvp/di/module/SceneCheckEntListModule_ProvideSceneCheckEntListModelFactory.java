package com.meltavan.jxfun.mvp.di.module;

/** Factory for {@link SceneCheckEntListModule#provideSceneCheckEntListModel}, in the shape that dagger-compiler 2.13 gives it. */
public final class SceneCheckEntListModule_ProvideSceneCheckEntListModelFactory implements dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract.Model> {
  private final SceneCheckEntListModule module;

  private final javax.inject.Provider<com.meltavan.jxfun.mvp.model.SceneCheckEntListModel> modelProvider;

  public SceneCheckEntListModule_ProvideSceneCheckEntListModelFactory(SceneCheckEntListModule module, javax.inject.Provider<com.meltavan.jxfun.mvp.model.SceneCheckEntListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideSceneCheckEntListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract.Model> create(SceneCheckEntListModule module, javax.inject.Provider<com.meltavan.jxfun.mvp.model.SceneCheckEntListModel> modelProvider) {
    return new SceneCheckEntListModule_ProvideSceneCheckEntListModelFactory(module, modelProvider);
  }
}
