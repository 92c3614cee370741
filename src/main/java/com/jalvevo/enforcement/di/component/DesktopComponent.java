/*
 * Declares an activity-scoped Dagger component that injects DesktopFragment using DesktopModule
 * and the AppComponent.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.DesktopModule;
import com.jalvevo.enforcement.mvp.ui.fragment.DesktopFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DesktopModule.class, dependencies = AppComponent.class)
public interface DesktopComponent {
    /**
     * Only DesktopFragment can be injected; bindings come from DesktopModule plus the
     * AppComponent.
     */
    void inject(DesktopFragment fragment);
}
