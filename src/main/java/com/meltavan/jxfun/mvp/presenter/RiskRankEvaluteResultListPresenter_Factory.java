/*
 * Supplies RiskRankEvaluteResultListPresenter objects to Dagger. The constructor stores six
 * providers matching the presenter's constructor parameters and a MembersInjector. get() pulls one
 * value from each provider, constructs the presenter and passes it through member injection before
 * returning it. Since nothing is cached here, repeated get() calls produce separate presenters.
 * The static create method only forwards its arguments to the constructor.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.RiskRankEvaluateResultListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RiskRankEvaluteResultListPresenter_Factory
    implements Factory<RiskRankEvaluteResultListPresenter> {
  /**
   * Runs on each newly built presenter inside get(). injectMembers hands back the same instance it
   * was given.
   */
  private final MembersInjector<RiskRankEvaluteResultListPresenter>
      riskRankEvaluteResultListPresenterMembersInjector;

  /**
   * Providers for the constructor arguments, matched one-to-one and in order with the presenter's
   * constructor.
   */
  private final Provider<RiskRankEvaluateResultListContract.Model> modelProvider;

  private final Provider<RiskRankEvaluateResultListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores its arguments without calling any of them. Values are requested only when get() runs.
   */
  public RiskRankEvaluteResultListPresenter_Factory(
      MembersInjector<RiskRankEvaluteResultListPresenter>
          riskRankEvaluteResultListPresenterMembersInjector,
      Provider<RiskRankEvaluateResultListContract.Model> modelProvider,
      Provider<RiskRankEvaluateResultListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.riskRankEvaluteResultListPresenterMembersInjector =
        riskRankEvaluteResultListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RiskRankEvaluteResultListPresenter get() {
    // Each call evaluates all six providers in argument order before constructing the presenter.
    // Member injection then runs, and the injected instance is returned.
    return MembersInjectors.injectMembers(
        riskRankEvaluteResultListPresenterMembersInjector,
        new RiskRankEvaluteResultListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point with the constructor's parameters. Its result is typed as Factory rather
   * than as this class.
   */
  public static Factory<RiskRankEvaluteResultListPresenter> create(
      MembersInjector<RiskRankEvaluteResultListPresenter>
          riskRankEvaluteResultListPresenterMembersInjector,
      Provider<RiskRankEvaluateResultListContract.Model> modelProvider,
      Provider<RiskRankEvaluateResultListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RiskRankEvaluteResultListPresenter_Factory(
        riskRankEvaluteResultListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
