/*
 * Builds SceneCheckEntListPresenter instances for dependency injection. The constructor, or the
 * static create method, stores one members injector and six providers. Each get call then pulls a
 * value from every provider, passes those values to the presenter's constructor and lets the
 * members injector fill the presenter's injected fields. Nothing is cached here, so every get
 * yields a new presenter; whether the provider values are shared depends on how those providers
 * are scoped.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.app.Application;

import com.meltavan.jxfun.mvp.contract.SceneCheckEntListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SceneCheckEntListPresenter_Factory implements Factory<SceneCheckEntListPresenter> {
  /**
   * Applied only after the constructor has run, so field or method injection on the presenter
   * always sees a fully built object.
   */
  private final MembersInjector<SceneCheckEntListPresenter> sceneCheckEntListPresenterMembersInjector;

  private final Provider<SceneCheckEntListContract.Model> modelProvider;

  private final Provider<SceneCheckEntListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SceneCheckEntListPresenter_Factory(
      MembersInjector<SceneCheckEntListPresenter> sceneCheckEntListPresenterMembersInjector,
      Provider<SceneCheckEntListContract.Model> modelProvider,
      Provider<SceneCheckEntListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sceneCheckEntListPresenterMembersInjector = sceneCheckEntListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SceneCheckEntListPresenter get() {
    // The providers are called in constructor-argument order: model, view, error handler,
    // application, image loader, app manager. injectMembers returns the same presenter it was
    // given, after injecting it.
    return MembersInjectors.injectMembers(
        sceneCheckEntListPresenterMembersInjector,
        new SceneCheckEntListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<SceneCheckEntListPresenter> create(
      MembersInjector<SceneCheckEntListPresenter> sceneCheckEntListPresenterMembersInjector,
      Provider<SceneCheckEntListContract.Model> modelProvider,
      Provider<SceneCheckEntListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SceneCheckEntListPresenter_Factory(
        sceneCheckEntListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
