/*
 * Creates FlightTaskDetailPresenter objects for dependency injection. There is one provider for
 * each constructor argument and one members injector. get() reads the providers in constructor
 * order, builds the presenter, applies the members injector to it and returns it. create() only
 * wraps the constructor, and the factory holds nothing but these final references.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightTaskDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightTaskDetailPresenter_Factory implements Factory<FlightTaskDetailPresenter> {
    /**
     * Applied to the presenter after construction, never before it.
     */
    private final MembersInjector<FlightTaskDetailPresenter> flightTaskDetailPresenterMembersInjector;
    private final Provider<FlightTaskDetailContract.Model> modelProvider;
    private final Provider<FlightTaskDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the arguments. No provider is called until get() runs.
     */
    public FlightTaskDetailPresenter_Factory(MembersInjector<FlightTaskDetailPresenter> flightTaskDetailPresenterMembersInjector, Provider<FlightTaskDetailContract.Model> modelProvider, Provider<FlightTaskDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.flightTaskDetailPresenterMembersInjector = flightTaskDetailPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FlightTaskDetailPresenter get() {
        // Every call reads all six providers once and constructs a new presenter, so repeated
        // calls give distinct objects.
        return MembersInjectors.injectMembers(flightTaskDetailPresenterMembersInjector, new FlightTaskDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static Factory<FlightTaskDetailPresenter> create(MembersInjector<FlightTaskDetailPresenter> flightTaskDetailPresenterMembersInjector, Provider<FlightTaskDetailContract.Model> modelProvider, Provider<FlightTaskDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FlightTaskDetailPresenter_Factory(flightTaskDetailPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
