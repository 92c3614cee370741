/*
 * Dagger component for SceneCheckEntListFragment, whose graph combines SceneCheckEntListModule
 * with the dependencies AppComponent exposes.
 */
package com.meltavan.jxfun.mvp.di.component;

import com.meltavan.jxfun.mvp.di.module.SceneCheckEntListModule;
import com.meltavan.jxfun.mvp.ui.fragment.scene.SceneCheckEntListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SceneCheckEntListModule.class, dependencies = AppComponent.class)
public interface SceneCheckEntListComponent {

    /**
     * Sets the fragment's injected fields from this graph.
     */
    void inject(SceneCheckEntListFragment fragment);
}
