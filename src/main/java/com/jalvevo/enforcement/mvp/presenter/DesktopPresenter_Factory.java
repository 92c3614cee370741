/*
 * Builds DesktopPresenter instances for the dependency graph. It keeps a members injector and six
 * providers, one per DesktopPresenter constructor parameter. get() draws a value from each
 * provider, constructs the presenter and runs the members injector on it. The static create method
 * is a thin wrapper over the constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.DesktopContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DesktopPresenter_Factory implements Factory<DesktopPresenter> {
  /**
   * Run over each new presenter once its constructor has finished, so injected members are set
   * after the constructor arguments have been stored.
   */
  private final MembersInjector<DesktopPresenter> desktopPresenterMembersInjector;

  /**
   * Providers are stored, not resolved, when the factory is built; resolution happens only inside
   * get().
   */
  private final Provider<DesktopContract.Model> modelProvider;

  private final Provider<DesktopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DesktopPresenter_Factory(
      MembersInjector<DesktopPresenter> desktopPresenterMembersInjector,
      Provider<DesktopContract.Model> modelProvider,
      Provider<DesktopContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.desktopPresenterMembersInjector = desktopPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DesktopPresenter get() {
    // A new DesktopPresenter is created on every call, and this method keeps no instance between
    // calls. The providers are asked in argument order, model first and app manager last.
    return MembersInjectors.injectMembers(
        desktopPresenterMembersInjector,
        new DesktopPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards its seven arguments unchanged to the constructor.
   */
  public static Factory<DesktopPresenter> create(
      MembersInjector<DesktopPresenter> desktopPresenterMembersInjector,
      Provider<DesktopContract.Model> modelProvider,
      Provider<DesktopContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DesktopPresenter_Factory(
        desktopPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
