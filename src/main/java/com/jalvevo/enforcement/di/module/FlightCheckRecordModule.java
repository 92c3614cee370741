/*
 * Dagger module for the flight check record screen. It returns the View passed in at construction
 * and exposes FlightCheckRecordModel under the contract's Model interface.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCheckRecordContract;
import com.jalvevo.enforcement.mvp.model.FlightCheckRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FlightCheckRecordModule {
    private FlightCheckRecordContract.View view;

    /**
     * 构建FlightCheckRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FlightCheckRecordModule(FlightCheckRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightCheckRecordContract.View provideFlightCheckRecordView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, binding the interface to FlightCheckRecordModel, which
     * Dagger therefore has to construct on its own.
     */
    @ActivityScope
    @Provides
    FlightCheckRecordContract.Model provideFlightCheckRecordModel(FlightCheckRecordModel model) {
        return model;
    }
}
