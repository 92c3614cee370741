/*
 * Gives ExpiredEvidenceListFragment its presenter for Dagger. The component creates this injector
 * with a presenter provider through create, and injectMembers passes that provider to the
 * base-fragment injector, which sets the presenter field on the given fragment.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidenceListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpiredEvidenceListFragment_MembersInjector implements MembersInjector<ExpiredEvidenceListFragment> {
    private final Provider<ExpiredEvidenceListPresenter> mPresenterProvider;

    public ExpiredEvidenceListFragment_MembersInjector(
            Provider<ExpiredEvidenceListPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExpiredEvidenceListFragment> create(
            Provider<ExpiredEvidenceListPresenter> mPresenterProvider) {
        return new ExpiredEvidenceListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExpiredEvidenceListFragment instance) {
        if (instance == null) {
            // A null fragment fails here with a clear message instead of failing inside the base
            // injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
