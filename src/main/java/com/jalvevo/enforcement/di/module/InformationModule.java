/*
 * Binds the HomeContract.View passed to the constructor and derives activity-bound objects from
 * it: an RxPermissions and a vertical LinearLayoutManager, both built on view.getActivity(). It
 * also exposes an injected InformationModel as HomeContract.Model.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.HomeContract;
import com.jalvevo.enforcement.mvp.model.InforContentModel;
import com.jalvevo.enforcement.mvp.model.InformationModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class InformationModule {
    /**
     * Must be non-null with an attached activity before the RxPermissions or layout-manager
     * provisions run, since both dereference it.
     */
    private HomeContract.View view;

    /**
     * 构建InformationModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideInformationView()}
     *
     * @param view
     */
    public InformationModule(HomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeContract.View provideInformationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(InforContentModel model) {
        // VERTICAL orientation with reverseLayout false lays the list out from top to bottom.
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    HomeContract.Model provideInformationModel(InformationModel model) {
        return model;
    }
}
