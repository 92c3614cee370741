/*
 * Builds TicketsQueryPresenter instances for Dagger from seven dependencies: a members injector
 * and six providers that match the presenter's constructor arguments in order. create only wraps
 * its arguments in a new factory, and nothing is resolved until get runs. Each get call asks every
 * provider for its value, constructs a fresh presenter, and then passes it through the members
 * injector, so any field injection happens after construction.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.TicketsQueryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TicketsQueryPresenter_Factory implements Factory<TicketsQueryPresenter> {
  /**
   * Applied to each new presenter after its constructor has run.
   */
  private final MembersInjector<TicketsQueryPresenter> ticketsQueryPresenterMembersInjector;

  private final Provider<TicketsQueryContract.Model> modelProvider;

  private final Provider<TicketsQueryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public TicketsQueryPresenter_Factory(
      MembersInjector<TicketsQueryPresenter> ticketsQueryPresenterMembersInjector,
      Provider<TicketsQueryContract.Model> modelProvider,
      Provider<TicketsQueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.ticketsQueryPresenterMembersInjector = ticketsQueryPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Provider values are fetched in constructor-parameter order: model, view, error handler,
   * application, image loader, app manager. Whether each call yields a new or a shared instance
   * depends on how that provider is scoped.
   */
  @Override
  public TicketsQueryPresenter get() {
    return MembersInjectors.injectMembers(
        ticketsQueryPresenterMembersInjector,
        new TicketsQueryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<TicketsQueryPresenter> create(
      MembersInjector<TicketsQueryPresenter> ticketsQueryPresenterMembersInjector,
      Provider<TicketsQueryContract.Model> modelProvider,
      Provider<TicketsQueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TicketsQueryPresenter_Factory(
        ticketsQueryPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
