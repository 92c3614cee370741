/*
 * Supplies FlightRecordContentPresenter objects to the dependency graph. The constructor or create
 * stores one members injector and six providers. Each get() call takes one value from every
 * provider, constructs the presenter with them, and lets the members injector finish it before
 * returning. No instance is kept, so every get() builds a new presenter and asks each provider
 * again.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightRecordContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightRecordContentPresenter_Factory
    implements Factory<FlightRecordContentPresenter> {
  /**
   * Runs any field or method injection the presenter declares, applied to each instance right
   * after get() constructs it.
   */
  private final MembersInjector<FlightRecordContentPresenter> flightRecordContentPresenterMembersInjector;

  private final Provider<FlightRecordContentContract.Model> modelProvider;

  private final Provider<FlightRecordContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the arguments as they are; no provider is queried here.
   */
  public FlightRecordContentPresenter_Factory(
      MembersInjector<FlightRecordContentPresenter> flightRecordContentPresenterMembersInjector,
      Provider<FlightRecordContentContract.Model> modelProvider,
      Provider<FlightRecordContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.flightRecordContentPresenterMembersInjector = flightRecordContentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FlightRecordContentPresenter get() {
    // Construction happens inside injectMembers, because members can only be injected into an
    // existing object; the instance returned after injection is the result of get().
    return MembersInjectors.injectMembers(
        flightRecordContentPresenterMembersInjector,
        new FlightRecordContentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper that wraps the same arguments in a new factory, equal to calling the
   * constructor.
   */
  public static Factory<FlightRecordContentPresenter> create(
      MembersInjector<FlightRecordContentPresenter> flightRecordContentPresenterMembersInjector,
      Provider<FlightRecordContentContract.Model> modelProvider,
      Provider<FlightRecordContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlightRecordContentPresenter_Factory(
        flightRecordContentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
