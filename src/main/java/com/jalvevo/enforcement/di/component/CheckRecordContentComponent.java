/*
 * Dagger component that injects CheckRecordContentFragment, combining CheckRecordContentModule
 * with app-wide objects taken from AppComponent. Its scoped bindings exist once per component
 * instance.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.CheckRecordContentModule;
import com.jalvevo.enforcement.mvp.ui.fragment.CheckRecordContentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CheckRecordContentModule.class, dependencies = AppComponent.class)
public interface CheckRecordContentComponent {
    void inject(CheckRecordContentFragment fragment);
}
