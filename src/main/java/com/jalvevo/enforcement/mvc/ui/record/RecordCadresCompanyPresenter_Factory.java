/*
 * Supplies RecordCadresCompanyPresenter instances for Dagger. It holds one Provider per
 * constructor argument plus a MembersInjector. Each get() pulls values from every provider, calls
 * the constructor, then runs member injection on the result. create is a static shortcut to the
 * constructor.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCadresCompanyPresenter_Factory implements Factory<RecordCadresCompanyPresenter> {
    /**
     * Applies any field or method injection the presenter declares, after construction.
     */
    private final MembersInjector<RecordCadresCompanyPresenter> recordCadresCompanyPresenterMembersInjector;
    private final Provider<RecordCadresCompanyContract.Model> modelProvider;
    private final Provider<RecordCadresCompanyContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RecordCadresCompanyPresenter_Factory(MembersInjector<RecordCadresCompanyPresenter> recordCadresCompanyPresenterMembersInjector, Provider<RecordCadresCompanyContract.Model> modelProvider, Provider<RecordCadresCompanyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.recordCadresCompanyPresenterMembersInjector = recordCadresCompanyPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call builds a new presenter. Whether the providers return shared or new objects depends
     * on how they are bound, not on this class.
     */
    @Override
    public RecordCadresCompanyPresenter get() {
        // The argument order matches the presenter constructor: model, view, error handler,
        // application, image loader, app manager. Changing that constructor means changing this
        // call.
        return MembersInjectors.injectMembers(recordCadresCompanyPresenterMembersInjector, new RecordCadresCompanyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Equivalent to the public constructor, taking the same seven arguments in the same order.
     */
    public static Factory<RecordCadresCompanyPresenter> create(MembersInjector<RecordCadresCompanyPresenter> recordCadresCompanyPresenterMembersInjector, Provider<RecordCadresCompanyContract.Model> modelProvider, Provider<RecordCadresCompanyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RecordCadresCompanyPresenter_Factory(recordCadresCompanyPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
