/*
 * Puts the presenter into a DataWarnningListFragment by passing its provider to the base fragment
 * injector, which sets mPresenter.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import com.meltavan.jxfun.mvp.presenter.DataWarnningListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataWarnningListFragment_MembersInjector implements MembersInjector<DataWarnningListFragment> {
    /**
     * Kept so that every injectMembers call draws its presenter from this provider.
     */
    private final Provider<DataWarnningListPresenter> mPresenterProvider;

    public DataWarnningListFragment_MembersInjector(Provider<DataWarnningListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<DataWarnningListFragment> create(Provider<DataWarnningListPresenter> mPresenterProvider) {
        return new DataWarnningListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DataWarnningListFragment instance) {
        // Rejects a null target before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // mPresenter is declared on BaseFragment, so the base injector sets it.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }


}
