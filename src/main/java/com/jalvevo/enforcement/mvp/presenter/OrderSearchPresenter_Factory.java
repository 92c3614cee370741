/*
 * Dagger factory that produces a new OrderSearchPresenter on each get() call. It pulls one value
 * from each of its six providers, in constructor order, and builds the presenter with them. It
 * then runs the members injector over the new instance before returning it. The static create
 * method only wraps the given injector and providers in a factory, so nothing is built until get()
 * is called.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.OrderSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSearchPresenter_Factory implements Factory<OrderSearchPresenter> {
  /**
   * OrderSearchPresenter receives its dependencies through the constructor. This injector is still
   * applied, so any field or method injection the type declares is carried out.
   */
  private final MembersInjector<OrderSearchPresenter> orderSearchPresenterMembersInjector;

  private final Provider<OrderSearchContract.Model> modelProvider;

  private final Provider<OrderSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderSearchPresenter_Factory(
      MembersInjector<OrderSearchPresenter> orderSearchPresenterMembersInjector,
      Provider<OrderSearchContract.Model> modelProvider,
      Provider<OrderSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.orderSearchPresenterMembersInjector = orderSearchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderSearchPresenter get() {
    // Each call asks every provider again, so whether two presenters share an argument depends on
    // what that provider returns. The argument order must match the constructor's parameters:
    // model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        orderSearchPresenterMembersInjector,
        new OrderSearchPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that stores the injector and providers unchanged; no provider is queried
   * here.
   */
  public static Factory<OrderSearchPresenter> create(
      MembersInjector<OrderSearchPresenter> orderSearchPresenterMembersInjector,
      Provider<OrderSearchContract.Model> modelProvider,
      Provider<OrderSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderSearchPresenter_Factory(
        orderSearchPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
