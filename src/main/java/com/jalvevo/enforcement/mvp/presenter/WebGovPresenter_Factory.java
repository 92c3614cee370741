/*
 * Builds a new WebGovPresenter on each get call for Dagger. It pulls one value from each of the
 * six providers, passes them to the constructor, then runs the members injector on the new
 * instance. The factory holds the providers rather than their values, so each get asks them afresh
 * and receives whatever scoping they apply.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.WebGovContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebGovPresenter_Factory implements Factory<WebGovPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<WebGovPresenter> webGovPresenterMembersInjector;

  private final Provider<WebGovContract.Model> modelProvider;

  private final Provider<WebGovContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the seven references; nothing is resolved until get.
   */
  public WebGovPresenter_Factory(
      MembersInjector<WebGovPresenter> webGovPresenterMembersInjector,
      Provider<WebGovContract.Model> modelProvider,
      Provider<WebGovContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.webGovPresenterMembersInjector = webGovPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WebGovPresenter get() {
    // Providers are read in the constructor's parameter order, and injectMembers hands back the
    // same instance after injecting it.
    return MembersInjectors.injectMembers(
        webGovPresenterMembersInjector,
        new WebGovPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor that takes the same seven arguments in the same order
   * and returns the factory typed as Factory<WebGovPresenter>.
   */
  public static Factory<WebGovPresenter> create(
      MembersInjector<WebGovPresenter> webGovPresenterMembersInjector,
      Provider<WebGovContract.Model> modelProvider,
      Provider<WebGovContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebGovPresenter_Factory(
        webGovPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
