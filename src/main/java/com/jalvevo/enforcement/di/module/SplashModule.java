/*
 * Dagger module for the splash screen, holding the view from its constructor and binding it and
 * SplashModel to the SplashContract interfaces.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.SplashContract;
import com.jalvevo.enforcement.mvp.model.SplashModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private SplashContract.View view;

    /**
     * 构建SplashModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View providespliashView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SplashContract.Model providespliashModel(SplashModel model) {
        // Binds SplashModel as SplashContract.Model; Dagger supplies the argument.
        return model;
    }
}
