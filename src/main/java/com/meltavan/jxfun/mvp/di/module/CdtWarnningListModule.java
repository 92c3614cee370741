/*
 * Dagger module for the CdtWarnningList screen that returns the CdtWarnningListContract.View
 * received at construction and exposes CdtWarnningListModel under the
 * CdtWarnningListContract.Model interface.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.CdtWarnningListContract;
import com.meltavan.jxfun.mvp.model.CdtWarnningListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CdtWarnningListModule {

    /**
     * Returned as-is by provideCdtWarnningListView, and a null value is rejected by that view's
     * factory.
     */
    private CdtWarnningListContract.View view;

    /**
     * 构建CdtWarnningListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CdtWarnningListModule(CdtWarnningListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CdtWarnningListContract.View provideCdtWarnningListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CdtWarnningListContract.Model provideCdtWarnningListModel(CdtWarnningListModel model) {
        // Casts the concrete model up to its contract interface; Dagger builds the argument.
        return model;
    }
}
