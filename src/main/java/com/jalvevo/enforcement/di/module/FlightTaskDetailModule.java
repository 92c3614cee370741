/*
 * Dagger module for the task-detail screen that binds the stored view and the Dagger-built
 * FlightTaskDetailModel to their contract types, each cached once per activity-scoped component.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightTaskDetailContract;
import com.jalvevo.enforcement.mvp.model.FlightTaskDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightTaskDetailModule {
    /**
     * Supplied only through the constructor; the module must exist before the component is built.
     */
    private FlightTaskDetailContract.View view;

    /**
     * 构建FlightTaskDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view
     */
    public FlightTaskDetailModule(FlightTaskDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightTaskDetailContract.View provideFlightTaskDetailView() {
        return view;
    }


    @ActivityScope
    @Provides
    FlightTaskDetailContract.Model provideFlightTaskDetailModel(FlightTaskDetailModel model) {
        return model;
    }
}
