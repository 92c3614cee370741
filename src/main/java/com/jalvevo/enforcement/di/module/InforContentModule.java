/*
 * Dagger module for the information content screen. It returns the view given at construction as
 * the View binding and the injected InforContentModel as the Model binding. From that view's
 * activity it also builds a NoExceptionLinerManger and an RxPermissions instance. All four
 * provisions are under ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jalvevo.enforcement.mvp.contract.InforContentContract;
import com.jalvevo.enforcement.mvp.model.InforContentModel;
import com.jalvevo.enforcement.utils.NoExceptionLinerManger;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class InforContentModule {
    private InforContentContract.View view;

    /**
     * 构建InforContentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InforContentModule(InforContentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InforContentContract.View provideInforContentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoExceptionLinerManger provideLayoutManager(InforContentModel model) {
        // Constructed with the view's activity, LinearLayoutManager.VERTICAL and false, so the
        // view field must be set before this is requested.
        return new NoExceptionLinerManger(view.getActivity(),LinearLayoutManager.VERTICAL, false);
    }
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // RxPermissions is bound to the view's activity, so permission requests made through it
        // are tied to that activity.
        return new RxPermissions(view.getActivity());
    }


    @ActivityScope
    @Provides
    InforContentContract.Model provideInforContentModel(InforContentModel model) {
        return model;
    }
}
