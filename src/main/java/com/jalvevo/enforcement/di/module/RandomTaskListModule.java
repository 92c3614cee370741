/*
 * Dagger module for the random task list that returns the View passed to its constructor as the
 * contract View. It also binds the injected RandomTaskListModel as the contract Model, both in
 * activity scope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomTaskListContract;
import com.jalvevo.enforcement.mvp.model.RandomTaskListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RandomTaskListModule {
    private RandomTaskListContract.View view;

    /**
     * 构建RandomTaskListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RandomTaskListModule(RandomTaskListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor argument itself, so a null view only fails once the view factory's
     * null check runs.
     */
    @ActivityScope
    @Provides
    RandomTaskListContract.View provideRandomTaskListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RandomTaskListContract.Model provideRandomTaskListModel(RandomTaskListModel model) {
        return model;
    }
}
