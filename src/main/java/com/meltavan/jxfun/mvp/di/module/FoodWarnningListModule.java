/*
 * Dagger module for the FoodWarnningList screen that hands out the FoodWarnningListContract.View
 * passed to its constructor and presents FoodWarnningListModel as FoodWarnningListContract.Model.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.FoodWarnningListContract;
import com.meltavan.jxfun.mvp.model.FoodWarnningListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FoodWarnningListModule {
    /**
     * Returned as-is by provideFoodWarnningListView, and the view factory throws if it is null.
     */
    private FoodWarnningListContract.View view;

    /**
     * 构建FoodWarnningListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FoodWarnningListModule(FoodWarnningListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FoodWarnningListContract.View provideFoodWarnningListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FoodWarnningListContract.Model provideFoodWarnningListModel(FoodWarnningListModel model) {
        // Maps the concrete model to its contract interface; Dagger creates the
        // FoodWarnningListModel.
        return model;
    }
}
