/*
 * Binds the random task-detail screen: the view from the constructor, the injected
 * RandomTaskDetailModel as the contract's Model, and two named vertical layout managers built on
 * the view's activity.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.contract.RandomTaskDetailContract;
import com.jalvevo.enforcement.mvp.model.RandomTaskDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import javax.inject.Named;

/**
 * Description: 随机抽取-任务详情
 */
@dagger.Module
public class RandomTaskDetailModule {
    private RandomTaskDetailContract.View view;
    /**
     * 构建RandomTaskDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RandomTaskDetailModule(RandomTaskDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RandomTaskDetailContract.View provideRandomTaskDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    @Named("PerLinearLayoutManager")
    RecyclerView.LayoutManager providePerLayoutManager() {
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    /**
     * This binding is configured the same way as "PerLinearLayoutManager" but kept separate under
     * its own name. That way two lists on the screen can each get their own manager, since a
     * LinearLayoutManager can be attached to only one RecyclerView at a time.
     */
    @ActivityScope
    @Provides
    @Named("EntLinearLayoutManager")
    RecyclerView.LayoutManager provideEntLayoutManager() {
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    RandomTaskDetailContract.Model provideRandomTaskDetailModel(RandomTaskDetailModel model) {
        return model;
    }
}
