/*
 * Dagger module that exposes the PushTaskListContract.View passed to its constructor, binds
 * PushTaskListContract.Model to the injected PushTaskListModel, and builds a vertical,
 * non-reversed LinearLayoutManager qualified as "LinearLayoutManager"; all three are
 * @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.PushTaskListContract;
import com.jalvevo.enforcement.mvp.model.PushTaskListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Named;

/**
 * Description: PushTaskList 模块
 */
@dagger.Module
public class PushTaskListModule {

    private PushTaskListContract.View view;

    /**
     * 构建PushTaskListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PushTaskListModule(PushTaskListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PushTaskListContract.View providePushTaskListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager provideLayoutManager() {
        // Uses the view's activity as context, so the view given to the constructor must be
        // non-null when this is provided.
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    PushTaskListContract.Model providePushTaskListModel(PushTaskListModel model) {
        return model;
    }
}
