/*
 * Builds ExpiredEvidenceLicenseActivityPresenter objects on request. Each get() takes one value
 * from each of its six providers and passes them to the presenter's constructor in a fixed order.
 * It then gives the new presenter to the members injector, which fills any injected fields and
 * returns it. The static create method only wraps its seven arguments in a new factory, so a
 * factory holds nothing beyond these references and can be reused for any number of presenters.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceLicenseActivityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpiredEvidenceLicenseActivityPresenter_Factory implements Factory<ExpiredEvidenceLicenseActivityPresenter> {
    /**
     * Runs after the constructor has returned, so field and method injection always see a fully
     * built presenter.
     */
    private final MembersInjector<ExpiredEvidenceLicenseActivityPresenter> expiredEvidenceLicenseActivityPresenterMembersInjector;
    /**
     * Each provider is queried once per get() call. Whether two presenters share an object
     * therefore depends on how that provider is scoped, not on this factory.
     */
    private final Provider<ExpiredEvidenceLicenseActivityContract.Model> modelProvider;
    private final Provider<ExpiredEvidenceLicenseActivityContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ExpiredEvidenceLicenseActivityPresenter_Factory(MembersInjector<ExpiredEvidenceLicenseActivityPresenter> expiredEvidenceLicenseActivityPresenterMembersInjector, Provider<ExpiredEvidenceLicenseActivityContract.Model> modelProvider, Provider<ExpiredEvidenceLicenseActivityContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.expiredEvidenceLicenseActivityPresenterMembersInjector = expiredEvidenceLicenseActivityPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ExpiredEvidenceLicenseActivityPresenter get() {
        // The argument order must match the presenter constructor exactly: model, view, error
        // handler, application, image loader, app manager. injectMembers returns the same instance
        // it was given, now injected.
        return MembersInjectors.injectMembers(expiredEvidenceLicenseActivityPresenterMembersInjector, new ExpiredEvidenceLicenseActivityPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * The arguments are not checked here. A null provider only fails later, when get() calls it.
     */
    public static Factory<ExpiredEvidenceLicenseActivityPresenter> create(MembersInjector<ExpiredEvidenceLicenseActivityPresenter> expiredEvidenceLicenseActivityPresenterMembersInjector, Provider<ExpiredEvidenceLicenseActivityContract.Model> modelProvider, Provider<ExpiredEvidenceLicenseActivityContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ExpiredEvidenceLicenseActivityPresenter_Factory(expiredEvidenceLicenseActivityPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
