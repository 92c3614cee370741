/*
 * Dagger component that fills an ExpiredEvidenceActivity's injected members from
 * ExpiredEvidenceModule and from the bindings AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.ExpiredEvidenceModule;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidenceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ExpiredEvidenceModule.class, dependencies = AppComponent.class)
public interface ExpiredEvidenceComponent {
    void inject(ExpiredEvidenceActivity activity);
}
