/*
 * Builds ExpiredEvidenceListPresenter objects on request. get() takes one value from each of six
 * providers and calls the presenter's constructor with them in a fixed order. It then runs the
 * members injector on the new object and returns that same object. create is a static shortcut
 * that wraps its seven arguments in a new factory; the factory keeps only these references between
 * calls.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpiredEvidenceListPresenter_Factory implements Factory<ExpiredEvidenceListPresenter> {
    /**
     * Applied to every presenter after construction, so injected fields are filled only once the
     * constructor has run.
     */
    private final MembersInjector<ExpiredEvidenceListPresenter> expiredEvidenceListPresenterMembersInjector;
    /**
     * Queried once per get() call, so whether presenters share a model or view depends on the
     * provider's scope.
     */
    private final Provider<ExpiredEvidenceListContract.Model> modelProvider;
    private final Provider<ExpiredEvidenceListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ExpiredEvidenceListPresenter_Factory(MembersInjector<ExpiredEvidenceListPresenter> expiredEvidenceListPresenterMembersInjector, Provider<ExpiredEvidenceListContract.Model> modelProvider, Provider<ExpiredEvidenceListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.expiredEvidenceListPresenterMembersInjector = expiredEvidenceListPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ExpiredEvidenceListPresenter get() {
        // The argument order must match the presenter constructor exactly: model, view, error
        // handler, application, image loader, app manager.
        return MembersInjectors.injectMembers(expiredEvidenceListPresenterMembersInjector, new ExpiredEvidenceListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * The arguments are not checked here; a null provider fails only when get() is called.
     */
    public static Factory<ExpiredEvidenceListPresenter> create(MembersInjector<ExpiredEvidenceListPresenter> expiredEvidenceListPresenterMembersInjector, Provider<ExpiredEvidenceListContract.Model> modelProvider, Provider<ExpiredEvidenceListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ExpiredEvidenceListPresenter_Factory(expiredEvidenceListPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
