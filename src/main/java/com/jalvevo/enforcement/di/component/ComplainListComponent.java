/*
 * Dagger component that injects ComplainActivity, combining ComplainListModule with app-wide
 * objects from AppComponent. Scoped bindings exist once per component instance.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.ComplainListModule;
import com.jalvevo.enforcement.mvp.ui.activity.ComplainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ComplainListModule.class, dependencies = AppComponent.class)
public interface ComplainListComponent {
    void inject(ComplainActivity activity);
}
