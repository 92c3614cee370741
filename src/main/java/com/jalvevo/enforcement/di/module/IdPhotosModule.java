/*
 * Dagger module for the ID photos screen. It returns the view given at construction as the View
 * binding and the injected IdPhotosModel as the Model binding, with both under ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.IdPhotosContract;
import com.jalvevo.enforcement.mvp.model.IdPhotosModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class IdPhotosModule {
    private IdPhotosContract.View view;

    /**
     * 构建IdPhotosModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IdPhotosModule(IdPhotosContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdPhotosContract.View provideIdPhotosView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    IdPhotosContract.Model provideIdPhotosModel(IdPhotosModel model) {
        return model;
    }
}
