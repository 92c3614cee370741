/*
 * Supplies FlightTaskContentPresenter objects to the dependency graph. The constructor or create
 * stores one members injector and six providers. Each get() call pulls one value from every
 * provider, constructs the presenter with them, and runs the members injector on it before
 * returning. There is no caching, so every get() builds a new presenter and queries each provider
 * again.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightTaskContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightTaskContentPresenter_Factory
    implements Factory<FlightTaskContentPresenter> {
  /**
   * Applies any field or method injection the presenter declares, to each instance right after
   * get() builds it.
   */
  private final MembersInjector<FlightTaskContentPresenter> flightTaskContentPresenterMembersInjector;

  /**
   * The six providers are used only in get(), in the presenter's constructor parameter order.
   */
  private final Provider<FlightTaskContentContract.Model> modelProvider;

  private final Provider<FlightTaskContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the arguments unchanged; nothing is resolved until get().
   */
  public FlightTaskContentPresenter_Factory(
      MembersInjector<FlightTaskContentPresenter> flightTaskContentPresenterMembersInjector,
      Provider<FlightTaskContentContract.Model> modelProvider,
      Provider<FlightTaskContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.flightTaskContentPresenterMembersInjector = flightTaskContentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FlightTaskContentPresenter get() {
    // Construction happens inside injectMembers, because injection needs an existing object; the
    // instance returned after injection is the result.
    return MembersInjectors.injectMembers(
        flightTaskContentPresenterMembersInjector,
        new FlightTaskContentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static helper equal to calling the constructor with the same arguments.
   */
  public static Factory<FlightTaskContentPresenter> create(
      MembersInjector<FlightTaskContentPresenter> flightTaskContentPresenterMembersInjector,
      Provider<FlightTaskContentContract.Model> modelProvider,
      Provider<FlightTaskContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlightTaskContentPresenter_Factory(
        flightTaskContentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
