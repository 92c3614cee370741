/*
 * Dagger module for the order screen, holding the view from its constructor and binding it and
 * MyOrderModel to the MyOrderContract interfaces.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyOrderContract;
import com.jalvevo.enforcement.mvp.model.MyOrderModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyOrderModule {
    /**
     * Returned as is by provideMyOrderView, so a null here breaks injection.
     */
    private MyOrderContract.View view;

    /**
     * 构建MyOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyOrderModule(MyOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.View provideMyOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.Model provideMyOrderModel(MyOrderModel model) {
        // Binds the concrete MyOrderModel to the contract; Dagger supplies the argument.
        return model;
    }
}
