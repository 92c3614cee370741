/*
 * Supplies FlightCompanyPresenter objects to the dependency graph. The constructor or the static
 * create method stores one members injector and six providers. Each get() call then pulls one
 * value from every provider, builds the presenter with them, and runs the members injector over
 * the new object before returning it. Nothing is cached, so each get() yields a new presenter and
 * queries every provider again.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightCompanyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightCompanyPresenter_Factory implements Factory<FlightCompanyPresenter> {
  /**
   * Applies whatever field or method injection the presenter declares, and only to the object that
   * get() has just built.
   */
  private final MembersInjector<FlightCompanyPresenter> flightCompanyPresenterMembersInjector;

  /**
   * The six providers are read only in get(), in the same order as the presenter's constructor
   * parameters: model, view, error handler, application, image loader, app manager.
   */
  private final Provider<FlightCompanyContract.Model> modelProvider;

  private final Provider<FlightCompanyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the arguments; no provider is called until get().
   */
  public FlightCompanyPresenter_Factory(
      MembersInjector<FlightCompanyPresenter> flightCompanyPresenterMembersInjector,
      Provider<FlightCompanyContract.Model> modelProvider,
      Provider<FlightCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.flightCompanyPresenterMembersInjector = flightCompanyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FlightCompanyPresenter get() {
    // The presenter must exist before members can be injected into it, so it is constructed inside
    // the injectMembers call, and the injected instance is what get() returns.
    return MembersInjectors.injectMembers(
        flightCompanyPresenterMembersInjector,
        new FlightCompanyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that returns a new factory over the same arguments, the same as calling the
   * constructor directly.
   */
  public static Factory<FlightCompanyPresenter> create(
      MembersInjector<FlightCompanyPresenter> flightCompanyPresenterMembersInjector,
      Provider<FlightCompanyContract.Model> modelProvider,
      Provider<FlightCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlightCompanyPresenter_Factory(
        flightCompanyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
