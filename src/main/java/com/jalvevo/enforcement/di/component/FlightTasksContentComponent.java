/*
 * Dagger component that injects a FlightTasksContentFragment, combining FlightTasksContentModule
 * with AppComponent's exposed bindings.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.FlightTasksContentModule;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightTasksContentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FlightTasksContentModule.class, dependencies = AppComponent.class)
public interface FlightTasksContentComponent {
    /**
     * Call before the fragment reads injected fields; scoped objects are per component.
     */
    void inject(FlightTasksContentFragment fragment);
}
