/*
 * Dagger component that injects DataWarnningListFragment, joining DataWarnningListModule's view
 * and model bindings with AppComponent's exposed objects.
 */
package com.meltavan.jxfun.mvp.di.component;

import com.meltavan.jxfun.mvp.di.module.DataWarnningListModule;
import com.meltavan.jxfun.mvp.ui.fragment.DataWarnningListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DataWarnningListModule.class, dependencies = AppComponent.class)
public interface DataWarnningListComponent {
    /**
     * Writes this graph's objects into the fragment's injected fields.
     */
    void inject(DataWarnningListFragment fragment);
}
