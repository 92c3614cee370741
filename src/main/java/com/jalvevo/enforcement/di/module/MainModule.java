/*
 * Dagger module for the main screen, holding the view passed to its constructor and binding it and
 * MainModel to the MainContract interfaces.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MainContract;
import com.jalvevo.enforcement.mvp.model.MainModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    /**
     * Returned unchanged by provideMainView; a null here makes its factory throw.
     */
    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        // Binds MainModel as MainContract.Model; Dagger supplies the argument.
        return model;
    }
}
