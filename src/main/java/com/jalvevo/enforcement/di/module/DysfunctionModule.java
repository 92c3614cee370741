/*
 * Dagger module for the dysfunction screen that keeps the View given at construction. It provides
 * that View, a vertical list layout manager, and the injected DysfunctionModel as the Model, all
 * activity-scoped.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.DysfunctionContract;
import com.jalvevo.enforcement.mvp.model.DysfunctionModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class DysfunctionModule {
    private DysfunctionContract.View view;

    /**
     * 构建DysfunctionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DysfunctionModule(DysfunctionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DysfunctionContract.View provideDysfunctionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager provideLayoutManager() {
        // Uses view.getActivity(), so the activity must be available when this is first requested.
        // The false argument keeps items in normal rather than reversed order, and the @Named
        // qualifier lets consumers ask for this manager by name.
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    DysfunctionContract.Model provideDysfunctionModel(DysfunctionModel model) {
        return model;
    }

}
