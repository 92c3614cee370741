/*
 * Supplies the MyOrderDetailsContract.View passed to the constructor and binds an injected
 * MyOrderDetailsModel to MyOrderDetailsContract.Model, both under @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyOrderDetailsContract;
import com.jalvevo.enforcement.mvp.model.MyOrderDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyOrderDetailsModule {
    private MyOrderDetailsContract.View view;

    /**
     * 构建MyOrderDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideMyOrderDetailsView()}
     *
     * @param view
     */
    public MyOrderDetailsModule(MyOrderDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderDetailsContract.View provideMyOrderDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyOrderDetailsContract.Model provideMyOrderDetailsModel(MyOrderDetailsModel model) {
        // The injected model passes through unchanged, and only the static type becomes the
        // contract interface.
        return model;
    }



}
