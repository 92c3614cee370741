/*
 * Creates ExpiredEvidencePostPresenter instances for dependency injection. It takes each
 * constructor argument from its Provider and then runs the members injector on the new object.
 * create only wraps the seven arguments in a factory. Each get call asks every provider again and
 * builds a fresh presenter, so keeping one presenter per activity depends on the component that
 * holds this factory.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidencePostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpiredEvidencePostPresenter_Factory implements Factory<ExpiredEvidencePostPresenter> {
  /**
   * Applies field and method injection after construction, and MembersInjectors.injectMembers
   * returns the same instance it was given.
   */
  private final MembersInjector<ExpiredEvidencePostPresenter> expiredEvidencePostPresenterMembersInjector;
  /**
   * Each Provider supplies one presenter constructor parameter, and they are kept in the
   * constructor's order.
   */
  private final Provider<ExpiredEvidencePostContract.Model> modelProvider;
  private final Provider<ExpiredEvidencePostContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ExpiredEvidencePostPresenter_Factory(
      MembersInjector<ExpiredEvidencePostPresenter> expiredEvidencePostPresenterMembersInjector,
      Provider<ExpiredEvidencePostContract.Model> modelProvider,
      Provider<ExpiredEvidencePostContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.expiredEvidencePostPresenterMembersInjector = expiredEvidencePostPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ExpiredEvidencePostPresenter get() {
    // Arguments are passed by position, so any change to the presenter's constructor has to be
    // matched here.
    return MembersInjectors.injectMembers(
        expiredEvidencePostPresenterMembersInjector,
        new ExpiredEvidencePostPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that stores the injector and providers without calling any of them, so no
   * dependency is created until get runs.
   */
  public static Factory<ExpiredEvidencePostPresenter> create(
      MembersInjector<ExpiredEvidencePostPresenter> expiredEvidencePostPresenterMembersInjector,
      Provider<ExpiredEvidencePostContract.Model> modelProvider,
      Provider<ExpiredEvidencePostContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExpiredEvidencePostPresenter_Factory(
        expiredEvidencePostPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
