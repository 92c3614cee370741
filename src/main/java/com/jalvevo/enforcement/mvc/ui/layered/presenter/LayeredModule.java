/*
 * Dagger module that supplies the layered screen's view, a vertical list layout manager and the
 * contract model, all activity-scoped. The module holds the view it was built with and returns it
 * for every view request.
 */
package com.jalvevo.enforcement.mvc.ui.layered.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.LayeredContract;
import com.jalvevo.enforcement.mvp.model.LayeredModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class LayeredModule {
    private LayeredContract.View view;

    /**
     * 构建LayeredModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LayeredModule(LayeredContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LayeredContract.View provideTasksContentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager provideLayoutManager() {
        // Built on view.getActivity(), so the view's activity must be available when the layout
        // manager is requested. The list is vertical and not reversed.
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }


    @ActivityScope
    @Provides
    LayeredContract.Model provideTasksContentModel(LayeredModel model) {
        return model;
    }
}
