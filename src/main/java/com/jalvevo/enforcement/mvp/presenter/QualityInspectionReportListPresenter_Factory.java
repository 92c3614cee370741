/*
 * Supplies QualityInspectionReportListPresenter objects to the injection graph. It holds seven
 * dependencies: a members injector and a provider for each of the presenter's six constructor
 * arguments. get() reads every provider, builds a new presenter, passes it through the members
 * injector and returns it. Each call therefore yields a separate instance unless an outer scope
 * caches it. create mirrors the constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionReportListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QualityInspectionReportListPresenter_Factory
  implements Factory<QualityInspectionReportListPresenter>
{
  /**
   * Runs after the constructor finishes, on the object that get() returns.
   */
  private final MembersInjector<QualityInspectionReportListPresenter> qualityInspectionReportListPresenterMembersInjector;
  private final Provider<QualityInspectionReportListContract.Model> modelProvider;
  /**
   * Supplies the view handed to BasePresenter, which the presenter checks for null before each
   * update.
   */
  private final Provider<QualityInspectionReportListContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public QualityInspectionReportListPresenter_Factory(MembersInjector<QualityInspectionReportListPresenter> qualityInspectionReportListPresenterMembersInjector, Provider<QualityInspectionReportListContract.Model> modelProvider, Provider<QualityInspectionReportListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.qualityInspectionReportListPresenterMembersInjector = qualityInspectionReportListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Providers are asked in declared order, and each call builds a new presenter with its own empty
   * row list.
   */
  @Override
  public QualityInspectionReportListPresenter get()
  {
    return MembersInjectors.injectMembers(this.qualityInspectionReportListPresenterMembersInjector, new QualityInspectionReportListPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor.
   */
  public static Factory<QualityInspectionReportListPresenter> create(MembersInjector<QualityInspectionReportListPresenter> injector, Provider<QualityInspectionReportListContract.Model> modelProvider, Provider<QualityInspectionReportListContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new QualityInspectionReportListPresenter_Factory(injector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
