/*
 * Creates RiskEvaluteResultListPresenter objects for Dagger. It keeps one Provider for each
 * constructor argument plus a MembersInjector. Each get() asks every provider for a value, passes
 * the values to the presenter's constructor, runs member injection on the new object and returns
 * it. No presenter is cached in this class, so each get() yields a new instance. create is a
 * static shortcut to the constructor.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.RiskEvaluateResultListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RiskEvaluteResultListPresenter_Factory implements Factory<RiskEvaluteResultListPresenter> {
  /**
   * Applied after construction in get(). MembersInjectors.injectMembers runs it on the new
   * presenter and returns that same object.
   */
  private final MembersInjector<RiskEvaluteResultListPresenter>
      riskEvaluteResultListPresenterMembersInjector;

  /**
   * One provider per constructor parameter, kept in the order the presenter's constructor takes
   * them.
   */
  private final Provider<RiskEvaluateResultListContract.Model> modelProvider;

  private final Provider<RiskEvaluateResultListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the injector and providers. Nothing is fetched from them until get() is called.
   */
  public RiskEvaluteResultListPresenter_Factory(
      MembersInjector<RiskEvaluteResultListPresenter>
          riskEvaluteResultListPresenterMembersInjector,
      Provider<RiskEvaluateResultListContract.Model> modelProvider,
      Provider<RiskEvaluateResultListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.riskEvaluteResultListPresenterMembersInjector =
        riskEvaluteResultListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RiskEvaluteResultListPresenter get() {
    // The providers are queried in argument order on every get(). A provider that creates new
    // objects therefore gives each presenter fresh ones.
    return MembersInjectors.injectMembers(
        riskEvaluteResultListPresenterMembersInjector,
        new RiskEvaluteResultListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the result typed as Factory, so
   * callers depend only on that interface.
   */
  public static Factory<RiskEvaluteResultListPresenter> create(
      MembersInjector<RiskEvaluteResultListPresenter>
          riskEvaluteResultListPresenterMembersInjector,
      Provider<RiskEvaluateResultListContract.Model> modelProvider,
      Provider<RiskEvaluateResultListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RiskEvaluteResultListPresenter_Factory(
        riskEvaluteResultListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
