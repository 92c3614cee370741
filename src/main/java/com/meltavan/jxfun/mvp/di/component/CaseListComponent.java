/*
 * Dagger component that injects CaseListFragment, using bindings from CaseListModule plus whatever
 * AppComponent exposes as a dependency.
 */
package com.meltavan.jxfun.mvp.di.component;

import com.meltavan.jxfun.mvp.di.module.CaseListModule;
import com.meltavan.jxfun.mvp.ui.fragment.CaseListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CaseListModule.class, dependencies = AppComponent.class)
public interface CaseListComponent {
    /**
     * Fills the fragment's injected fields from this graph.
     */
    void inject(CaseListFragment fragment);
}
