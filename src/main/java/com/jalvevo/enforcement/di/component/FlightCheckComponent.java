/*
 * Dagger component that wires a FlightCheckActivity from FlightCheckModule and the bindings
 * AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.FlightCheckModule;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FlightCheckModule.class, dependencies = AppComponent.class)
public interface FlightCheckComponent {
    /**
     * Sets the activity's injected members, which are only usable after this call returns.
     */
    void inject(FlightCheckActivity activity);
}
