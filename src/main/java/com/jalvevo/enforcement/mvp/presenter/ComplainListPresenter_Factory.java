/*
 * Supplies ComplainListPresenter instances for dependency injection. The factory keeps one
 * Provider for each constructor argument plus a MembersInjector. On each get() it reads every
 * provider, constructs the presenter, and applies member injection to that object before returning
 * it. The static create method builds the factory from the same seven arguments.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.ComplainListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComplainListPresenter_Factory implements Factory<ComplainListPresenter> {
  /**
   * Run on each new presenter after construction, so member injection comes after the constructor
   * arguments are set.
   */
  private final MembersInjector<ComplainListPresenter> complainListPresenterMembersInjector;

  private final Provider<ComplainListContract.Model> modelProvider;

  private final Provider<ComplainListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ComplainListPresenter_Factory(
      MembersInjector<ComplainListPresenter> complainListPresenterMembersInjector,
      Provider<ComplainListContract.Model> modelProvider,
      Provider<ComplainListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.complainListPresenterMembersInjector = complainListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call queries each provider again and constructs a new presenter. The object returned is
   * the one that was just injected. Provider order must match the constructor: model, view,
   * handler, application, image loader, then app manager.
   */
  @Override
  public ComplainListPresenter get() {
    return MembersInjectors.injectMembers(
        complainListPresenterMembersInjector,
        new ComplainListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor that passes its arguments through in the same order.
   */
  public static Factory<ComplainListPresenter> create(
      MembersInjector<ComplainListPresenter> complainListPresenterMembersInjector,
      Provider<ComplainListContract.Model> modelProvider,
      Provider<ComplainListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ComplainListPresenter_Factory(
        complainListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
