/*
 * Dagger Factory for HomeServiceNewPresenter. It holds a members injector and six providers, one
 * for each constructor argument. get resolves each provider once, passes the results to the
 * constructor, applies the injector to the new object and returns it. The static create method
 * only forwards its arguments to the constructor. Because get caches nothing, calling it twice
 * yields two separate presenters.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.HomeServiceNewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeServiceNewPresenter_Factory implements Factory<HomeServiceNewPresenter> {
  /**
   * Applied to every new presenter after construction, before get returns it.
   */
  private final MembersInjector<HomeServiceNewPresenter> homeServiceNewPresenterMembersInjector;

  /**
   * Read only when get runs, so the model instance is resolved per call.
   */
  private final Provider<HomeServiceNewContract.Model> modelProvider;

  private final Provider<HomeServiceNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeServiceNewPresenter_Factory(
      MembersInjector<HomeServiceNewPresenter> homeServiceNewPresenterMembersInjector,
      Provider<HomeServiceNewContract.Model> modelProvider,
      Provider<HomeServiceNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homeServiceNewPresenterMembersInjector = homeServiceNewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Providers are called in the presenter constructor's parameter order: model, view, handler,
   * application, image loader, app manager.
   */
  @Override
  public HomeServiceNewPresenter get() {
    // injectMembers returns the instance it received, after injecting its members.
    return MembersInjectors.injectMembers(
        homeServiceNewPresenterMembersInjector,
        new HomeServiceNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that is equivalent to the constructor, taking the arguments in the same order.
   */
  public static Factory<HomeServiceNewPresenter> create(
      MembersInjector<HomeServiceNewPresenter> homeServiceNewPresenterMembersInjector,
      Provider<HomeServiceNewContract.Model> modelProvider,
      Provider<HomeServiceNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeServiceNewPresenter_Factory(
        homeServiceNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
