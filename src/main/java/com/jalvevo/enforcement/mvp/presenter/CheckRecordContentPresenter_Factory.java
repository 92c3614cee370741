/*
 * Supplies CheckRecordContentPresenter instances for dependency injection. It stores one Provider
 * for each constructor argument plus a MembersInjector. get() pulls a value from every provider,
 * calls the presenter constructor in its declared order, and then runs member injection on the new
 * object before returning it. create is a static alternative to the constructor that takes the
 * same arguments.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.CheckRecordContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckRecordContentPresenter_Factory
        implements Factory<CheckRecordContentPresenter> {
    /**
     * Applied after construction, so any injected fields are set on top of the constructor
     * arguments.
     */
    private final MembersInjector<CheckRecordContentPresenter> checkRecordContentPresenterMembersInjector;
    private final Provider<CheckRecordContentContract.Model> modelProvider;
    private final Provider<CheckRecordContentContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CheckRecordContentPresenter_Factory(
            MembersInjector<CheckRecordContentPresenter> checkRecordContentPresenterMembersInjector,
            Provider<CheckRecordContentContract.Model> modelProvider,
            Provider<CheckRecordContentContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.checkRecordContentPresenterMembersInjector = checkRecordContentPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Builds a new presenter on every call, because nothing is cached here and each provider is
     * asked again each time. The argument order must match the presenter constructor: model, view,
     * error handler, application, image loader, then app manager.
     */
    @Override
    public CheckRecordContentPresenter get() {
        return MembersInjectors.injectMembers(
                checkRecordContentPresenterMembersInjector,
                new CheckRecordContentPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Passes its arguments straight to the constructor in the same order and returns the result
     * typed as Factory.
     */
    public static Factory<CheckRecordContentPresenter> create(
            MembersInjector<CheckRecordContentPresenter> checkRecordContentPresenterMembersInjector,
            Provider<CheckRecordContentContract.Model> modelProvider,
            Provider<CheckRecordContentContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CheckRecordContentPresenter_Factory(
                checkRecordContentPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
