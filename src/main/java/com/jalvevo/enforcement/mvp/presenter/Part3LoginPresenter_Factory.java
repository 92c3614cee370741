/*
 * Dagger factory that produces a new Part3LoginPresenter on each get() call. It takes one value
 * from each of the six providers, in constructor order, builds the presenter with them, and runs
 * the members injector over the result before returning it. The static create method only wraps
 * the given injector and providers, so no dependency is resolved until get() is called.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.Part3LoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Part3LoginPresenter_Factory implements Factory<Part3LoginPresenter> {
  /**
   * Part3LoginPresenter takes its dependencies through the constructor. This injector is still
   * applied, so any field or method injection the type declares is carried out after construction.
   */
  private final MembersInjector<Part3LoginPresenter> part3LoginPresenterMembersInjector;

  private final Provider<Part3LoginContract.Model> modelProvider;

  private final Provider<Part3LoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public Part3LoginPresenter_Factory(
      MembersInjector<Part3LoginPresenter> part3LoginPresenterMembersInjector,
      Provider<Part3LoginContract.Model> modelProvider,
      Provider<Part3LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.part3LoginPresenterMembersInjector = part3LoginPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public Part3LoginPresenter get() {
    // Each call queries every provider again. The argument order must match the constructor's
    // parameters: model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        part3LoginPresenterMembersInjector,
        new Part3LoginPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that stores its arguments unchanged and queries no provider.
   */
  public static Factory<Part3LoginPresenter> create(
      MembersInjector<Part3LoginPresenter> part3LoginPresenterMembersInjector,
      Provider<Part3LoginContract.Model> modelProvider,
      Provider<Part3LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new Part3LoginPresenter_Factory(
        part3LoginPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
