/*
 * Supplies FlightRecordDetailPresenter objects to the dependency graph. The constructor or create
 * stores one members injector and six providers. Each get() takes one value from every provider,
 * builds the presenter from them, and passes it through the members injector before handing it
 * back. Nothing is cached here, so every get() produces a new presenter and consults each provider
 * again.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightRecordDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightRecordDetailPresenter_Factory
    implements Factory<FlightRecordDetailPresenter> {
  /**
   * Performs any field or method injection the presenter declares, on each object right after
   * get() constructs it.
   */
  private final MembersInjector<FlightRecordDetailPresenter> flightRecordDetailPresenterMembersInjector;

  /**
   * The six providers are read only in get(), in the order the presenter's constructor takes its
   * parameters.
   */
  private final Provider<FlightRecordDetailContract.Model> modelProvider;

  private final Provider<FlightRecordDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the arguments; no provider is called until get().
   */
  public FlightRecordDetailPresenter_Factory(
      MembersInjector<FlightRecordDetailPresenter> flightRecordDetailPresenterMembersInjector,
      Provider<FlightRecordDetailContract.Model> modelProvider,
      Provider<FlightRecordDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.flightRecordDetailPresenterMembersInjector = flightRecordDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FlightRecordDetailPresenter get() {
    // The presenter is built first, inside injectMembers, because members can only be injected
    // into an existing object; the injected instance is what get() returns.
    return MembersInjectors.injectMembers(
        flightRecordDetailPresenterMembersInjector,
        new FlightRecordDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that returns a new factory over the same arguments, the same as the
   * constructor.
   */
  public static Factory<FlightRecordDetailPresenter> create(
      MembersInjector<FlightRecordDetailPresenter> flightRecordDetailPresenterMembersInjector,
      Provider<FlightRecordDetailContract.Model> modelProvider,
      Provider<FlightRecordDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlightRecordDetailPresenter_Factory(
        flightRecordDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
