/*
 * Dagger factory producing a fresh SecurityPresenter per get() call. It takes one value from each
 * of six providers in constructor order, builds the presenter and runs the members injector on it
 * before returning it. The static create method is a shorthand for the constructor, typed as the
 * Factory interface.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.SecurityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecurityPresenter_Factory implements Factory<SecurityPresenter> {
  /**
   * Fills injectable fields and methods of each presenter after it is constructed.
   */
  private final MembersInjector<SecurityPresenter> securityPresenterMembersInjector;

  /**
   * One provider per constructor parameter, each asked for a value on every get().
   */
  private final Provider<SecurityContract.Model> modelProvider;

  private final Provider<SecurityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SecurityPresenter_Factory(
      MembersInjector<SecurityPresenter> securityPresenterMembersInjector,
      Provider<SecurityContract.Model> modelProvider,
      Provider<SecurityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the collaborators as given; no provider is called here.
    this.securityPresenterMembersInjector = securityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SecurityPresenter get() {
    // The object returned is the one injectMembers hands back, already constructed and
    // member-injected.
    return MembersInjectors.injectMembers(
        securityPresenterMembersInjector,
        new SecurityPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Builds the factory without constructing any presenter.
   */
  public static Factory<SecurityPresenter> create(
      MembersInjector<SecurityPresenter> securityPresenterMembersInjector,
      Provider<SecurityContract.Model> modelProvider,
      Provider<SecurityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SecurityPresenter_Factory(
        securityPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
