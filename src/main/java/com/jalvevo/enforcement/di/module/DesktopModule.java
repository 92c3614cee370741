/*
 * Dagger module for the desktop screen that keeps the View passed in at construction. It binds
 * that View, and the injected DesktopModel as the contract Model, both under activity scope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.DesktopContract;
import com.jalvevo.enforcement.mvp.model.DesktopModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DesktopModule {
    private DesktopContract.View view;

    /**
     * 构建DesktopModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DesktopModule(DesktopContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DesktopContract.View provideDesktopView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    DesktopContract.Model provideDesktopModel(DesktopModel model) {
        // Returns the injected object unchanged, only typed as the contract interface.
        return model;
    }

}
