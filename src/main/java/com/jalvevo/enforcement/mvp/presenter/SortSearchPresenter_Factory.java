/*
 * Dagger factory for SortSearchPresenter. It holds a members injector and one provider for each of
 * the six constructor arguments. Each get() pulls a value from every provider, calls the
 * constructor with them in declaration order, and passes the new instance through the members
 * injector before returning it. The static create method is a plain shortcut for the constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.SortSearchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are final and are set once in the constructor, so the factory itself never changes
 * after creation.
 */
public final class SortSearchPresenter_Factory implements Factory<SortSearchPresenter> {
  private final MembersInjector<SortSearchPresenter> sortSearchPresenterMembersInjector;

  private final Provider<SortSearchContract.Model> modelProvider;

  private final Provider<SortSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SortSearchPresenter_Factory(
      MembersInjector<SortSearchPresenter> sortSearchPresenterMembersInjector,
      Provider<SortSearchContract.Model> modelProvider,
      Provider<SortSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sortSearchPresenterMembersInjector = sortSearchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call builds a new presenter. Whether provided values are shared depends on the
   * providers' own scope, not on this method.
   */
  @Override
  public SortSearchPresenter get() {
    return MembersInjectors.injectMembers(
        sortSearchPresenterMembersInjector,
        new SortSearchPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static Factory<SortSearchPresenter> create(
      MembersInjector<SortSearchPresenter> sortSearchPresenterMembersInjector,
      Provider<SortSearchContract.Model> modelProvider,
      Provider<SortSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SortSearchPresenter_Factory(
        sortSearchPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
