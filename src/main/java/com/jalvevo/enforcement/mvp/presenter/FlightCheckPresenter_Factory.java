/*
 * Supplies FlightCheckPresenter objects to Dagger. It holds a members injector and six providers
 * that are fixed at construction. On each get it reads every provider once, builds a new presenter
 * from those values, applies the members injector and returns the same object. Every call yields a
 * fresh presenter because the factory stores none itself.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightCheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightCheckPresenter_Factory implements Factory<FlightCheckPresenter> {
  /**
   * Completes the presenter after the constructor has run, for anything injected by field or
   * method.
   */
  private final MembersInjector<FlightCheckPresenter> flightCheckPresenterMembersInjector;

  private final Provider<FlightCheckContract.Model> modelProvider;

  private final Provider<FlightCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FlightCheckPresenter_Factory(
      MembersInjector<FlightCheckPresenter> flightCheckPresenterMembersInjector,
      Provider<FlightCheckContract.Model> modelProvider,
      Provider<FlightCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only references are stored here, and no provider is invoked until get.
    this.flightCheckPresenterMembersInjector = flightCheckPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FlightCheckPresenter get() {
    // The arguments line up by position with the FlightCheckPresenter constructor: model, view,
    // RxErrorHandler, Application, ImageLoader, AppManager. injectMembers then returns the
    // constructed instance itself, not a copy.
    return MembersInjectors.injectMembers(
        flightCheckPresenterMembersInjector,
        new FlightCheckPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience factory method with the constructor's exact parameter list. It simply wraps the
   * arguments in a new FlightCheckPresenter_Factory.
   */
  public static Factory<FlightCheckPresenter> create(
      MembersInjector<FlightCheckPresenter> flightCheckPresenterMembersInjector,
      Provider<FlightCheckContract.Model> modelProvider,
      Provider<FlightCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlightCheckPresenter_Factory(
        flightCheckPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
