/*
 * Dagger factory that makes a new DalyCheckResultListPresenter on each get(). It resolves each of
 * the six providers in the presenter's constructor order, builds the presenter, and then runs the
 * members injector over it, so field injection happens after the constructor. The injector and
 * providers are fixed when the factory is built, through the constructor or the static create
 * method, and the factory keeps no other state.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.DalyCheckResultListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DalyCheckResultListPresenter_Factory implements Factory<DalyCheckResultListPresenter> {
  /**
   * Run on each presenter after its constructor returns, so injected fields are filled only once
   * the constructor arguments are in place.
   */
  private final MembersInjector<DalyCheckResultListPresenter> dalyCheckResultListPresenterMembersInjector;

  private final Provider<DalyCheckResultListContract.Model> modelProvider;

  private final Provider<DalyCheckResultListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is called until get(), so building the factory
   * resolves no dependencies.
   */
  public DalyCheckResultListPresenter_Factory(
      MembersInjector<DalyCheckResultListPresenter> dalyCheckResultListPresenterMembersInjector,
      Provider<DalyCheckResultListContract.Model> modelProvider,
      Provider<DalyCheckResultListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.dalyCheckResultListPresenterMembersInjector = dalyCheckResultListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DalyCheckResultListPresenter get() {
    // Every call resolves every provider again and returns a fresh presenter. Whether the model,
    // view, handler and the rest are shared between presenters depends on how those providers are
    // scoped, not on this factory.
    return MembersInjectors.injectMembers(
        dalyCheckResultListPresenterMembersInjector,
        new DalyCheckResultListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor with the same arguments in the same order.
   */
  public static Factory<DalyCheckResultListPresenter> create(
      MembersInjector<DalyCheckResultListPresenter> dalyCheckResultListPresenterMembersInjector,
      Provider<DalyCheckResultListContract.Model> modelProvider,
      Provider<DalyCheckResultListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DalyCheckResultListPresenter_Factory(
        dalyCheckResultListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
