/*
 * Builds CaseListPresenter instances for dependency injection. The constructor stores a members
 * injector plus one provider for each presenter constructor argument. Each get call asks every
 * provider for a value and constructs a new presenter with those values in constructor order. It
 * then passes the presenter through the members injector and returns it. create is a static
 * shortcut to the constructor.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.CaseListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CaseListPresenter_Factory implements Factory<CaseListPresenter> {
  /**
   * Applied to each new presenter after construction, so any field or method injection happens
   * once the constructor has run.
   */
  private final MembersInjector<CaseListPresenter> caseListPresenterMembersInjector;

  private final Provider<CaseListContract.Model> modelProvider;

  private final Provider<CaseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CaseListPresenter_Factory(
      MembersInjector<CaseListPresenter> caseListPresenterMembersInjector,
      Provider<CaseListContract.Model> modelProvider,
      Provider<CaseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.caseListPresenterMembersInjector = caseListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * No instance is cached here, so every call yields a new presenter and queries all six providers
   * again.
   */
  @Override
  public CaseListPresenter get() {
    return MembersInjectors.injectMembers(
        caseListPresenterMembersInjector,
        new CaseListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments as the constructor, in the same order, and wraps them in a new
   * factory.
   */
  public static Factory<CaseListPresenter> create(
      MembersInjector<CaseListPresenter> caseListPresenterMembersInjector,
      Provider<CaseListContract.Model> modelProvider,
      Provider<CaseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CaseListPresenter_Factory(
        caseListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
