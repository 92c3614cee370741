/*
 * Builds CdtWarnningListPresenter instances for dependency injection. It holds a members injector
 * and one provider per presenter constructor argument. Each get call pulls a fresh value from
 * every provider and constructs a new presenter with them in constructor order. It then runs the
 * members injector on that presenter before returning it. The static create method wraps the same
 * seven arguments in a new factory.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.CdtWarnningListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CdtWarnningListPresenter_Factory implements Factory<CdtWarnningListPresenter> {
  /**
   * Run on each presenter right after its constructor, so any member injection sees a fully built
   * object.
   */
  private final MembersInjector<CdtWarnningListPresenter>
      cdtWarnningListPresenterMembersInjector;

  private final Provider<CdtWarnningListContract.Model> modelProvider;

  private final Provider<CdtWarnningListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CdtWarnningListPresenter_Factory(
      MembersInjector<CdtWarnningListPresenter> cdtWarnningListPresenterMembersInjector,
      Provider<CdtWarnningListContract.Model> modelProvider,
      Provider<CdtWarnningListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.cdtWarnningListPresenterMembersInjector = cdtWarnningListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Nothing is cached, so two calls produce two separate presenters, each with its own list and
   * adapter.
   */
  @Override
  public CdtWarnningListPresenter get() {
    return MembersInjectors.injectMembers(
        cdtWarnningListPresenterMembersInjector,
        new CdtWarnningListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Argument order matches the constructor exactly. Swapping two providers of the same type here
   * would pass them silently into the wrong slots.
   */
  public static Factory<CdtWarnningListPresenter> create(
      MembersInjector<CdtWarnningListPresenter> cdtWarnningListPresenterMembersInjector,
      Provider<CdtWarnningListContract.Model> modelProvider,
      Provider<CdtWarnningListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CdtWarnningListPresenter_Factory(
        cdtWarnningListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
