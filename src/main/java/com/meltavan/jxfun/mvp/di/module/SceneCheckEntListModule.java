/*
 * Dagger module for the SceneCheckEntList screen. It provides the View given to its constructor
 * and exposes the injected SceneCheckEntListModel as the contract Model. Both bindings are
 * ActivityScope, so each is created once per component.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract;
import com.meltavan.jxfun.mvp.model.SceneCheckEntListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SceneCheckEntListModule {
    private SceneCheckEntListContract.View view;

    /**
     * 构建SceneCheckEntListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SceneCheckEntListModule(SceneCheckEntListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SceneCheckEntListContract.View provideSceneCheckEntListView() {
        return this.view;
    }

    /**
     * Returns the model unchanged, only retyped as the contract Model.
     */
    @ActivityScope
    @Provides
    SceneCheckEntListContract.Model provideSceneCheckEntListModel(SceneCheckEntListModel model) {
        return model;
    }
}
