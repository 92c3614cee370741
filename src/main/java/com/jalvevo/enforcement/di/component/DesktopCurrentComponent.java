/*
 * Declares an activity-scoped Dagger component that injects DesktopCurrentFragment from
 * DesktopCurrentModule bindings and AppComponent services.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.DesktopCurrentModule;
import com.jalvevo.enforcement.mvp.ui.fragment.DesktopCurrentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DesktopCurrentModule.class, dependencies = AppComponent.class)
public interface DesktopCurrentComponent {
    /**
     * The single injection target; a builder must supply both the module and the AppComponent.
     */
    void inject(DesktopCurrentFragment fragment);
}
