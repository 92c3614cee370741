/*
 * Dagger module that exposes the Part3LoginContract.View passed to its constructor and binds
 * Part3LoginContract.Model to the injected Part3LoginModel, each marked @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.Part3LoginContract;
import com.jalvevo.enforcement.mvp.model.Part3LoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Description: 第三方登录 模块
 */
@dagger.Module
public class Part3LoginModule {

    private Part3LoginContract.View view;

    /**
     * 构建Part3LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public Part3LoginModule(Part3LoginContract.View view) {
        // Kept for providePart3LoginView; the field is never reassigned, so that method always
        // returns this value.
        this.view = view;
    }

    @ActivityScope
    @Provides
    Part3LoginContract.View providePart3LoginView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    Part3LoginContract.Model providePart3LoginModel(Part3LoginModel model) {
        return model;
    }
}
