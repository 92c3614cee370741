/*
 * Dagger module for the flight company list screen. It returns the View it was constructed with
 * and presents FlightCompanyListModel as the contract's Model interface.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCompanyListContract;
import com.jalvevo.enforcement.mvp.model.FlightCompanyListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FlightCompanyListModule {
    private FlightCompanyListContract.View view;

    /**
     * 构建FlightCompanyListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FlightCompanyListModule(FlightCompanyListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightCompanyListContract.View provideFlightCompanyListView() {
        return this.view;
    }

    /**
     * Returns the injected argument unchanged to bind the interface to the concrete class, so
     * Dagger must be able to build FlightCompanyListModel.
     */
    @ActivityScope
    @Provides
    FlightCompanyListContract.Model provideFlightCompanyListModel(FlightCompanyListModel model) {
        return model;
    }
}
