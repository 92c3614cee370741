/*
 * Dagger component for OrgDataActivity whose explicit builder binds the contract view directly and
 * takes AppComponent, so OrgDataActivityModule is never passed in and Dagger must be able to
 * create it on its own.
 */
package com.jalvevo.enforcement.di.component;

import com.jalvevo.enforcement.di.module.OrgDataActivityModule;
import com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract;
import com.jalvevo.enforcement.mvp.ui.activity.OrgDataActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrgDataActivityModule.class, dependencies = AppComponent.class)
public interface OrgDataActivityComponent {
    void inject(OrgDataActivity activity);

    /**
     * Call view(...) and appComponent(...) before build(); build() throws IllegalStateException
     * when a required one was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        OrgDataActivityComponent.Builder view(OrgDataActivityContract.View view);

        OrgDataActivityComponent.Builder appComponent(AppComponent appComponent);

        OrgDataActivityComponent build();
    }
}
