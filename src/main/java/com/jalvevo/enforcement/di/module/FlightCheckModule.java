/*
 * Dagger module for the flight check screen. It returns the View supplied at construction and
 * offers FlightCheckModel as the contract's Model interface.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCheckContract;
import com.jalvevo.enforcement.mvp.model.FlightCheckModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FlightCheckModule {
    private FlightCheckContract.View view;

    /**
     * 构建FlightCheckModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FlightCheckModule(FlightCheckContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightCheckContract.View provideFlightCheckView() {
        return this.view;
    }

    /**
     * Returns the injected argument unchanged to bind the interface to the concrete class, so
     * Dagger must be able to build FlightCheckModel.
     */
    @ActivityScope
    @Provides
    FlightCheckContract.Model provideFlightCheckModel(FlightCheckModel model) {
        return model;
    }
}
