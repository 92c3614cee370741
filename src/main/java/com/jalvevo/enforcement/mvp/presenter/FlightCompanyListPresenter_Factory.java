/*
 * Dagger factory for the list presenter. It keeps one provider for each constructor argument plus
 * a members injector. Each get() reads a value from every provider, builds a new presenter with
 * them and runs the members injector on it before returning. The static create method only wraps
 * the same arguments in a new factory.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightCompanyListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightCompanyListPresenter_Factory implements Factory<FlightCompanyListPresenter> {
    /**
     * Runs member injection on each presenter after its constructor has built it.
     */
    private final MembersInjector<FlightCompanyListPresenter> flightCompanyListPresenterMembersInjector;
    private final Provider<FlightCompanyListContract.Model> modelProvider;
    private final Provider<FlightCompanyListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without resolving them; no value is fetched until get() is called.
     */
    public FlightCompanyListPresenter_Factory(
            MembersInjector<FlightCompanyListPresenter> flightCompanyListPresenterMembersInjector,
            Provider<FlightCompanyListContract.Model> modelProvider,
            Provider<FlightCompanyListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.flightCompanyListPresenterMembersInjector = flightCompanyListPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FlightCompanyListPresenter get() {
        // Reads the provider values in constructor-argument order and builds a new presenter on
        // every call, then returns whatever the members injector gives back.
        return MembersInjectors.injectMembers(
                flightCompanyListPresenterMembersInjector,
                new FlightCompanyListPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point that takes the same arguments as the constructor.
     */
    public static Factory<FlightCompanyListPresenter> create(
            MembersInjector<FlightCompanyListPresenter> flightCompanyListPresenterMembersInjector,
            Provider<FlightCompanyListContract.Model> modelProvider,
            Provider<FlightCompanyListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new FlightCompanyListPresenter_Factory(
                flightCompanyListPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
