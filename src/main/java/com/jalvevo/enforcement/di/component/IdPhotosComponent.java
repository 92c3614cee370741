/*
 * Dagger component that injects an IdPhotosActivity using IdPhotosModule and the bindings
 * AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.IdPhotosModule;
import com.jalvevo.enforcement.mvp.ui.activity.IdPhotosActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IdPhotosModule.class, dependencies = AppComponent.class)
public interface IdPhotosComponent {
    void inject(IdPhotosActivity activity);
}
