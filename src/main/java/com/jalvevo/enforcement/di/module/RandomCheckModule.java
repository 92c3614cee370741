/*
 * Supplies the random-check screen with two bindings: its view, taken from the constructor
 * argument, and its model, the injected RandomCheckModel exposed as RandomCheckContract.Model.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomCheckContract;
import com.jalvevo.enforcement.mvp.model.RandomCheckModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RandomCheckModule {
    private RandomCheckContract.View view;
    /**
     * 构建RandomCheckModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RandomCheckModule(RandomCheckContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RandomCheckContract.View provideRandomCheckView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged. The binding exists only so that requests for the contract's
     * Model resolve to RandomCheckModel.
     */
    @ActivityScope
    @Provides
    RandomCheckContract.Model provideRandomCheckModel(RandomCheckModel model) {
        return model;
    }
}
