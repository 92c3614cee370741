/*
 * Dagger module for the task-list screen that returns the view given at construction and exposes
 * the Dagger-built FlightTaskListModel as the contract Model, each cached per activity-scoped
 * component.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightTaskListContract;
import com.jalvevo.enforcement.mvp.model.FlightTaskListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightTaskListModule {
    private FlightTaskListContract.View view;

    /**
     * 构建FlightTaskListModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view
     */
    public FlightTaskListModule(FlightTaskListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightTaskListContract.View provideFlightTaskListView() {
        return view;
    }


    /**
     * Dagger must be able to construct FlightTaskListModel to satisfy this parameter.
     */
    @ActivityScope
    @Provides
    FlightTaskListContract.Model provideFlightTaskListModel(FlightTaskListModel model) {
        return model;
    }
}
