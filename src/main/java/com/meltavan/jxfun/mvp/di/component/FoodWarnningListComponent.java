/*
 * Dagger component for FoodWarnningListFragment, built from FoodWarnningListModule and depending
 * on AppComponent for further bindings.
 */
package com.meltavan.jxfun.mvp.di.component;

import com.meltavan.jxfun.mvp.di.module.FoodWarnningListModule;
import com.meltavan.jxfun.mvp.ui.fragment.FoodWarnningListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FoodWarnningListModule.class, dependencies = AppComponent.class)
public interface FoodWarnningListComponent {
    /**
     * Fills the fragment's injected fields; call it before those fields are used.
     */
    void inject(FoodWarnningListFragment fragment);
}
