/*
 * Dagger module for the home service detail screen. It holds the view passed to its constructor
 * and offers it as the View binding. It also turns an injected HomeServiceDetailModel into the
 * Model binding, and both bindings carry ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.HomeServiceDetailContract;
import com.jalvevo.enforcement.mvp.model.HomeServiceDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeServiceDetailModule {
    private HomeServiceDetailContract.View view;

    /**
     * 构建HomeServiceDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeServiceDetailModule(HomeServiceDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeServiceDetailContract.View provideHomeServiceDetailView() {
        return this.view;
    }


    /**
     * Returns the injected model unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    HomeServiceDetailContract.Model provideHomeServiceDetailModel(HomeServiceDetailModel model) {
        return model;
    }
}
