/*
 * Produces NoticePresenter objects for dependency injection. Creating the factory, directly or via
 * create, only saves a members injector and six Providers; each get() pulls one value from every
 * Provider, constructs a NoticePresenter with them in the order its constructor takes, applies the
 * members injector and returns the object. Nothing is stored between calls, so each get() returns
 * a fresh presenter.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.NoticeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final MembersInjector<NoticePresenter> noticePresenterMembersInjector;

  /**
   * Providers are held instead of resolved values, so the lookup of each dependency is deferred
   * until get() is called.
   */
  private final Provider<NoticeContract.Model> modelProvider;

  private final Provider<NoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoticePresenter_Factory(
      MembersInjector<NoticePresenter> noticePresenterMembersInjector,
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noticePresenterMembersInjector = noticePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Values go to the NoticePresenter constructor as model, view, error handler, application, image
   * loader and app manager, matching its parameter order; injectMembers returns the same instance
   * after injecting it.
   */
  @Override
  public NoticePresenter get() {
    return MembersInjectors.injectMembers(
        noticePresenterMembersInjector,
        new NoticePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor with identical arguments, returning the new factory
   * through the Factory interface.
   */
  public static Factory<NoticePresenter> create(
      MembersInjector<NoticePresenter> noticePresenterMembersInjector,
      Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoticePresenter_Factory(
        noticePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
