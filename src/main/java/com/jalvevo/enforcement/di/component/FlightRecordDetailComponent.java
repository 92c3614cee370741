/*
 * Dagger component for FlightRecordDetailActivity, using FlightRecordDetailModule together with
 * the bindings AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.FlightRecordDetailModule;
import com.jalvevo.enforcement.mvp.ui.activity.FlightRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FlightRecordDetailModule.class, dependencies = AppComponent.class)
public interface FlightRecordDetailComponent {
    void inject(FlightRecordDetailActivity activity);
}
