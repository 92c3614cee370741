/*
 * Dagger factory for OrgDataActivityPresenter. get() builds the presenter from the model and view
 * providers, then runs the members injector, which sets its error handler, application, image
 * loader and app manager fields. The order matters, since those fields stay null until
 * injectMembers returns.
 */
package com.jalvevo.enforcement.mvp.presenter;

import com.jalvevo.enforcement.mvp.contract.OrgDataActivityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrgDataActivityPresenter_Factory implements Factory<OrgDataActivityPresenter> {
    private final MembersInjector<OrgDataActivityPresenter> orgDataActivityPresenterMembersInjector;

    private final Provider<OrgDataActivityContract.Model> modelProvider;

    private final Provider<OrgDataActivityContract.View> rootViewProvider;

    public OrgDataActivityPresenter_Factory(
            MembersInjector<OrgDataActivityPresenter> orgDataActivityPresenterMembersInjector,
            Provider<OrgDataActivityContract.Model> modelProvider,
            Provider<OrgDataActivityContract.View> rootViewProvider) {
        this.orgDataActivityPresenterMembersInjector = orgDataActivityPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public OrgDataActivityPresenter get() {
        // Every call creates a new presenter and queries both providers again.
        return MembersInjectors.injectMembers(
                orgDataActivityPresenterMembersInjector,
                new OrgDataActivityPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Static entry point that only stores the injector and providers; nothing is built until
     * get().
     */
    public static Factory<OrgDataActivityPresenter> create(
            MembersInjector<OrgDataActivityPresenter> orgDataActivityPresenterMembersInjector,
            Provider<OrgDataActivityContract.Model> modelProvider,
            Provider<OrgDataActivityContract.View> rootViewProvider) {
        return new OrgDataActivityPresenter_Factory(
                orgDataActivityPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
