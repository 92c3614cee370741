/*
 * Dagger members injector for InforContentFragment that keeps providers for the presenter, the
 * layout manager and the RxPermissions helper. injectMembers fills all three: the presenter goes
 * through the base fragment injector, and the other two are written straight into the fragment's
 * package-visible fields. The static inject methods each set one field for callers that inject
 * piecemeal.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import com.jalvevo.enforcement.mvp.presenter.InforContentPresenter;
import com.jalvevo.enforcement.utils.NoExceptionLinerManger;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InforContentFragment_MembersInjector implements MembersInjector<InforContentFragment> {

    private final Provider<InforContentPresenter> mPresenterProvider;
    private final Provider<NoExceptionLinerManger> mLayoutManagerProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public InforContentFragment_MembersInjector(
            Provider<InforContentPresenter> mPresenterProvider,
            Provider<NoExceptionLinerManger> mLayoutManagerProvider,
            Provider<RxPermissions> mRxPermissionsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    public static MembersInjector<InforContentFragment> create(
            Provider<InforContentPresenter> mPresenterProvider,
            Provider<NoExceptionLinerManger> mLayoutManagerProvider,
            Provider<RxPermissions> mRxPermissionsProvider) {
        return new InforContentFragment_MembersInjector(
                mPresenterProvider, mLayoutManagerProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(InforContentFragment instance) {
        // Rejects a null fragment before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        // Each injection calls get() again, so whether instances are shared depends on the
        // provider's scope.
        instance.mLayoutManager = mLayoutManagerProvider.get();
        instance.mRxPermissions = mRxPermissionsProvider.get();
    }

    /**
     * Sets only the layout manager and leaves the other fields untouched.
     */
    public static void injectMLayoutManager(
            InforContentFragment instance, Provider<NoExceptionLinerManger> mLayoutManagerProvider) {
        instance.mLayoutManager = mLayoutManagerProvider.get();
    }

    /**
     * Sets only the permissions helper, taken fresh from its provider.
     */
    public static void injectMRxPermissions(
            InforContentFragment instance, Provider<RxPermissions> mRxPermissionsProvider) {
        instance.mRxPermissions = mRxPermissionsProvider.get();
    }
}
