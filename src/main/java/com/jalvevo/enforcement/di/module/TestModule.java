/*
 * Dagger module for the test screen, holding the view passed to its constructor and binding it and
 * TestModel to the TestContract interfaces.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.TestContract;
import com.jalvevo.enforcement.mvp.model.TestModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TestModule {
    /**
     * Returned unchanged by provideTestView; null makes injection fail.
     */
    private TestContract.View view;

    /**
     * 构建TestModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TestModule(TestContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TestContract.View provideTestView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TestContract.Model provideTestModel(TestModel model) {
        // Binds TestModel to the contract interface; Dagger supplies the argument.
        return model;
    }
}
