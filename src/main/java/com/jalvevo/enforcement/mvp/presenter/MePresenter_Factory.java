/*
 * Creates MePresenter instances for Dagger in the same way as the main screen's factory. It stores
 * a MembersInjector and six providers, one per constructor parameter. Each get call resolves every
 * provider, constructs a fresh presenter and runs member injection before returning it. Because no
 * instance is cached here, two get calls yield two presenters.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_Factory implements Factory<MePresenter> {
    /**
     * Runs after construction so that any injectable members are filled on the finished object.
     */
    private final MembersInjector<MePresenter> mePresenterMembersInjector;
    /**
     * Looked up anew on each get; the factory does not hold the model itself.
     */
    private final Provider<MeContract.Model> modelProvider;
    private final Provider<MeContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the providers only; resolution is deferred to get.
     */
    public MePresenter_Factory(MembersInjector<MePresenter> mePresenterMembersInjector,
                               Provider<MeContract.Model> modelProvider,
                               Provider<MeContract.View> rootViewProvider,
                               Provider<RxErrorHandler> handlerProvider,
                               Provider<Application> applicationProvider,
                               Provider<ImageLoader> imageLoaderProvider,
                               Provider<AppManager> appManagerProvider) {
        this.mePresenterMembersInjector = mePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MePresenter get() {
        // Arguments are pulled in constructor order: model, view, handler, application, image
        // loader, app manager. injectMembers hands back the same presenter it received.
        return MembersInjectors.injectMembers(
                mePresenterMembersInjector,
                new MePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                        applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static Factory<MePresenter> create(
            MembersInjector<MePresenter> mePresenterMembersInjector,
            Provider<MeContract.Model> modelProvider,
            Provider<MeContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MePresenter_Factory(
                mePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
