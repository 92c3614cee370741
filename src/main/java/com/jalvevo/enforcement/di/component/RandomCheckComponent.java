/*
 * Dagger component that wires a RandomCheckActivity from RandomCheckModule and the bindings
 * AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.RandomCheckModule;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCheckActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RandomCheckModule.class, dependencies = AppComponent.class)
public interface RandomCheckComponent {
    /**
     * Fills injected fields; the builder needs an AppComponent before build().
     */
    void inject(RandomCheckActivity activity);
}
