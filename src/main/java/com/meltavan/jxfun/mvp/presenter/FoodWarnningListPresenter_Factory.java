/*
 * Dagger Factory that builds FoodWarnningListPresenter instances from six providers and then
 * applies a members injector to each new instance. Every get call asks each provider for a fresh
 * value and creates a new presenter, so any single-instance scoping has to come from outside this
 * class. The providers are passed to the presenter constructor in the same order as its
 * parameters.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.FoodWarnningListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoodWarnningListPresenter_Factory implements Factory<FoodWarnningListPresenter> {
  private final MembersInjector<FoodWarnningListPresenter>
      foodWarnningListPresenterMembersInjector;

  private final Provider<FoodWarnningListContract.Model> modelProvider;

  private final Provider<FoodWarnningListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FoodWarnningListPresenter_Factory(
      MembersInjector<FoodWarnningListPresenter> foodWarnningListPresenterMembersInjector,
      Provider<FoodWarnningListContract.Model> modelProvider,
      Provider<FoodWarnningListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.foodWarnningListPresenterMembersInjector = foodWarnningListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FoodWarnningListPresenter get() {
    // Provider values are fetched in constructor argument order (model, view, error handler,
    // application, image loader, app manager), and injectMembers returns the same instance it was
    // given after injecting it.
    return MembersInjectors.injectMembers(
        foodWarnningListPresenterMembersInjector,
        new FoodWarnningListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor, keeping the same
   * parameter order.
   */
  public static Factory<FoodWarnningListPresenter> create(
      MembersInjector<FoodWarnningListPresenter> foodWarnningListPresenterMembersInjector,
      Provider<FoodWarnningListContract.Model> modelProvider,
      Provider<FoodWarnningListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FoodWarnningListPresenter_Factory(
        foodWarnningListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
