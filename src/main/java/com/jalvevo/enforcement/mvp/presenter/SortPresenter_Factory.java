/*
 * Dagger factory that builds SortPresenter instances. It stores one provider for each constructor
 * argument and one members injector. Each get() asks every provider for a value, passes those
 * values to the constructor in its parameter order, and then runs members injection on the new
 * presenter. create is a static shortcut that builds the factory from the same seven arguments.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.SortContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state besides the final providers, so one factory can produce any number of presenters.
 */
public final class SortPresenter_Factory implements Factory<SortPresenter> {
  private final MembersInjector<SortPresenter> sortPresenterMembersInjector;

  private final Provider<SortContract.Model> modelProvider;

  private final Provider<SortContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SortPresenter_Factory(
      MembersInjector<SortPresenter> sortPresenterMembersInjector,
      Provider<SortContract.Model> modelProvider,
      Provider<SortContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sortPresenterMembersInjector = sortPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The providers are called in the constructor's parameter order. Members injection runs only
   * after construction, so any field it fills is not set while the constructor is running.
   */
  @Override
  public SortPresenter get() {
    return MembersInjectors.injectMembers(
        sortPresenterMembersInjector,
        new SortPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Builds a new factory from the same arguments as the constructor and adds no caching of its
   * own.
   */
  public static Factory<SortPresenter> create(
      MembersInjector<SortPresenter> sortPresenterMembersInjector,
      Provider<SortContract.Model> modelProvider,
      Provider<SortContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SortPresenter_Factory(
        sortPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
