/*
 * Dagger component that wires a Part3LoginActivity from Part3LoginModule and the bindings
 * AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.Part3LoginModule;
import com.jalvevo.enforcement.mvp.ui.activity.Part3LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = Part3LoginModule.class, dependencies = AppComponent.class)
public interface Part3LoginComponent {
    void inject(Part3LoginActivity activity);
}
