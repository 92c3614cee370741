/*
 * Dagger component that wires a FlightTaskListActivity from FlightTaskListModule and the bindings
 * AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.FlightTaskListModule;
import com.jalvevo.enforcement.mvp.ui.activity.FlightTaskListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FlightTaskListModule.class, dependencies = AppComponent.class)
public interface FlightTaskListComponent {
    /**
     * Sets injected fields; build() needs an AppComponent supplied to the builder first.
     */
    void inject(FlightTaskListActivity activity);
}
