/*
 * Dagger members injector for MeFragment that supplies only the presenter. create wraps the
 * provider, and injectMembers rejects a null fragment, then lets the base fragment injector set
 * the presenter field.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import com.jalvevo.enforcement.mvp.presenter.MePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {

    private final Provider<MePresenter> mPresenterProvider;

    public MeFragment_MembersInjector(Provider<MePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MeFragment> create(Provider<MePresenter> mPresenterProvider) {
        return new MeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector reads the provider at injection time, so the presenter is available
        // once this returns.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
