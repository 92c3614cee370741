/*
 * Dagger module for the task-detail-list screen: the caller supplies the view when building the
 * component, and Dagger constructs FlightTaskDetailListModel and hands it out as the contract
 * Model, both cached per activity-scoped component.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightTaskDetailListContract;
import com.jalvevo.enforcement.mvp.model.FlightTaskDetailListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightTaskDetailListModule {
    private FlightTaskDetailListContract.View view;

    /**
     * 构建FlightTaskDetailListModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view
     */
    public FlightTaskDetailListModule(FlightTaskDetailListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightTaskDetailListContract.View provideFlightTaskDetailListView() {
        return view;
    }


    /**
     * Binding the interface here lets consumers stay unaware of the concrete model class.
     */
    @ActivityScope
    @Provides
    FlightTaskDetailListContract.Model provideFlightTaskDetailListModel(FlightTaskDetailListModel model) {
        return model;
    }
}
