/*
 * Dagger component for RandomCompanyDetailActivity, combining RandomCompanyDetailModule with the
 * bindings AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.RandomCompanyDetailModule;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCompanyDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RandomCompanyDetailModule.class, dependencies = AppComponent.class)
public interface RandomCompanyDetailComponent {
    /**
     * Fills injected fields; scoped objects live as long as this component.
     */
    void inject(RandomCompanyDetailActivity activity);
}
