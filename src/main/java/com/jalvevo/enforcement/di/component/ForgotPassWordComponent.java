/*
 * Dagger component that wires a ForgotPassWordActivity from ForgotPassWordModule and the bindings
 * exposed by AppComponent.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.ForgotPassWordModule;
import com.jalvevo.enforcement.mvp.ui.activity.ForgotPassWordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ForgotPassWordModule.class, dependencies = AppComponent.class)
public interface ForgotPassWordComponent {
    void inject(ForgotPassWordActivity activity);
}
