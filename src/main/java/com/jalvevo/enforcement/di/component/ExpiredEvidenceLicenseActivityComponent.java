/*
 * Dagger component that wires an ExpiredEvidenceLicenseActivityActivity from
 * ExpiredEvidenceLicenseActivityModule and AppComponent's exposed bindings.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.ExpiredEvidenceLicenseActivityModule;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidenceLicenseActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ExpiredEvidenceLicenseActivityModule.class, dependencies = AppComponent.class)
public interface ExpiredEvidenceLicenseActivityComponent {
    void inject(ExpiredEvidenceLicenseActivityActivity activity);
}
