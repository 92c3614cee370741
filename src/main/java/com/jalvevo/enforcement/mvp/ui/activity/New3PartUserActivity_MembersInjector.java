/*
 * Injects the presenter into a New3PartUserActivity. The provider is kept from construction, with
 * create as a static shortcut for the constructor; injectMembers throws NullPointerException for a
 * null activity and otherwise passes the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.New3PartUserPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class New3PartUserActivity_MembersInjector
        implements MembersInjector<New3PartUserActivity> {
    private final Provider<New3PartUserPresenter> mPresenterProvider;

    public New3PartUserActivity_MembersInjector(
            Provider<New3PartUserPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<New3PartUserActivity> create(
            Provider<New3PartUserPresenter> mPresenterProvider) {
        return new New3PartUserActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(New3PartUserActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
