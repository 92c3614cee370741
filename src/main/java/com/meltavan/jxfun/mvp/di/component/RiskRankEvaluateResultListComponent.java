/*
 * Dagger component pairing RiskRankEvaluateResultListModule with AppComponent to inject
 * EntRiskRankEvaluateResultListFragment.
 */
package com.meltavan.jxfun.mvp.di.component;

import com.meltavan.jxfun.mvp.di.module.RiskRankEvaluateResultListModule;
import com.meltavan.jxfun.mvp.ui.fragment.EntRiskRankEvaluateResultListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RiskRankEvaluateResultListModule.class, dependencies = AppComponent.class)
public interface RiskRankEvaluateResultListComponent {
    /**
     * Populates the fragment's injected fields; bindings scoped with ActivityScope are created
     * once per component instance.
     */
    void inject(EntRiskRankEvaluateResultListFragment fragment);
}
