/*
 * Dagger factory that builds a DataWarnningListPresenter on each get(). It passes one value from
 * each provider to the presenter's injectable constructor and then lets the members injector fill
 * any annotated fields. All inputs are set once at construction, either directly or through
 * create, and nothing is cached between calls.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.DataWarnningListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataWarnningListPresenter_Factory implements Factory<DataWarnningListPresenter> {
  /**
   * Applied after construction, so any field injection sees a fully built presenter.
   */
  private final MembersInjector<DataWarnningListPresenter> dataWarnningListPresenterMembersInjector;

  private final Provider<DataWarnningListContract.Model> modelProvider;

  private final Provider<DataWarnningListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public DataWarnningListPresenter_Factory(
      MembersInjector<DataWarnningListPresenter> dataWarnningListPresenterMembersInjector,
      Provider<DataWarnningListContract.Model> modelProvider,
      Provider<DataWarnningListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataWarnningListPresenterMembersInjector = dataWarnningListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DataWarnningListPresenter get() {
    // Every call asks each provider again and returns a new presenter. The argument order must
    // match the presenter constructor: model, view, error handler, application, image loader, app
    // manager.
    return MembersInjectors.injectMembers(
        dataWarnningListPresenterMembersInjector,
        new DataWarnningListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same arguments as the constructor. It only returns a new factory over them.
   */
  public static Factory<DataWarnningListPresenter> create(
      MembersInjector<DataWarnningListPresenter> dataWarnningListPresenterMembersInjector,
      Provider<DataWarnningListContract.Model> modelProvider,
      Provider<DataWarnningListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DataWarnningListPresenter_Factory(
        dataWarnningListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
