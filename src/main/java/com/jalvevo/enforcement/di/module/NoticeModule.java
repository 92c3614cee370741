/*
 * Dagger module that exposes the NoticeContract.View given to its constructor and binds
 * NoticeContract.Model to the injected NoticeModel, both annotated @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.NoticeContract;
import com.jalvevo.enforcement.mvp.model.NoticeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Description:通知模块
 */
@dagger.Module
public class NoticeModule {

    private NoticeContract.View view;

    /**
     * 构建NoticeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoticeModule(NoticeContract.View view) {
        // Stored with no null check, so a null view only fails when
        // NoticeModule_ProvideNoticeViewFactory.get() runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoticeContract.View provideNoticeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    NoticeContract.Model provideNoticeModel(NoticeModel model) {
        return model;
    }
}
