/*
 * Dagger module that binds VendorsListsContract.View to the object passed to its constructor. It
 * binds the Model contract to an injected VendorsListsModel under its interface type. Both
 * bindings are activity-scoped, so one component reuses one instance of each.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.VendorsListsContract;
import com.jalvevo.enforcement.mvp.model.VendorsListsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VendorsListsModule {
    private VendorsListsContract.View view;

    /**
     * 构建VendorsListsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VendorsListsModule(VendorsListsContract.View view) {
        // A null view is accepted here and only fails later, in the View factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    VendorsListsContract.View provideVendorsListsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VendorsListsContract.Model provideVendorsListsModel(VendorsListsModel model) {
        return model;
    }
}
