/*
 * Dagger module for the login screen: it holds the view given at construction and offers it, a
 * permission helper and the model contract to the component.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.LoginContract;
import com.jalvevo.enforcement.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    /**
     * Read by every provider below; if it is null, provideLoginView hands back null and
     * provideRxPermissions throws.
     */
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Calls view.getActivity() on first request; @ActivityScope keeps one RxPermissions per
        // built component.
        return new RxPermissions(view.getActivity());//请求权限用的
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        // Binds the concrete LoginModel to its contract interface; Dagger supplies the argument.
        return model;
    }
}
