/*
 * Hands out the MyMapContract.View the module was constructed with and binds an injected
 * MyMapModel to MyMapContract.Model, both under @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyMapContract;
import com.jalvevo.enforcement.mvp.model.MyMapModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyMapModule {
    private MyMapContract.View view;

    /**
     * 构建MyMapModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideMyMapView()}
     *
     * @param view
     */
    public MyMapModule(MyMapContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyMapContract.View provideMyMapView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyMapContract.Model provideMyMapModel(MyMapModel model) {
        // The concrete model is returned unchanged, and only its static type narrows to the
        // contract.
        return model;
    }


}
