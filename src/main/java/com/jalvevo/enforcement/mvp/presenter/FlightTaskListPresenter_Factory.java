/*
 * Produces FlightTaskListPresenter objects for dependency injection. Six providers cover the
 * constructor parameters and a members injector handles anything injected after construction.
 * get() reads the providers in parameter order, constructs the presenter, passes it through the
 * injector and returns it. create() is a static form of the constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightTaskListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightTaskListPresenter_Factory implements Factory<FlightTaskListPresenter> {
    /**
     * Used on each newly built presenter inside get(), after the constructor returns.
     */
    private final MembersInjector<FlightTaskListPresenter> flightTaskListPresenterMembersInjector;
    private final Provider<FlightTaskListContract.Model> modelProvider;
    private final Provider<FlightTaskListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Assignment only. The providers are first queried in get().
     */
    public FlightTaskListPresenter_Factory(MembersInjector<FlightTaskListPresenter> flightTaskListPresenterMembersInjector, Provider<FlightTaskListContract.Model> modelProvider, Provider<FlightTaskListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.flightTaskListPresenterMembersInjector = flightTaskListPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FlightTaskListPresenter get() {
        // Builds a new presenter on every call. Each provider is asked once for each call, in the
        // constructor's parameter order.
        return MembersInjectors.injectMembers(flightTaskListPresenterMembersInjector, new FlightTaskListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Returns a new factory built from exactly these arguments. It does no checking and no
     * caching.
     */
    public static Factory<FlightTaskListPresenter> create(MembersInjector<FlightTaskListPresenter> flightTaskListPresenterMembersInjector, Provider<FlightTaskListContract.Model> modelProvider, Provider<FlightTaskListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FlightTaskListPresenter_Factory(flightTaskListPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
