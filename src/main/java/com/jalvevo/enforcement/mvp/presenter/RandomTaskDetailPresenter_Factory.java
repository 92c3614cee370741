/*
 * Creates RandomTaskDetailPresenter for Dagger. get() takes one value from each of the six
 * providers in constructor order, builds a new presenter, then passes it through the members
 * injector before returning it. create is a static shortcut to the constructor and caches nothing,
 * so every get() call yields a fresh presenter.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.RandomTaskDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RandomTaskDetailPresenter_Factory
    implements Factory<RandomTaskDetailPresenter> {
  /**
   * Applied to each presenter after construction through MembersInjectors.injectMembers.
   */
  private final MembersInjector<RandomTaskDetailPresenter>
      randomTaskDetailPresenterMembersInjector;

  /**
   * Each provider is queried afresh on every get(), so whether the same instance comes back is
   * decided by the provider, not by this class.
   */
  private final Provider<RandomTaskDetailContract.Model> modelProvider;

  private final Provider<RandomTaskDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the injector and providers without calling them; nothing is resolved until get().
   */
  public RandomTaskDetailPresenter_Factory(
      MembersInjector<RandomTaskDetailPresenter> randomTaskDetailPresenterMembersInjector,
      Provider<RandomTaskDetailContract.Model> modelProvider,
      Provider<RandomTaskDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.randomTaskDetailPresenterMembersInjector =
        randomTaskDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RandomTaskDetailPresenter get() {
    // Construction comes first and member injection second, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        randomTaskDetailPresenterMembersInjector,
        new RandomTaskDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor.
   */
  public static Factory<RandomTaskDetailPresenter> create(
      MembersInjector<RandomTaskDetailPresenter> randomTaskDetailPresenterMembersInjector,
      Provider<RandomTaskDetailContract.Model> modelProvider,
      Provider<RandomTaskDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RandomTaskDetailPresenter_Factory(
        randomTaskDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
