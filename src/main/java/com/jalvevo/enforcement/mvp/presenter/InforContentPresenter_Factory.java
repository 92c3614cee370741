/*
 * Dagger Factory for InforContentPresenter: get() asks each of the six providers for a value,
 * passes them to the presenter constructor in its parameter order, then hands the new presenter to
 * the members injector before returning it. create is a static shortcut to the constructor with
 * the same arguments.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.InforContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InforContentPresenter_Factory implements Factory<InforContentPresenter> {
  /**
   * Applied to every presenter after construction to fill any injected members it declares.
   */
  private final MembersInjector<InforContentPresenter> inforContentPresenterMembersInjector;

  private final Provider<InforContentContract.Model> modelProvider;

  private final Provider<InforContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public InforContentPresenter_Factory(
      MembersInjector<InforContentPresenter> inforContentPresenterMembersInjector,
      Provider<InforContentContract.Model> modelProvider,
      Provider<InforContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.inforContentPresenterMembersInjector = inforContentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public InforContentPresenter get() {
    // Each call builds a new presenter and calls get() on every provider, so any reuse of
    // instances comes from the providers, not from this class.
    return MembersInjectors.injectMembers(
        inforContentPresenterMembersInjector,
        new InforContentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the Factory interface type, so callers depend only on Factory<InforContentPresenter>
   * and not on this class.
   */
  public static Factory<InforContentPresenter> create(
      MembersInjector<InforContentPresenter> inforContentPresenterMembersInjector,
      Provider<InforContentContract.Model> modelProvider,
      Provider<InforContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InforContentPresenter_Factory(
        inforContentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
