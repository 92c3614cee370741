/*
 * Dagger module for the tasks-content screen that binds the view passed to its constructor and the
 * Dagger-built FlightTasksContentModel to their contract types, each cached per activity-scoped
 * component.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightTasksContentContract;
import com.jalvevo.enforcement.mvp.model.FlightTasksContentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightTasksContentModule {
    private FlightTasksContentContract.View view;

    /**
     * 构建FlightTasksContentModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view
     */
    public FlightTasksContentModule(FlightTasksContentContract.View view) {
        this.view = view;
    }

    /**
     * Scoped, so every request within one component yields this same stored view.
     */
    @ActivityScope
    @Provides
    FlightTasksContentContract.View provideFlightTasksContentView() {
        return view;
    }


    @ActivityScope
    @Provides
    FlightTasksContentContract.Model provideFlightTasksContentModel(FlightTasksContentModel model) {
        return model;
    }
}
