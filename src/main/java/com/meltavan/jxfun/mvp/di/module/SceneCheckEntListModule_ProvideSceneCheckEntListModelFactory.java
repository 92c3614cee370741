/*
 * Supplies the SceneCheckEntList contract Model. Each get() asks modelProvider for a
 * SceneCheckEntListModel and passes it through
 * SceneCheckEntListModule.provideSceneCheckEntListModel. create() does the same as the
 * constructor.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract;
import com.meltavan.jxfun.mvp.model.SceneCheckEntListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link SceneCheckEntListModule#provideSceneCheckEntListModel}, in the shape that
 * dagger-compiler 2.13 gives it.
 */
public final class SceneCheckEntListModule_ProvideSceneCheckEntListModelFactory
    implements Factory<SceneCheckEntListContract.Model> {
  private final SceneCheckEntListModule module;

  private final Provider<SceneCheckEntListModel> modelProvider;

  public SceneCheckEntListModule_ProvideSceneCheckEntListModelFactory(
      SceneCheckEntListModule module, Provider<SceneCheckEntListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Every call reaches modelProvider, so a fresh or shared model depends on that provider. A null
   * from the module throws NullPointerException.
   */
  @Override
  public SceneCheckEntListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSceneCheckEntListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SceneCheckEntListContract.Model> create(
      SceneCheckEntListModule module, Provider<SceneCheckEntListModel> modelProvider) {
    return new SceneCheckEntListModule_ProvideSceneCheckEntListModelFactory(module, modelProvider);
  }
}
