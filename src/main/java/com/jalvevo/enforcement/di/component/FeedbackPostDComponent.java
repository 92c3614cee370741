/*
 * Dagger component that injects a FeedbackPostDActivity from FeedbackPostDModule and the bindings
 * AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.FeedbackPostDModule;
import com.jalvevo.enforcement.mvp.ui.activity.FeedbackPostDActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FeedbackPostDModule.class, dependencies = AppComponent.class)
public interface FeedbackPostDComponent {
    void inject(FeedbackPostDActivity activity);
}
