/*
 * Dagger component that injects a PushTaskListFragment using PushTaskListModule and the bindings
 * exposed by AppComponent.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.PushTaskListModule;
import com.jalvevo.enforcement.mvp.ui.fragment.PushTaskListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PushTaskListModule.class, dependencies = AppComponent.class)
public interface PushTaskListComponent {
    /**
     * Sets the fragment's injected members; call before any of them are read.
     */
    void inject(PushTaskListFragment fragment);
}
