/*
 * Dagger module for the flight company screen. It returns the View given at construction and
 * exposes FlightCompanyModel as the contract's Model interface.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCompanyContract;
import com.jalvevo.enforcement.mvp.model.FlightCompanyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FlightCompanyModule {
    private FlightCompanyContract.View view;

    /**
     * 构建FlightCompanyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FlightCompanyModule(FlightCompanyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightCompanyContract.View provideFlightCompanyView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged, binding the interface to FlightCompanyModel, which Dagger
     * must be able to construct itself.
     */
    @ActivityScope
    @Provides
    FlightCompanyContract.Model provideFlightCompanyModel(FlightCompanyModel model) {
        return model;
    }
}
