/*
 * Dagger component for FlightCheckRecordActivity, combining FlightCheckRecordModule with the
 * bindings exposed by AppComponent.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.FlightCheckRecordModule;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FlightCheckRecordModule.class, dependencies = AppComponent.class)
public interface FlightCheckRecordComponent {
    void inject(FlightCheckRecordActivity activity);
}
