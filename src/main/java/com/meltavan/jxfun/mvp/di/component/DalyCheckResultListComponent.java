/*
 * Dagger component for DalyCheckResultListFragment: DalyCheckResultListModule supplies the view
 * and model bindings, and AppComponent supplies the rest.
 */
package com.meltavan.jxfun.mvp.di.component;

import com.meltavan.jxfun.mvp.di.module.DalyCheckResultListModule;
import com.meltavan.jxfun.mvp.ui.fragment.DalyCheckResultListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DalyCheckResultListModule.class, dependencies = AppComponent.class)
public interface DalyCheckResultListComponent {
    /**
     * Populates the fragment's injected members from this component's graph.
     */
    void inject(DalyCheckResultListFragment fragment);
}
