/*
 * Dagger component for ExpiredEvidencePostActivity, drawing on ExpiredEvidencePostModule and the
 * bindings AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.ExpiredEvidencePostModule;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidencePostActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ExpiredEvidencePostModule.class, dependencies = AppComponent.class)
public interface ExpiredEvidencePostComponent {
    /**
     * Members injection of the activity; its builder needs an AppComponent before build()
     * succeeds.
     */
    void inject(ExpiredEvidencePostActivity activity);
}
