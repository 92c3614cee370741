/*
 * Returns the New3PartUserContract.View given to the constructor and binds an injected
 * New3PartUserModel to New3PartUserContract.Model, both under @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.New3PartUserContract;
import com.jalvevo.enforcement.mvp.model.New3PartUserModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class New3PartUserModule {
    private New3PartUserContract.View view;

    /**
     * 构建New3PartUserModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideNew3PartUserView()}
     *
     * @param view
     */
    public New3PartUserModule(New3PartUserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    New3PartUserContract.View provideNew3PartUserView() {
        // Returns the stored constructor argument as is, so a null view passed in comes back as
        // null.
        return this.view;
    }


    @ActivityScope
    @Provides
    New3PartUserContract.Model provideNew3PartUserModel(New3PartUserModel model) {
        return model;
    }


}
