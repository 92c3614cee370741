/*
 * Returns the MyOrderContentContract.View supplied to the constructor and exposes an injected
 * MyOrderContentModel as MyOrderContentContract.Model, both under @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyOrderContentContract;
import com.jalvevo.enforcement.mvp.model.MyOrderContentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyOrderContentModule {
    private MyOrderContentContract.View view;

    /**
     * 构建MyOrderContentModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideMyOrderContentView()}
     *
     * @param view
     */
    public MyOrderContentModule(MyOrderContentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderContentContract.View provideMyOrderContentView() {
        // Hands back the constructor argument itself, so every request receives that one view
        // instance.
        return this.view;
    }


    @ActivityScope
    @Provides
    MyOrderContentContract.Model provideMyOrderContentModel(MyOrderContentModel model) {
        return model;
    }


}
