/*
 * Dagger component that injects a RandomCheckRecordActivity using RandomCheckRecordModule and
 * AppComponent's exposed bindings.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.RandomCheckRecordModule;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCheckRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RandomCheckRecordModule.class, dependencies = AppComponent.class)
public interface RandomCheckRecordComponent {
    void inject(RandomCheckRecordActivity activity);
}
