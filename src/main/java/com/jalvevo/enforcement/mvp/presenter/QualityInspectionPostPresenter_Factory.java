/*
 * Builds QualityInspectionPostPresenter instances for dependency injection. The constructor stores
 * a members injector and one provider per presenter constructor argument. Each get() call pulls a
 * fresh value from every provider, constructs the presenter with them, then runs the members
 * injector on the new object before returning it. The static create method is a shorthand for the
 * constructor and takes its arguments in the same order.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.QualityInspectionPostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QualityInspectionPostPresenter_Factory
  implements Factory<QualityInspectionPostPresenter>
{
  /**
   * Applied after construction, so any field or method injection on the presenter sees a fully
   * built object.
   */
  private final MembersInjector<QualityInspectionPostPresenter> qualityInspectionPostPresenterMembersInjector;
  /**
   * Asked once per get() call; the provider decides whether the same model comes back each time.
   */
  private final Provider<QualityInspectionPostContract.Model> modelProvider;
  private final Provider<QualityInspectionPostContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public QualityInspectionPostPresenter_Factory(MembersInjector<QualityInspectionPostPresenter> qualityInspectionPostPresenterMembersInjector, Provider<QualityInspectionPostContract.Model> modelProvider, Provider<QualityInspectionPostContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    this.qualityInspectionPostPresenterMembersInjector = qualityInspectionPostPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so providers are asked in order: model, view, error
   * handler, application, image loader, app manager. A provider that throws stops construction
   * before the later ones are asked.
   */
  @Override
  public QualityInspectionPostPresenter get()
  {
    return MembersInjectors.injectMembers(this.qualityInspectionPostPresenterMembersInjector, new QualityInspectionPostPresenter(this.modelProvider.get(), this.rootViewProvider.get(), this.handlerProvider.get(), this.applicationProvider.get(), this.imageLoaderProvider.get(), this.appManagerProvider.get()));
  }

  /**
   * Takes the injector and providers in the constructor's order and returns a new factory on each
   * call; nothing is cached here.
   */
  public static Factory<QualityInspectionPostPresenter> create(MembersInjector<QualityInspectionPostPresenter> injector, Provider<QualityInspectionPostContract.Model> modelProvider, Provider<QualityInspectionPostContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new QualityInspectionPostPresenter_Factory(injector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
