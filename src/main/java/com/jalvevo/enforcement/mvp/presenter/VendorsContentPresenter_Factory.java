/*
 * Builds VendorsContentPresenter instances for Dagger from seven dependencies: a members injector
 * and six providers that match the presenter's constructor arguments in order. create only wraps
 * its arguments in a new factory, and nothing is resolved until get runs. Each get call asks every
 * provider for its value, constructs a fresh presenter, and then runs the members injector on it,
 * so any field injection happens after construction.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.VendorsContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VendorsContentPresenter_Factory implements Factory<VendorsContentPresenter> {
  /**
   * Applied to each new presenter after its constructor has returned.
   */
  private final MembersInjector<VendorsContentPresenter> vendorsContentPresenterMembersInjector;

  private final Provider<VendorsContentContract.Model> modelProvider;

  private final Provider<VendorsContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without invoking them, so building the factory creates no dependencies.
   */
  public VendorsContentPresenter_Factory(
      MembersInjector<VendorsContentPresenter> vendorsContentPresenterMembersInjector,
      Provider<VendorsContentContract.Model> modelProvider,
      Provider<VendorsContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.vendorsContentPresenterMembersInjector = vendorsContentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Provider values are read in constructor-parameter order: model, view, error handler,
   * application, image loader, app manager. Whether each call gives a new or a shared instance
   * depends on that provider's scope.
   */
  @Override
  public VendorsContentPresenter get() {
    return MembersInjectors.injectMembers(
        vendorsContentPresenterMembersInjector,
        new VendorsContentPresenter(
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
  public static Factory<VendorsContentPresenter> create(
      MembersInjector<VendorsContentPresenter> vendorsContentPresenterMembersInjector,
      Provider<VendorsContentContract.Model> modelProvider,
      Provider<VendorsContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VendorsContentPresenter_Factory(
        vendorsContentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
