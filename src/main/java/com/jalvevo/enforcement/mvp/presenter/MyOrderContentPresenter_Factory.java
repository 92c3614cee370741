/*
 * Builds MyOrderContentPresenter instances for dependency injection. It keeps a members injector
 * plus six providers. get() reads every provider once, in the order the presenter constructor
 * expects, constructs the presenter, then passes it through the members injector and returns it.
 * Because get() always calls the constructor, every call yields a newly built presenter; the
 * static create method mirrors the constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyOrderContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrderContentPresenter_Factory implements Factory<MyOrderContentPresenter> {
  /**
   * Applied to the presenter only after its constructor has finished.
   */
  private final MembersInjector<MyOrderContentPresenter> myOrderContentPresenterMembersInjector;

  private final Provider<MyOrderContentContract.Model> modelProvider;

  private final Provider<MyOrderContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the image loader that the presenter stores and releases in onDestroy.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyOrderContentPresenter_Factory(
      MembersInjector<MyOrderContentPresenter> myOrderContentPresenterMembersInjector,
      Provider<MyOrderContentContract.Model> modelProvider,
      Provider<MyOrderContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.myOrderContentPresenterMembersInjector = myOrderContentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyOrderContentPresenter get() {
    // injectMembers returns the presenter it was given, so the object returned is the one just
    // constructed.
    return MembersInjectors.injectMembers(
        myOrderContentPresenterMembersInjector,
        new MyOrderContentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor, with identical parameters.
   */
  public static Factory<MyOrderContentPresenter> create(
      MembersInjector<MyOrderContentPresenter> myOrderContentPresenterMembersInjector,
      Provider<MyOrderContentContract.Model> modelProvider,
      Provider<MyOrderContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyOrderContentPresenter_Factory(
        myOrderContentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
