/*
 * Dagger module for the record-detail screen that supplies its view, its model under the contract
 * type, and a named vertical list layout manager built from the view's activity.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.FlightRecordDetailContract;
import com.jalvevo.enforcement.mvp.model.FlightRecordDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class FlightRecordDetailModule {
    private FlightRecordDetailContract.View view;

    /**
     * 构建FlightRecordDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view
     */
    public FlightRecordDetailModule(FlightRecordDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightRecordDetailContract.View provideFlightRecordDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    @Named("PerLinearLayoutManager")
    RecyclerView.LayoutManager providePerLayoutManager() {
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    FlightRecordDetailContract.Model provideFlightRecordDetailModel(FlightRecordDetailModel model) {
        return model;
    }
}
