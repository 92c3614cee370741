/*
 * A Dagger component in ActivityScope that combines SplashModule with the bindings AppComponent
 * exposes, to inject a SplashActivity.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.SplashModule;
import com.jalvevo.enforcement.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
