/*
 * Dagger module for the ticket query screen that returns the constructor's View as the contract
 * View and binds TicketsQueryModel as the contract Model. It also builds an RxPermissions instance
 * from the view's activity, and each binding is in activity scope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.TicketsQueryContract;
import com.jalvevo.enforcement.mvp.model.TicketsQueryModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class TicketsQueryModule {
    private TicketsQueryContract.View view;

    /**
     * 构建TicketsQueryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TicketsQueryModule(TicketsQueryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TicketsQueryContract.View provideTicketsQueryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The RxPermissions instance is tied to the activity that view.getActivity() returns at
        // the moment this method runs.
        return new RxPermissions(this.view.getActivity());
    }

    @ActivityScope
    @Provides
    TicketsQueryContract.Model provideTicketsQueryModel(TicketsQueryModel model) {
        return model;
    }
}
