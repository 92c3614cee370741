/*
 * Dagger component that injects a FlightCompanyActivity from FlightCompanyModule and
 * AppComponent's exposed bindings.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.FlightCompanyModule;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCompanyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FlightCompanyModule.class, dependencies = AppComponent.class)
public interface FlightCompanyComponent {
    /**
     * Run before the activity touches its injected fields, which are null until then.
     */
    void inject(FlightCompanyActivity activity);
}
