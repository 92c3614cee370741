/*
 * Creates MainPresenter instances for Dagger. The factory keeps one Provider for each constructor
 * argument plus a MembersInjector. Each get call pulls a value from every provider, builds a new
 * presenter and runs member injection on it. It holds no presenter of its own, so every get
 * returns a distinct instance.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    /**
     * Applied to each newly constructed presenter, so any field or method injection happens after
     * the constructor has run.
     */
    private final MembersInjector<MainPresenter> mainPresenterMembersInjector;
    /**
     * Supplies the presenter's model; it is queried again on every get rather than once here.
     */
    private final Provider<MainContract.Model> modelProvider;
    private final Provider<MainContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; no dependency is resolved until get is called.
     */
    public MainPresenter_Factory(MembersInjector<MainPresenter> mainPresenterMembersInjector,
                                 Provider<MainContract.Model> modelProvider,
                                 Provider<MainContract.View> rootViewProvider,
                                 Provider<RxErrorHandler> handlerProvider,
                                 Provider<Application> applicationProvider,
                                 Provider<ImageLoader> imageLoaderProvider,
                                 Provider<AppManager> appManagerProvider) {
        this.mainPresenterMembersInjector = mainPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MainPresenter get() {
        // Providers are queried in constructor-parameter order: model, view, error handler,
        // application, image loader, app manager. injectMembers returns the same instance it was
        // given once its members are filled.
        return MembersInjectors.injectMembers(
                mainPresenterMembersInjector,
                new MainPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(),
                        applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Static entry point equal to calling the constructor with the same arguments in the same
     * order.
     */
    public static Factory<MainPresenter> create(
            MembersInjector<MainPresenter> mainPresenterMembersInjector,
            Provider<MainContract.Model> modelProvider,
            Provider<MainContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MainPresenter_Factory(
                mainPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
