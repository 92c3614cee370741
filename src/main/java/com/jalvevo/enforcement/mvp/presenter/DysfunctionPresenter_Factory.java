/*
 * Produces DysfunctionPresenter objects for the dependency graph. Six providers, one per
 * constructor parameter, and a members injector are stored when the factory is built. Each get()
 * resolves all six, calls the presenter constructor and then applies the members injector to the
 * result. create offers a static path to the same constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.DysfunctionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DysfunctionPresenter_Factory implements Factory<DysfunctionPresenter> {
  /**
   * Used after construction, so any members it injects are set once the constructor has already
   * stored its arguments.
   */
  private final MembersInjector<DysfunctionPresenter> dysfunctionPresenterMembersInjector;

  /**
   * None of the providers is called until get(), so each dependency is resolved when a presenter
   * is created rather than when the factory is built.
   */
  private final Provider<DysfunctionContract.Model> modelProvider;

  private final Provider<DysfunctionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DysfunctionPresenter_Factory(
      MembersInjector<DysfunctionPresenter> dysfunctionPresenterMembersInjector,
      Provider<DysfunctionContract.Model> modelProvider,
      Provider<DysfunctionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.dysfunctionPresenterMembersInjector = dysfunctionPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DysfunctionPresenter get() {
    // Every call returns a separate DysfunctionPresenter with its own mLists and adapter, since
    // this method keeps nothing between calls. Providers are read in parameter order, from model
    // to app manager.
    return MembersInjectors.injectMembers(
        dysfunctionPresenterMembersInjector,
        new DysfunctionPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only forwards its arguments, in constructor order, to a new factory.
   */
  public static Factory<DysfunctionPresenter> create(
      MembersInjector<DysfunctionPresenter> dysfunctionPresenterMembersInjector,
      Provider<DysfunctionContract.Model> modelProvider,
      Provider<DysfunctionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DysfunctionPresenter_Factory(
        dysfunctionPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
