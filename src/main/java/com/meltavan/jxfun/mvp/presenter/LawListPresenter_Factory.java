/*
 * Dagger factory that assembles LawListPresenter from seven providers. get() pulls one value from
 * each of the six constructor providers in the constructor's parameter order and builds a new
 * presenter. It then runs the members injector on that presenter before returning it. create is
 * the static way to obtain the factory and simply wraps the same providers.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.LawListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LawListPresenter_Factory implements Factory<LawListPresenter> {
  /**
   * Applies any field or method injection to the presenter after its constructor has run.
   */
  private final MembersInjector<LawListPresenter> lawListPresenterMembersInjector;

  private final Provider<LawListContract.Model> modelProvider;

  private final Provider<LawListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get().
   */
  public LawListPresenter_Factory(
      MembersInjector<LawListPresenter> lawListPresenterMembersInjector,
      Provider<LawListContract.Model> modelProvider,
      Provider<LawListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.lawListPresenterMembersInjector = lawListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call constructs a separate LawListPresenter and asks each provider for a value again;
   * the factory itself keeps no instance between calls.
   */
  @Override
  public LawListPresenter get() {
    // injectMembers runs the injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(
        lawListPresenterMembersInjector,
        new LawListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments, returned as the Factory
   * interface type.
   */
  public static Factory<LawListPresenter> create(
      MembersInjector<LawListPresenter> lawListPresenterMembersInjector,
      Provider<LawListContract.Model> modelProvider,
      Provider<LawListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LawListPresenter_Factory(
        lawListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
