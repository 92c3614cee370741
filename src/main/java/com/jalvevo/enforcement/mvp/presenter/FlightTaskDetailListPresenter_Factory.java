/*
 * Builds FlightTaskDetailListPresenter instances for dependency injection. It holds one provider
 * for each constructor argument plus a members injector. get() reads each provider, calls the
 * presenter constructor with the values in parameter order, runs the members injector over the new
 * object and returns it. create() is a static shortcut to the constructor. No state is kept beyond
 * these final references.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightTaskDetailListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightTaskDetailListPresenter_Factory implements Factory<FlightTaskDetailListPresenter> {
    /**
     * Runs only after the constructor has finished, so any field or method injection on the
     * presenter sees a fully built object.
     */
    private final MembersInjector<FlightTaskDetailListPresenter> flightTaskDetailListPresenterMembersInjector;
    private final Provider<FlightTaskDetailListContract.Model> modelProvider;
    private final Provider<FlightTaskDetailListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the seven arguments unchanged; nothing is read from the providers until get() is
     * called.
     */
    public FlightTaskDetailListPresenter_Factory(MembersInjector<FlightTaskDetailListPresenter> flightTaskDetailListPresenterMembersInjector, Provider<FlightTaskDetailListContract.Model> modelProvider, Provider<FlightTaskDetailListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.flightTaskDetailListPresenterMembersInjector = flightTaskDetailListPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FlightTaskDetailListPresenter get() {
        // Each call builds a new presenter and calls every provider once, so get() on its own
        // never hands back the same presenter twice.
        return MembersInjectors.injectMembers(flightTaskDetailListPresenterMembersInjector, new FlightTaskDetailListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Gives the same result as calling the constructor directly. The argument order follows the
     * field order: injector, model, view, handler, application, loader, manager.
     */
    public static Factory<FlightTaskDetailListPresenter> create(MembersInjector<FlightTaskDetailListPresenter> flightTaskDetailListPresenterMembersInjector, Provider<FlightTaskDetailListContract.Model> modelProvider, Provider<FlightTaskDetailListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FlightTaskDetailListPresenter_Factory(flightTaskDetailListPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
