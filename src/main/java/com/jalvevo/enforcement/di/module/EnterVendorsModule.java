/*
 * Dagger module for the vendor-entry screen. From the View given at construction it derives a
 * permissions helper and two RecyclerView layout managers, and it also binds the View itself and
 * the injected EnterVendorsModel, all activity-scoped.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.EnterVendorsContract;
import com.jalvevo.enforcement.mvp.model.EnterVendorsModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class EnterVendorsModule {
    private EnterVendorsContract.View view;

    /**
     * 构建EnterVendorsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EnterVendorsModule(EnterVendorsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnterVendorsContract.View provideEnterVendorsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Tied to the activity returned by the View, which must be available when this is first
        // injected.
        return new RxPermissions(view.getActivity());//请求权限用的
    }

    @ActivityScope
    @Provides
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    @Named("GridLayoutManager")
    RecyclerView.LayoutManager provideGridLayoutManager() {
        // Lays items out in three columns.
        return new GridLayoutManager(view.getActivity(), 3);
    }

    @ActivityScope
    @Provides
    EnterVendorsContract.Model provideEnterVendorsModel(EnterVendorsModel model) {
        return model;
    }

}
