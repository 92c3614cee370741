/*
 * Creates FlightCheckRecordPresenter objects for Dagger. Construction or the static create stores
 * a members injector and six typed providers. Each get then pulls one value from each provider,
 * passes them to the presenter constructor, runs member injection on the result and returns it.
 * Nothing is cached, so two calls to get give two distinct presenters unless the caller wraps the
 * factory to reuse one.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightCheckRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightCheckRecordPresenter_Factory implements Factory<FlightCheckRecordPresenter> {
  /**
   * Used after the presenter constructor, to fill in whatever it receives outside the constructor.
   */
  private final MembersInjector<FlightCheckRecordPresenter> flightCheckRecordPresenterMembersInjector;

  private final Provider<FlightCheckRecordContract.Model> modelProvider;

  private final Provider<FlightCheckRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FlightCheckRecordPresenter_Factory(
      MembersInjector<FlightCheckRecordPresenter> flightCheckRecordPresenterMembersInjector,
      Provider<FlightCheckRecordContract.Model> modelProvider,
      Provider<FlightCheckRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The references are only saved here, and resolving any dependency waits until get.
    this.flightCheckRecordPresenterMembersInjector = flightCheckRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FlightCheckRecordPresenter get() {
    // Values are requested in the constructor's parameter order: model, view, error handler,
    // application, image loader, then app manager. The finished presenter is the same object that
    // injectMembers receives and returns.
    return MembersInjectors.injectMembers(
        flightCheckRecordPresenterMembersInjector,
        new FlightCheckRecordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static alternative to the public constructor with identical parameters and order.
   */
  public static Factory<FlightCheckRecordPresenter> create(
      MembersInjector<FlightCheckRecordPresenter> flightCheckRecordPresenterMembersInjector,
      Provider<FlightCheckRecordContract.Model> modelProvider,
      Provider<FlightCheckRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlightCheckRecordPresenter_Factory(
        flightCheckRecordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
