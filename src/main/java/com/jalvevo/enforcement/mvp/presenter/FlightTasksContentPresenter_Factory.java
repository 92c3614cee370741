/*
 * Builds FlightTasksContentPresenter objects for Dagger. Each get() call takes one value from each
 * of six providers and passes them to the presenter's constructor in a fixed order. It then hands
 * the new object to the stored members injector before returning it. The factory keeps no state
 * beyond the injector and providers it is given at construction, and create() is a static way to
 * build the same factory.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FlightTasksContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightTasksContentPresenter_Factory implements Factory<FlightTasksContentPresenter> {
  /**
   * Applied by get() after the constructor returns, so members it injects are not yet set while
   * the presenter's constructor runs.
   */
  private final MembersInjector<FlightTasksContentPresenter> flightTasksContentPresenterMembersInjector;

  /**
   * One provider per constructor parameter. Each get() asks every provider again, so whether two
   * presenters share a model or view depends only on how these providers are scoped.
   */
  private final Provider<FlightTasksContentContract.Model> modelProvider;

  private final Provider<FlightTasksContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the references, with no null checks, so a missing provider shows up only when
   * get() is called.
   */
  public FlightTasksContentPresenter_Factory(
      MembersInjector<FlightTasksContentPresenter>
          flightTasksContentPresenterMembersInjector,
      Provider<FlightTasksContentContract.Model> modelProvider,
      Provider<FlightTasksContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.flightTasksContentPresenterMembersInjector = flightTasksContentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FlightTasksContentPresenter get() {
    // Arguments follow the presenter constructor's order: model, view, error handler, application,
    // image loader, app manager. The constructed instance is then passed through injectMembers,
    // and that result is what callers receive.
    return MembersInjectors.injectMembers(
        flightTasksContentPresenterMembersInjector,
        new FlightTasksContentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns exactly what the public constructor builds, typed as the
   * Factory interface.
   */
  public static Factory<FlightTasksContentPresenter> create(
      MembersInjector<FlightTasksContentPresenter>
          flightTasksContentPresenterMembersInjector,
      Provider<FlightTasksContentContract.Model> modelProvider,
      Provider<FlightTasksContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlightTasksContentPresenter_Factory(
        flightTasksContentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
