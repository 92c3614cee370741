/*
 * Dagger module for the DalyCheckResultList screen that supplies the
 * DalyCheckResultListContract.View passed in at construction and maps DalyCheckResultListModel to
 * the DalyCheckResultListContract.Model type.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.DalyCheckResultListContract;
import com.meltavan.jxfun.mvp.model.DalyCheckResultListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DalyCheckResultListModule {
    /**
     * Handed out unchanged by provideDalyCheckResultListView; the view factory throws if it is
     * null.
     */
    private DalyCheckResultListContract.View view;

    /**
     * 构建DalyCheckResultListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DalyCheckResultListModule(DalyCheckResultListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DalyCheckResultListContract.View provideDalyCheckResultListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DalyCheckResultListContract.Model provideDalyCheckResultListModel(DalyCheckResultListModel model) {
        // Exposes the concrete model under its contract interface, with Dagger providing the
        // DalyCheckResultListModel instance.
        return model;
    }
}
