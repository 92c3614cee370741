/*
 * Builds EnterVendorsPresenter instances for dependency injection. It holds one Provider per
 * constructor argument plus a MembersInjector. On each get() it takes a value from every Provider,
 * calls the constructor in argument order, and runs member injection on the new object before
 * returning it. create is a static shortcut to the constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.EnterVendorsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterVendorsPresenter_Factory implements Factory<EnterVendorsPresenter> {
  /**
   * Applied to each presenter after the constructor, to fill any members marked for injection.
   */
  private final MembersInjector<EnterVendorsPresenter> enterVendorsPresenterMembersInjector;

  private final Provider<EnterVendorsContract.Model> modelProvider;

  private final Provider<EnterVendorsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EnterVendorsPresenter_Factory(
      MembersInjector<EnterVendorsPresenter> enterVendorsPresenterMembersInjector,
      Provider<EnterVendorsContract.Model> modelProvider,
      Provider<EnterVendorsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.enterVendorsPresenterMembersInjector = enterVendorsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EnterVendorsPresenter get() {
    // Each call builds a new presenter and asks all six providers again; whether the returned
    // values are shared depends on each Provider. injectMembers returns the same instance it was
    // given, once injection is done.
    return MembersInjectors.injectMembers(
        enterVendorsPresenterMembersInjector,
        new EnterVendorsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only stores the providers; no dependency is fetched until get() is called.
   */
  public static Factory<EnterVendorsPresenter> create(
      MembersInjector<EnterVendorsPresenter> enterVendorsPresenterMembersInjector,
      Provider<EnterVendorsContract.Model> modelProvider,
      Provider<EnterVendorsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EnterVendorsPresenter_Factory(
        enterVendorsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
