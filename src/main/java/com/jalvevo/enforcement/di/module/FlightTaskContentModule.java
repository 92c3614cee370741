/*
 * Dagger module for the task-content screen that returns the view passed to its constructor and
 * exposes the Dagger-built FlightTaskContentModel as the contract Model, each cached per
 * activity-scoped component.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightTaskContentContract;
import com.jalvevo.enforcement.mvp.model.FlightTaskContentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightTaskContentModule {
    /**
     * Set once in the constructor and never reassigned, so every provision returns the same view.
     */
    private FlightTaskContentContract.View view;

    /**
     * 构建FlightTaskContentModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view
     */
    public FlightTaskContentModule(FlightTaskContentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightTaskContentContract.View provideFlightTaskContentView() {
        return view;
    }


    @ActivityScope
    @Provides
    FlightTaskContentContract.Model provideFlightTaskContentModel(FlightTaskContentModel model) {
        return model;
    }
}
