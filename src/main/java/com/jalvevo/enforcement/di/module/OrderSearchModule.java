/*
 * Dagger module that exposes the OrderSearchContract.View passed to its constructor and binds
 * OrderSearchContract.Model to the injected OrderSearchModel, both under @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.OrderSearchContract;
import com.jalvevo.enforcement.mvp.model.OrderSearchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Description: 订单搜索模块
 */
@dagger.Module
public class OrderSearchModule {

    private OrderSearchContract.View view;

    /**
     * 构建OrderSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderSearchModule(OrderSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderSearchContract.View provideOrderSearchView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OrderSearchContract.Model provideOrderSearchModel(OrderSearchModel model) {
        // Returns the injected instance unchanged; building it is left to whatever binding
        // supplies OrderSearchModel.
        return model;
    }
}
