/*
 * Dagger module that exposes the View passed to its constructor and binds NewUserContract.Model to
 * the injected NewUserModel, both in activity scope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.NewUserContract;
import com.jalvevo.enforcement.mvp.model.NewUserModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Description: 添加人员模块
 */
@dagger.Module
public class NewUserModule {

    private NewUserContract.View view;

    /**
     * 构建NewUserModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewUserModule(NewUserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewUserContract.View provideNewUserView() {
        // Returns null if the constructor got null, and
        // NewUserModule_ProvideNewUserViewFactory.get() then throws.
        return this.view;
    }


    @ActivityScope
    @Provides
    NewUserContract.Model provideNewUserModel(NewUserModel model) {
        return model;
    }
}
