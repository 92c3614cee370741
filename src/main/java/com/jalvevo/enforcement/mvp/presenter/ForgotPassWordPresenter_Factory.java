/*
 * Builds ForgotPassWordPresenter objects for Dagger. get() takes a model, view, error handler,
 * application, image loader and app manager from their providers, constructs the presenter with
 * them, and then runs the stored members injector on the new instance. Every field is set once in
 * the constructor and never changes, and create() is a static wrapper around that constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.ForgotPassWordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgotPassWordPresenter_Factory implements Factory<ForgotPassWordPresenter> {
  /**
   * Runs on every presenter after construction, through MembersInjectors.injectMembers in get().
   */
  private final MembersInjector<ForgotPassWordPresenter> forgotPassWordPresenterMembersInjector;

  /**
   * Each provider is queried again on every get(), so sharing of the model or view between
   * presenters is decided by the providers' own scoping.
   */
  private final Provider<ForgotPassWordContract.Model> modelProvider;

  private final Provider<ForgotPassWordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the seven references as given, without null checks; a missing one fails only on the
   * first get().
   */
  public ForgotPassWordPresenter_Factory(
      MembersInjector<ForgotPassWordPresenter> forgotPassWordPresenterMembersInjector,
      Provider<ForgotPassWordContract.Model> modelProvider,
      Provider<ForgotPassWordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.forgotPassWordPresenterMembersInjector = forgotPassWordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ForgotPassWordPresenter get() {
    // Argument order must match the ForgotPassWordPresenter constructor. Member injection happens
    // only after that constructor has returned, and the injected instance is the one returned.
    return MembersInjectors.injectMembers(
        forgotPassWordPresenterMembersInjector,
        new ForgotPassWordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the same object the public constructor builds, exposed as the Factory interface.
   */
  public static Factory<ForgotPassWordPresenter> create(
      MembersInjector<ForgotPassWordPresenter> forgotPassWordPresenterMembersInjector,
      Provider<ForgotPassWordContract.Model> modelProvider,
      Provider<ForgotPassWordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ForgotPassWordPresenter_Factory(
        forgotPassWordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
