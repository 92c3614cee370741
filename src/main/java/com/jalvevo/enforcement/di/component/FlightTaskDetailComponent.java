/*
 * Dagger component that injects a FlightTaskDetailActivity from FlightTaskDetailModule and
 * AppComponent's exposed bindings.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.FlightTaskDetailModule;
import com.jalvevo.enforcement.mvp.ui.activity.FlightTaskDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FlightTaskDetailModule.class, dependencies = AppComponent.class)
public interface FlightTaskDetailComponent {
    void inject(FlightTaskDetailActivity activity);
}
