/*
 * Dagger module for the DataWarnningList screen that returns the DataWarnningListContract.View
 * supplied at construction and exposes DataWarnningListModel as DataWarnningListContract.Model.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.DataWarnningListContract;
import com.meltavan.jxfun.mvp.model.DataWarnningListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DataWarnningListModule {
    /**
     * Returned unchanged by provideDataWarnningListView; a null value makes the view factory
     * throw.
     */
    private DataWarnningListContract.View view;

    /**
     * 构建DataWarnningListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DataWarnningListModule(DataWarnningListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DataWarnningListContract.View provideDataWarnningListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DataWarnningListContract.Model provideDataWarnningListModel(DataWarnningListModel model) {
        // Binds the concrete model to the contract interface; the argument comes from the Dagger
        // graph.
        return model;
    }
}
