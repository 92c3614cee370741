/*
 * Dagger component for CdtWarnningListFragment; its graph combines CdtWarnningListModule with the
 * dependencies AppComponent exposes.
 */
package com.meltavan.jxfun.mvp.di.component;

import com.meltavan.jxfun.mvp.di.module.CdtWarnningListModule;
import com.meltavan.jxfun.mvp.ui.fragment.CdtWarnningListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CdtWarnningListModule.class, dependencies = AppComponent.class)
public interface CdtWarnningListComponent {

    /**
     * Sets the fragment's injected fields; they stay unset until this runs.
     */
    void inject(CdtWarnningListFragment fragment);
}
