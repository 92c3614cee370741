/*
 * Dagger component that wires an InforContentFragment from InforContentModule and the bindings
 * AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.InforContentModule;
import com.jalvevo.enforcement.mvp.ui.fragment.InforContentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InforContentModule.class, dependencies = AppComponent.class)
public interface InforContentComponent {
    void inject(InforContentFragment fragment);
}
