/*
 * Dagger module wiring the record-content screen: it hands out the view given to its constructor
 * and binds the concrete model to the contract's Model type, both cached once per activity-scoped
 * component.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightRecordContentContract;
import com.jalvevo.enforcement.mvp.model.FlightRecordContentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightRecordContentModule {
    private FlightRecordContentContract.View view;

    /**
     * 构建FlightRecordContentModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view
     */
    public FlightRecordContentModule(FlightRecordContentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightRecordContentContract.View provideFlightRecordContentView() {
        return view;
    }


    /**
     * Dagger builds FlightRecordContentModel itself, so that class must be injectable.
     */
    @ActivityScope
    @Provides
    FlightRecordContentContract.Model provideFlightRecordContentModel(FlightRecordContentModel model) {
        return model;
    }
}
