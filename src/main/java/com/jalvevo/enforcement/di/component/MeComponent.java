/*
 * Dagger component that injects a MeFragment using MeModule and the bindings AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.MeModule;
import com.jalvevo.enforcement.mvp.ui.fragment.MeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MeModule.class, dependencies = AppComponent.class)
public interface MeComponent {
    /**
     * Fills the fragment's injected fields; scoped objects last as long as this component.
     */
    void inject(MeFragment fragment);
}
