/*
 * Builds MyMapPresenter instances for dependency injection from a members injector and five
 * providers. Each get() reads every provider once, constructs the presenter with those values,
 * then applies the members injector and returns the result. create is a static shortcut for the
 * constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MyMapContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyMapPresenter_Factory implements Factory<MyMapPresenter> {
  /**
   * Run on the finished presenter, after its constructor has received every dependency.
   */
  private final MembersInjector<MyMapPresenter> myMapPresenterMembersInjector;

  /**
   * Kept as providers so each get() obtains current values instead of ones fixed when the factory
   * was built.
   */
  private final Provider<MyMapContract.Model> modelProvider;

  private final Provider<MyMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyMapPresenter_Factory(
      MembersInjector<MyMapPresenter> myMapPresenterMembersInjector,
      Provider<MyMapContract.Model> modelProvider,
      Provider<MyMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.myMapPresenterMembersInjector = myMapPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyMapPresenter get() {
    // Unlike the comment-presenter factory, this one supplies no image loader, matching
    // MyMapPresenter's five-argument constructor.
    return MembersInjectors.injectMembers(
        myMapPresenterMembersInjector,
        new MyMapPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes exactly the constructor's arguments and returns a new factory over them.
   */
  public static Factory<MyMapPresenter> create(
      MembersInjector<MyMapPresenter> myMapPresenterMembersInjector,
      Provider<MyMapContract.Model> modelProvider,
      Provider<MyMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyMapPresenter_Factory(
        myMapPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
