/*
 * Supplies QualityInspectionLicencePresenter instances for dependency injection. Each get() takes
 * the model, view, error handler, Application, ImageLoader and AppManager from their providers and
 * passes them to a new presenter. It then runs the members injector on that presenter before
 * returning it. create is a static route to the same factory, taking the same seven arguments as
 * the constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionLicenceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QualityInspectionLicencePresenter_Factory implements Factory<QualityInspectionLicencePresenter> {
  /**
   * Runs after the constructor on each new presenter. MembersInjectors.injectMembers returns that
   * same presenter.
   */
  private final MembersInjector<QualityInspectionLicencePresenter> qualityInspectionLicencePresenterMembersInjector;

  /**
   * Each provider is read on every get(), so sharing of the model or view across presenters is
   * decided by the providers.
   */
  private final Provider<QualityInspectionLicenceContract.Model> modelProvider;

  private final Provider<QualityInspectionLicenceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QualityInspectionLicencePresenter_Factory(
      MembersInjector<QualityInspectionLicencePresenter>
          qualityInspectionLicencePresenterMembersInjector,
      Provider<QualityInspectionLicenceContract.Model> modelProvider,
      Provider<QualityInspectionLicenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.qualityInspectionLicencePresenterMembersInjector =
        qualityInspectionLicencePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A fresh presenter is built on each call. The arguments follow the presenter constructor's
   * order: model, view, handler, application, image loader, app manager.
   */
  @Override
  public QualityInspectionLicencePresenter get() {
    return MembersInjectors.injectMembers(
        qualityInspectionLicencePresenterMembersInjector,
        new QualityInspectionLicencePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same factory as the constructor gives, typed as the Factory interface.
   */
  public static Factory<QualityInspectionLicencePresenter> create(
      MembersInjector<QualityInspectionLicencePresenter>
          qualityInspectionLicencePresenterMembersInjector,
      Provider<QualityInspectionLicenceContract.Model> modelProvider,
      Provider<QualityInspectionLicenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QualityInspectionLicencePresenter_Factory(
        qualityInspectionLicencePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
