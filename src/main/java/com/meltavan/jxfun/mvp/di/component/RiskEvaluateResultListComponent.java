/*
 * Dagger component whose inject target is EntRiskEvaluateResultListFragment, with
 * RiskEvaluateResultListModule for local bindings and AppComponent as a dependency.
 */
package com.meltavan.jxfun.mvp.di.component;

import com.meltavan.jxfun.mvp.di.module.RiskEvaluateResultListModule;
import com.meltavan.jxfun.mvp.ui.fragment.EntRiskEvaluateResultListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RiskEvaluateResultListModule.class, dependencies = AppComponent.class)
public interface RiskEvaluateResultListComponent {
    /**
     * Fills the fragment's injected fields from this component.
     */
    void inject(EntRiskEvaluateResultListFragment fragment);
}
