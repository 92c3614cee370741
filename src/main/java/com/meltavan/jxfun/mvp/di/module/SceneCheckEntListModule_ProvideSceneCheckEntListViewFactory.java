/*
 * Supplies the SceneCheckEntList contract View by calling
 * SceneCheckEntListModule.provideSceneCheckEntListView on every get().
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link SceneCheckEntListModule#provideSceneCheckEntListView}, in the shape that
 * dagger-compiler 2.13 gives it.
 */
public final class SceneCheckEntListModule_ProvideSceneCheckEntListViewFactory
    implements Factory<SceneCheckEntListContract.View> {
  private final SceneCheckEntListModule module;

  public SceneCheckEntListModule_ProvideSceneCheckEntListViewFactory(
      SceneCheckEntListModule module) {
    this.module = module;
  }

  /**
   * Adds no caching of its own. Because the module returns its stored View, a null View fails here
   * as a NullPointerException with the message below.
   */
  @Override
  public SceneCheckEntListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSceneCheckEntListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SceneCheckEntListContract.View> create(SceneCheckEntListModule module) {
    return new SceneCheckEntListModule_ProvideSceneCheckEntListViewFactory(module);
  }
}
