/*
 * Dagger component that wires a FlightRecordContentFragment from FlightRecordContentModule and
 * AppComponent's exposed bindings.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.FlightRecordContentModule;
import com.jalvevo.enforcement.mvp.ui.fragment.FlightRecordContentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FlightRecordContentModule.class, dependencies = AppComponent.class)
public interface FlightRecordContentComponent {
    /**
     * Sets the fragment's injected fields; scoped bindings live as long as this component.
     */
    void inject(FlightRecordContentFragment fragment);
}
