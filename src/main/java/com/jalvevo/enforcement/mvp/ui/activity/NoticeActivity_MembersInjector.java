/*
 * Injects the presenter into a NoticeActivity: the provider is stored at construction, with create
 * as a static shortcut, and injectMembers throws NullPointerException on a null activity before
 * handing the activity and provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.NoticePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector
        implements MembersInjector<NoticeActivity> {
    private final Provider<NoticePresenter> mPresenterProvider;

    public NoticeActivity_MembersInjector(Provider<NoticePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NoticeActivity> create(
            Provider<NoticePresenter> mPresenterProvider) {
        return new NoticeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NoticeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
