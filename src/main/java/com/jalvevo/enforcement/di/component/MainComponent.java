/*
 * Dagger component for MainActivity; since MainModule takes the view in its constructor, the
 * builder needs a ready MainModule.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.MainModule;
import com.jalvevo.enforcement.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
