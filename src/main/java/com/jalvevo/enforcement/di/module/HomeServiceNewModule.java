/*
 * Dagger module for the new home service screen. It stores the view handed to its constructor and
 * returns it as the View binding. It maps an injected HomeServiceNewModel to the Model interface,
 * with both provisions scoped to ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.HomeServiceNewContract;
import com.jalvevo.enforcement.mvp.model.HomeServiceNewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeServiceNewModule {
    private HomeServiceNewContract.View view;

    /**
     * 构建HomeServiceNewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeServiceNewModule(HomeServiceNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeServiceNewContract.View provideHomeServiceNewView() {
        return this.view;
    }


    /**
     * The injected model is passed back untouched; only its declared type changes to the contract
     * interface.
     */
    @ActivityScope
    @Provides
    HomeServiceNewContract.Model provideHomeServiceNewModel(HomeServiceNewModel model) {
        return model;
    }
}
