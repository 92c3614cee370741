/*
 * Dagger module that binds VendorsContentContract.View to the object given to the constructor. It
 * binds the Model contract to an injected VendorsContentModel under its interface type. Both
 * bindings are activity-scoped, so one component reuses one instance of each.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.VendorsContentContract;
import com.jalvevo.enforcement.mvp.model.VendorsContentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VendorsContentModule {
    private VendorsContentContract.View view;

    /**
     * 构建VendorsContentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VendorsContentModule(VendorsContentContract.View view) {
        // A null view is stored without complaint and only fails when the View factory's null
        // check runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    VendorsContentContract.View provideVendorsContentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VendorsContentContract.Model provideVendorsContentModel(VendorsContentModel model) {
        return model;
    }
}
