/*
 * Dagger module for the sort screen that keeps the View from its constructor and builds two
 * RecyclerView layout managers on that view's activity. One is a vertical list named
 * "LayoutManager" and the other a three-column grid named "RightLayoutManager". Injection sites
 * need the matching @Named qualifier, since both bindings share one type.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.SortContract;
import com.jalvevo.enforcement.mvp.model.SortModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class SortModule {
    private SortContract.View view;

    /**
     * 构建SortModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SortModule(SortContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SortContract.View provideSortView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @Named("LayoutManager")
    RecyclerView.LayoutManager provideLayoutManager() {
        // The final false turns off reverseLayout, so items run top to bottom in adapter order.
        return new LinearLayoutManager(this.view.getActivity(), OrientationHelper.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    @Named("RightLayoutManager")
    RecyclerView.LayoutManager provideRightLayoutManager() {
        // The 3 is the span count; seven items, for example, fill rows of 3, 3 and 1.
        return new GridLayoutManager(this.view.getActivity(), 3);
    }


    @ActivityScope
    @Provides
    SortContract.Model provideSortModel(SortModel model) {
        return model;
    }
}
