/*
 * Declares an activity-scoped Dagger component that injects EnterVendorsActivity using
 * EnterVendorsModule bindings plus the AppComponent's services.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.EnterVendorsModule;
import com.jalvevo.enforcement.mvp.ui.activity.EnterVendorsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EnterVendorsModule.class, dependencies = AppComponent.class)
public interface EnterVendorsComponent {
    /**
     * The single injection target; EnterVendorsModule and the AppComponent are both declared as
     * required inputs.
     */
    void inject(EnterVendorsActivity activity);
}
