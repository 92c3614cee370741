/*
 * Binds the random-check-record screen. The view binding returns the object given to the
 * constructor, and the model binding exposes an injected RandomCheckRecordModel as
 * RandomCheckRecordContract.Model.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomCheckRecordContract;
import com.jalvevo.enforcement.mvp.model.RandomCheckRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RandomCheckRecordModule {
    private RandomCheckRecordContract.View view;
    /**
     * 构建RandomCheckRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RandomCheckRecordModule(RandomCheckRecordContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same stored object on every call, so all injection sites receive the one view
     * passed in.
     */
    @ActivityScope
    @Provides
    RandomCheckRecordContract.View provideRandomCheckRecordView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RandomCheckRecordContract.Model provideRandomCheckRecordModel(RandomCheckRecordModel model) {
        return model;
    }
}
