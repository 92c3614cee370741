/*
 * Dagger module for the RiskEvaluateResultList screen. The View binding is the object handed to
 * the constructor, and the Model binding is the injected RiskEvaluateResultListModel, returned as
 * its contract type. Both bindings are ActivityScope, so a component using this module keeps one
 * of each.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract;
import com.meltavan.jxfun.mvp.model.RiskEvaluateResultListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RiskEvaluateResultListModule {
    private RiskEvaluateResultListContract.View view;

    /**
     * 构建RiskEvaluateResultListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RiskEvaluateResultListModule(RiskEvaluateResultListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RiskEvaluateResultListContract.View provideRiskEvaluateResultListView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged; the only effect is exposing the concrete model as the
     * contract Model.
     */
    @ActivityScope
    @Provides
    RiskEvaluateResultListContract.Model provideRiskEvaluateResultListModel(RiskEvaluateResultListModel model) {
        return model;
    }
}
