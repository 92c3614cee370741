/*
 * Supplies CustomerServicePresenter instances for dependency injection. It keeps a Provider for
 * each of the six constructor arguments and a MembersInjector. get() reads every provider, builds
 * the presenter and then runs member injection on it before returning it. create offers the same
 * construction as a static method.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.CustomerServiceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerServicePresenter_Factory implements Factory<CustomerServicePresenter> {
  /**
   * Applied to every presenter right after construction, on top of the constructor arguments.
   */
  private final MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector;
  private final Provider<CustomerServiceContract.Model> modelProvider;
  private final Provider<CustomerServiceContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CustomerServicePresenter_Factory(
      MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector,
      Provider<CustomerServiceContract.Model> modelProvider,
      Provider<CustomerServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.customerServicePresenterMembersInjector = customerServicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter is built on each call, because nothing is cached and every provider is asked
   * again. Constructor arguments follow the presenter's declared order: model, view, error
   * handler, application, image loader, then app manager.
   */
  @Override
  public CustomerServicePresenter get() {
    return MembersInjectors.injectMembers(
        customerServicePresenterMembersInjector,
        new CustomerServicePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards its seven arguments unchanged to the constructor and returns the factory typed as
   * Factory.
   */
  public static Factory<CustomerServicePresenter> create(
      MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector,
      Provider<CustomerServiceContract.Model> modelProvider,
      Provider<CustomerServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerServicePresenter_Factory(
        customerServicePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
