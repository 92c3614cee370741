/*
 * Dagger component that wires a MyMapFragment from MyMapModule and the bindings exposed by
 * AppComponent.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.MyMapModule;
import com.jalvevo.enforcement.mvp.ui.fragment.MyMapFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyMapModule.class, dependencies = AppComponent.class)
public interface MyMapComponent {
    void inject(MyMapFragment fragment);
}
