/*
 * Dagger Factory that builds HomeServiceDetailPresenter. It keeps one Provider for each
 * constructor parameter, plus a members injector. get asks each provider for a value in
 * constructor order, constructs the presenter, runs the injector on it and returns it. create is a
 * static shortcut that wraps the same seven arguments in a new factory. Apart from these final
 * fields no state is kept, so every get call produces a new presenter instance.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.HomeServiceDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeServiceDetailPresenter_Factory implements Factory<HomeServiceDetailPresenter> {
  /**
   * Runs on each freshly built presenter to fill any injected members that the constructor does
   * not set.
   */
  private final MembersInjector<HomeServiceDetailPresenter> homeServiceDetailPresenterMembersInjector;

  /**
   * The providers are queried only inside get, not when the factory is created.
   */
  private final Provider<HomeServiceDetailContract.Model> modelProvider;

  private final Provider<HomeServiceDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeServiceDetailPresenter_Factory(
      MembersInjector<HomeServiceDetailPresenter>
          homeServiceDetailPresenterMembersInjector,
      Provider<HomeServiceDetailContract.Model> modelProvider,
      Provider<HomeServiceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homeServiceDetailPresenterMembersInjector =
        homeServiceDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every provider's get is called once per invocation. The presenter receives whatever instances
   * those providers return at that moment.
   */
  @Override
  public HomeServiceDetailPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        homeServiceDetailPresenterMembersInjector,
        new HomeServiceDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor, and the arguments must follow the same
   * order.
   */
  public static Factory<HomeServiceDetailPresenter> create(
      MembersInjector<HomeServiceDetailPresenter>
          homeServiceDetailPresenterMembersInjector,
      Provider<HomeServiceDetailContract.Model> modelProvider,
      Provider<HomeServiceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeServiceDetailPresenter_Factory(
        homeServiceDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
