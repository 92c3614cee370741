/*
 * Dagger members injector that sets a DesktopFragment's presenter from the stored provider by
 * delegating to BaseFragment_MembersInjector.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import com.jalvevo.enforcement.mvp.presenter.DesktopPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DesktopFragment_MembersInjector implements MembersInjector<DesktopFragment> {
    private final Provider<DesktopPresenter> mPresenterProvider;

    public DesktopFragment_MembersInjector(Provider<DesktopPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DesktopFragment> create(Provider<DesktopPresenter> mPresenterProvider) {
        return new DesktopFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DesktopFragment instance) {
        // A null fragment is rejected with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
