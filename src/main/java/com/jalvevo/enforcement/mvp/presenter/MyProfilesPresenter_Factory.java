/*
 * Builds MyProfilesPresenter instances for Dagger. It keeps one Provider for each presenter
 * constructor argument and a MembersInjector; each get() reads every provider once, constructs a
 * new presenter from those values, runs the members injector on it and returns it. create is a
 * static shortcut that only stores its arguments.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyProfilesContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyProfilesPresenter_Factory implements Factory<MyProfilesPresenter> {
  /**
   * Applied to every presenter after construction, so member injection runs with constructor
   * arguments already set.
   */
  private final MembersInjector<MyProfilesPresenter> myProfilesPresenterMembersInjector;

  /**
   * Read once per get(); the provider decides whether the value is new or shared.
   */
  private final Provider<MyProfilesContract.Model> modelProvider;

  private final Provider<MyProfilesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyProfilesPresenter_Factory(
      MembersInjector<MyProfilesPresenter> myProfilesPresenterMembersInjector,
      Provider<MyProfilesContract.Model> modelProvider,
      Provider<MyProfilesContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.myProfilesPresenterMembersInjector = myProfilesPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyProfilesPresenter get() {
    // injectMembers returns the instance it was given. Arguments follow the presenter constructor
    // order: model, view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        myProfilesPresenterMembersInjector,
        new MyProfilesPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory over the given injector and providers; nothing is resolved until get()
   * is called.
   */
  public static Factory<MyProfilesPresenter> create(
      MembersInjector<MyProfilesPresenter> myProfilesPresenterMembersInjector,
      Provider<MyProfilesContract.Model> modelProvider,
      Provider<MyProfilesContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyProfilesPresenter_Factory(
        myProfilesPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
