/*
 * Declares an activity-scoped Dagger component that injects DysfunctionActivity from
 * DysfunctionModule bindings and the app-wide AppComponent.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.DysfunctionModule;
import com.jalvevo.enforcement.mvp.ui.activity.DysfunctionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DysfunctionModule.class, dependencies = AppComponent.class)
public interface DysfunctionComponent {
    /**
     * Only DysfunctionActivity is injected; its graph combines DysfunctionModule with AppComponent
     * services.
     */
    void inject(DysfunctionActivity activity);
}
