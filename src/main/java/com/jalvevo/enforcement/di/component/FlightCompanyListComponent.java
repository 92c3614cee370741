/*
 * Dagger component that injects a FlightCompanyListFragment using FlightCompanyListModule and the
 * bindings AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.FlightCompanyListModule;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightCompanyListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FlightCompanyListModule.class, dependencies = AppComponent.class)
public interface FlightCompanyListComponent {
    void inject(FlightCompanyListFragment fragment);
}
