/*
 * Dagger component for LoginActivity; LoginModule has no no-argument constructor, so the builder
 * must receive a LoginModule carrying the view.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.LoginModule;
import com.jalvevo.enforcement.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Fills the activity's injected members, including the presenter's dependencies.
     */
    void inject(LoginActivity activity);
}
