/*
 * Dagger component that injects an OrderSearchActivity from OrderSearchModule and the bindings
 * AppComponent exposes.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.OrderSearchModule;
import com.jalvevo.enforcement.mvp.ui.activity.OrderSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OrderSearchModule.class, dependencies = AppComponent.class)
public interface OrderSearchComponent {
    /**
     * Fills the activity's injected members; they remain null until this call.
     */
    void inject(OrderSearchActivity activity);
}
