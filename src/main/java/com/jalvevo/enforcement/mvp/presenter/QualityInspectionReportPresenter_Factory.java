/*
 * Creates QualityInspectionReportPresenter objects when the injection graph asks for one. The
 * constructor keeps a members injector and six providers matching the presenter constructor's
 * parameters. Each get() call takes one value from every provider, constructs a presenter, runs
 * the members injector on it and returns that object. create is a static helper with the same
 * parameters that returns a new factory.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QualityInspectionReportPresenter_Factory
  implements Factory<QualityInspectionReportPresenter>
{
  /**
   * Finishes the presenter after construction; get() returns the object it hands back.
   */
  private final MembersInjector<QualityInspectionReportPresenter> qualityInspectionReportPresenterMembersInjector;
  private final Provider<QualityInspectionReportContract.Model> modelProvider;
  private final Provider<QualityInspectionReportContract.View> rootViewProvider;
  /**
   * Feeds the presenter's ErrorHandleSubscriber, which receives request failures.
   */
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public QualityInspectionReportPresenter_Factory(MembersInjector<QualityInspectionReportPresenter> qualityInspectionReportPresenterMembersInjector, Provider<QualityInspectionReportContract.Model> modelProvider, Provider<QualityInspectionReportContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.qualityInspectionReportPresenterMembersInjector = qualityInspectionReportPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * No instance is kept, so two calls yield two presenters, each with its own row list and adapter
   * slot.
   */
  @Override
  public QualityInspectionReportPresenter get()
  {
    return MembersInjectors.injectMembers(this.qualityInspectionReportPresenterMembersInjector, new QualityInspectionReportPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the new factory.
   */
  public static Factory<QualityInspectionReportPresenter> create(MembersInjector<QualityInspectionReportPresenter> injector, Provider<QualityInspectionReportContract.Model> modelProvider, Provider<QualityInspectionReportContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new QualityInspectionReportPresenter_Factory(injector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
