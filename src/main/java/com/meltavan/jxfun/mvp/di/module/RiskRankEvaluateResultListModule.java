/*
 * Dagger module for the RiskRankEvaluateResultList screen. Its View binding returns the View
 * passed to the constructor, and its Model binding returns the injected
 * RiskRankEvaluateResultListModel as the contract type. Both are ActivityScope, so one component
 * holds a single instance of each.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract;
import com.meltavan.jxfun.mvp.model.RiskRankEvaluateResultListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RiskRankEvaluateResultListModule {
    private RiskRankEvaluateResultListContract.View view;

    /**
     * 构建RiskRankEvaluateResultListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RiskRankEvaluateResultListModule(RiskRankEvaluateResultListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RiskRankEvaluateResultListContract.View provideRiskRankEvaluateResultListView() {
        return this.view;
    }

    /**
     * An identity method whose only effect is the upcast to the contract Model.
     */
    @ActivityScope
    @Provides
    RiskRankEvaluateResultListContract.Model provideRiskRankEvaluateResultListModel(RiskRankEvaluateResultListModel model) {
        return model;
    }
}
