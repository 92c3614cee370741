/*
 * Supplies DesktopCurrentPresenter objects to the dependency graph. The constructor stores a
 * members injector and one provider for each presenter constructor argument. Each get() call asks
 * every provider for a value, builds a new presenter from those values, and passes it through the
 * members injector before returning it. create is a static route to the same constructor, so both
 * ways of building the factory behave the same.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.DesktopCurrentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DesktopCurrentPresenter_Factory implements Factory<DesktopCurrentPresenter> {
  /**
   * Applied after construction to fill in any injected members of the presenter;
   * MembersInjectors.injectMembers returns the same instance it was given.
   */
  private final MembersInjector<DesktopCurrentPresenter> desktopCurrentPresenterMembersInjector;

  /**
   * Each provider is queried once per get() call and never when the factory is built, so
   * dependencies are resolved only when a presenter is requested.
   */
  private final Provider<DesktopCurrentContract.Model> modelProvider;

  private final Provider<DesktopCurrentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DesktopCurrentPresenter_Factory(
      MembersInjector<DesktopCurrentPresenter> desktopCurrentPresenterMembersInjector,
      Provider<DesktopCurrentContract.Model> modelProvider,
      Provider<DesktopCurrentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.desktopCurrentPresenterMembersInjector = desktopCurrentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DesktopCurrentPresenter get() {
    // Java evaluates arguments left to right, so the providers are consulted in the order model,
    // view, error handler, application, image loader, app manager. Nothing is cached here, so two
    // get() calls yield two distinct presenters.
    return MembersInjectors.injectMembers(
        desktopCurrentPresenterMembersInjector,
        new DesktopCurrentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments in the same order as the constructor and only forwards them.
   */
  public static Factory<DesktopCurrentPresenter> create(
      MembersInjector<DesktopCurrentPresenter> desktopCurrentPresenterMembersInjector,
      Provider<DesktopCurrentContract.Model> modelProvider,
      Provider<DesktopCurrentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DesktopCurrentPresenter_Factory(
        desktopCurrentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
