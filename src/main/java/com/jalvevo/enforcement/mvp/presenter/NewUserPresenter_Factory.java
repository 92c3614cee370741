/*
 * Supplies NewUserPresenter objects to dependency injection. Construction, directly or through
 * create, just records a members injector and six Providers; get() reads one value from each
 * Provider, builds the presenter with them in constructor order, runs the members injector over it
 * and returns it. No instance is kept, so every get() produces a new presenter.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.NewUserContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewUserPresenter_Factory implements Factory<NewUserPresenter> {
  private final MembersInjector<NewUserPresenter> newUserPresenterMembersInjector;

  /**
   * Each Provider is queried on every get(), not once at construction, so values are resolved at
   * the moment a presenter is built.
   */
  private final Provider<NewUserContract.Model> modelProvider;

  private final Provider<NewUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewUserPresenter_Factory(
      MembersInjector<NewUserPresenter> newUserPresenterMembersInjector,
      Provider<NewUserContract.Model> modelProvider,
      Provider<NewUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.newUserPresenterMembersInjector = newUserPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The six values are read in the order the presenter constructor declares them: model, view,
   * error handler, application, image loader, app manager; injectMembers returns the very object
   * it was given.
   */
  @Override
  public NewUserPresenter get() {
    return MembersInjectors.injectMembers(
        newUserPresenterMembersInjector,
        new NewUserPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut equal to the constructor, exposing the result only as a Factory of
   * NewUserPresenter.
   */
  public static Factory<NewUserPresenter> create(
      MembersInjector<NewUserPresenter> newUserPresenterMembersInjector,
      Provider<NewUserContract.Model> modelProvider,
      Provider<NewUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewUserPresenter_Factory(
        newUserPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
