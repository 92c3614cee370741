/*
 * Dagger component that injects a New3PartUserActivity using New3PartUserModule and the bindings
 * AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.New3PartUserModule;
import com.jalvevo.enforcement.mvp.ui.activity.New3PartUserActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = New3PartUserModule.class, dependencies = AppComponent.class)
public interface New3PartUserComponent {
    /**
     * Fills injected fields; the builder must be given an AppComponent before build().
     */
    void inject(New3PartUserActivity activity);
}
