/*
 * A Dagger component in ActivityScope that combines TestModule with the bindings AppComponent
 * exposes, to inject a TestActivity.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.TestModule;
import com.jalvevo.enforcement.mvp.ui.activity.TestActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TestModule.class, dependencies = AppComponent.class)
public interface TestComponent {
    void inject(TestActivity activity);
}
