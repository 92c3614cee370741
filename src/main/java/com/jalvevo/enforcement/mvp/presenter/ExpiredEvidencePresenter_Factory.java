/*
 * Creates ExpiredEvidencePresenter instances for dependency injection. It reads the model, view,
 * error handler, application, image loader and app manager from their providers and then runs the
 * members injector on the result. No instance is cached, so each get call yields a new presenter,
 * and any single-instance scope has to come from the component that wraps this factory.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpiredEvidencePresenter_Factory implements Factory<ExpiredEvidencePresenter> {
  /**
   * Runs any member injection on a presenter after it is built, and the same object is returned.
   */
  private final MembersInjector<ExpiredEvidencePresenter> expiredEvidencePresenterMembersInjector;
  /**
   * Supplies the first constructor argument, and the other providers follow in constructor order.
   */
  private final Provider<ExpiredEvidenceContract.Model> modelProvider;
  private final Provider<ExpiredEvidenceContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ExpiredEvidencePresenter_Factory(
      MembersInjector<ExpiredEvidencePresenter> expiredEvidencePresenterMembersInjector,
      Provider<ExpiredEvidenceContract.Model> modelProvider,
      Provider<ExpiredEvidenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // All seven references are only stored here, and no provider is called until get runs.
    this.expiredEvidencePresenterMembersInjector = expiredEvidencePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ExpiredEvidencePresenter get() {
    // The presenter is built from freshly requested dependencies on every call, and the arguments
    // must keep their positions to match the constructor.
    return MembersInjectors.injectMembers(
        expiredEvidencePresenterMembersInjector,
        new ExpiredEvidencePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns a new factory over the given injector and providers.
   */
  public static Factory<ExpiredEvidencePresenter> create(
      MembersInjector<ExpiredEvidencePresenter> expiredEvidencePresenterMembersInjector,
      Provider<ExpiredEvidenceContract.Model> modelProvider,
      Provider<ExpiredEvidenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExpiredEvidencePresenter_Factory(
        expiredEvidencePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
