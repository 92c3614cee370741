/*
 * Dagger component that injects LawListFragment from LawListModule and AppComponent dependencies.
 */
package com.meltavan.jxfun.mvp.di.component;

import com.meltavan.jxfun.mvp.di.module.LawListModule;
import com.meltavan.jxfun.mvp.ui.fragment.LawListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LawListModule.class, dependencies = AppComponent.class)
public interface LawListComponent {

    /**
     * Populates the fragment's injected fields from this graph.
     */
    void inject(LawListFragment fragment);
}
