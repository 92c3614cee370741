/*
 * Dagger Factory for IdPhotosPresenter. It stores the members injector and the six argument
 * providers passed in. get fetches one value from each provider, constructs the presenter, runs
 * the injector on it and returns the result. create is a static wrapper around the constructor. No
 * instance is cached, so every get call returns a newly constructed presenter.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.IdPhotosContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdPhotosPresenter_Factory implements Factory<IdPhotosPresenter> {
  /**
   * Fills any injected members of the presenter after its constructor has run.
   */
  private final MembersInjector<IdPhotosPresenter> idPhotosPresenterMembersInjector;

  /**
   * Not queried until get, so each presenter built receives the model current at that call.
   */
  private final Provider<IdPhotosContract.Model> modelProvider;

  private final Provider<IdPhotosContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdPhotosPresenter_Factory(
      MembersInjector<IdPhotosPresenter> idPhotosPresenterMembersInjector,
      Provider<IdPhotosContract.Model> modelProvider,
      Provider<IdPhotosContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.idPhotosPresenterMembersInjector = idPhotosPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each provider's get runs exactly once per call, in the constructor's parameter order.
   */
  @Override
  public IdPhotosPresenter get() {
    // The returned object is the same presenter passed to injectMembers, now with its members
    // injected.
    return MembersInjectors.injectMembers(
        idPhotosPresenterMembersInjector,
        new IdPhotosPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Produces the same factory as the constructor; the arguments keep the constructor's order.
   */
  public static Factory<IdPhotosPresenter> create(
      MembersInjector<IdPhotosPresenter> idPhotosPresenterMembersInjector,
      Provider<IdPhotosContract.Model> modelProvider,
      Provider<IdPhotosContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdPhotosPresenter_Factory(
        idPhotosPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
