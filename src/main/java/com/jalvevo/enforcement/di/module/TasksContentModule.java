/*
 * Dagger module for the task content screen that returns the View from its constructor as the
 * contract View and binds TasksContentModel as the contract Model. It also builds a vertical
 * LinearLayoutManager on that view's activity under the name "LinearLayoutManager". All three
 * bindings are in activity scope.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.TasksContentContract;
import com.jalvevo.enforcement.mvp.model.TasksContentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class TasksContentModule {
    private TasksContentContract.View view;

    /**
     * 构建TasksContentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TasksContentModule(TasksContentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TasksContentContract.View provideTasksContentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager provideLayoutManager() {
        // Vertical orientation with reverseLayout false lists items from top to bottom in adapter
        // order.
        return new LinearLayoutManager(this.view.getActivity(), OrientationHelper.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    TasksContentContract.Model provideTasksContentModel(TasksContentModel model) {
        return model;
    }
}
