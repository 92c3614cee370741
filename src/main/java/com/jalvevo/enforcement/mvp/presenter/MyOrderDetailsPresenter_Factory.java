/*
 * Builds MyOrderDetailsPresenter instances for Dagger. The constructor stores one Provider per
 * presenter constructor argument plus a MembersInjector. Each get() pulls a value from every
 * provider, calls the presenter constructor with them, then runs the members injector on the new
 * object and returns it. create is a static shortcut to the constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyOrderDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderDetailsPresenter_Factory implements Factory<MyOrderDetailsPresenter> {
  /**
   * Applied to every new presenter right after construction, so member injection always sees
   * constructor arguments already set.
   */
  private final MembersInjector<MyOrderDetailsPresenter> myOrderDetailsPresenterMembersInjector;

  /**
   * Each provider is read once per get(); whether it hands back a new or a shared value is decided
   * by the provider, not here.
   */
  private final Provider<MyOrderDetailsContract.Model> modelProvider;

  private final Provider<MyOrderDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyOrderDetailsPresenter_Factory(
      MembersInjector<MyOrderDetailsPresenter> myOrderDetailsPresenterMembersInjector,
      Provider<MyOrderDetailsContract.Model> modelProvider,
      Provider<MyOrderDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.myOrderDetailsPresenterMembersInjector = myOrderDetailsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyOrderDetailsPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance. The argument order must match the presenter constructor: model, view, error
    // handler, application, image loader, app manager; swapping two providers of different types
    // would not compile, but the order is still fixed.
    return MembersInjectors.injectMembers(
        myOrderDetailsPresenterMembersInjector,
        new MyOrderDetailsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory holding the given injector and providers; nothing is resolved until
   * get() is called.
   */
  public static Factory<MyOrderDetailsPresenter> create(
      MembersInjector<MyOrderDetailsPresenter> myOrderDetailsPresenterMembersInjector,
      Provider<MyOrderDetailsContract.Model> modelProvider,
      Provider<MyOrderDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyOrderDetailsPresenter_Factory(
        myOrderDetailsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
