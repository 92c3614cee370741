/*
 * Supplies PushTaskListPresenter instances for dependency injection. Each get() pulls a model,
 * view, error handler, Application, ImageLoader and AppManager from their providers and builds a
 * new presenter with them. It then runs the members injector on that presenter. The static create
 * method builds the same factory from the same seven arguments.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.PushTaskListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushTaskListPresenter_Factory implements Factory<PushTaskListPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods.
   * MembersInjectors.injectMembers hands back the presenter it was given.
   */
  private final MembersInjector<PushTaskListPresenter> pushTaskListPresenterMembersInjector;

  /**
   * Every get() asks each provider again, so whether two presenters share a model or view depends
   * on these providers, not on this factory.
   */
  private final Provider<PushTaskListContract.Model> modelProvider;

  private final Provider<PushTaskListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PushTaskListPresenter_Factory(
      MembersInjector<PushTaskListPresenter> pushTaskListPresenterMembersInjector,
      Provider<PushTaskListContract.Model> modelProvider,
      Provider<PushTaskListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.pushTaskListPresenterMembersInjector = pushTaskListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The providers are read in the presenter constructor's parameter order: model, view, handler,
   * application, image loader, app manager.
   */
  @Override
  public PushTaskListPresenter get() {
    return MembersInjectors.injectMembers(
        pushTaskListPresenterMembersInjector,
        new PushTaskListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Gives the same result as the constructor but exposes only the Factory interface.
   */
  public static Factory<PushTaskListPresenter> create(
      MembersInjector<PushTaskListPresenter> pushTaskListPresenterMembersInjector,
      Provider<PushTaskListContract.Model> modelProvider,
      Provider<PushTaskListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PushTaskListPresenter_Factory(
        pushTaskListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
