/*
 * Produces RandomCompanyDetailPresenter instances for the dependency graph. A members injector and
 * six providers, one for each presenter constructor parameter, are captured once. Each get() asks
 * every provider for a value, builds a presenter with them, and runs member injection on it before
 * handing it out. Nothing is cached, so every request creates a separate presenter.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.RandomCompanyDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RandomCompanyDetailPresenter_Factory implements Factory<RandomCompanyDetailPresenter> {
  /**
   * Completes injection on each presenter after construction, covering members that are not
   * constructor parameters.
   */
  private final MembersInjector<RandomCompanyDetailPresenter> randomCompanyDetailPresenterMembersInjector;

  private final Provider<RandomCompanyDetailContract.Model> modelProvider;

  private final Provider<RandomCompanyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the arguments unchanged. The providers are consulted lazily, one value each per get()
   * call.
   */
  public RandomCompanyDetailPresenter_Factory(
      MembersInjector<RandomCompanyDetailPresenter> randomCompanyDetailPresenterMembersInjector,
      Provider<RandomCompanyDetailContract.Model> modelProvider,
      Provider<RandomCompanyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.randomCompanyDetailPresenterMembersInjector = randomCompanyDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RandomCompanyDetailPresenter get() {
    // The constructor arguments follow its order of model, view, error handler, application, image
    // loader and app manager. injectMembers then returns the same newly built presenter once its
    // members are injected.
    return MembersInjectors.injectMembers(randomCompanyDetailPresenterMembersInjector, new RandomCompanyDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static shortcut that wraps the public constructor and exposes the result only through the
   * Factory interface.
   */
  public static Factory<RandomCompanyDetailPresenter> create(
      MembersInjector<RandomCompanyDetailPresenter> randomCompanyDetailPresenterMembersInjector,
      Provider<RandomCompanyDetailContract.Model> modelProvider,
      Provider<RandomCompanyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RandomCompanyDetailPresenter_Factory(randomCompanyDetailPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
