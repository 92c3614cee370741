/*
 * Dagger module for the forgot-password screen. It keeps the view given at construction and
 * returns it as the View binding. It also exposes an injected ForgotPassWordModel as the Model
 * interface, with both bindings under ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ForgotPassWordContract;
import com.jalvevo.enforcement.mvp.model.ForgotPassWordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ForgotPassWordModule {
    private ForgotPassWordContract.View view;

    /**
     * 构建ForgotPassWordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgotPassWordModule(ForgotPassWordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgotPassWordContract.View provideForgotPassWordView() {
        return this.view;
    }


    /**
     * The model arrives already built by Dagger and is returned as is, typed as the contract
     * interface.
     */
    @ActivityScope
    @Provides
    ForgotPassWordContract.Model provideForgotPassWordModel(ForgotPassWordModel model) {
        return model;
    }
}
