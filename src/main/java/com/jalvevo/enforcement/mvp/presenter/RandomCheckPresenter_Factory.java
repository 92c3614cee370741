/*
 * Builds a RandomCheckPresenter on demand for dependency injection. The constructor or the static
 * create method stores a members injector and one provider for each presenter constructor
 * argument. Each get() pulls a value from every provider, constructs the presenter with those
 * values, and passes it through the members injector before returning it. The factory keeps no
 * state between calls and never caches, so every call yields a new presenter.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.RandomCheckContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RandomCheckPresenter_Factory implements Factory<RandomCheckPresenter> {
  /**
   * Applied to each presenter after construction, to fill any injected fields or methods that the
   * constructor does not take.
   */
  private final MembersInjector<RandomCheckPresenter> randomCheckPresenterMembersInjector;

  /**
   * The providers are only read inside get(), never when the factory is built, so each presenter
   * gets whatever the providers return at that moment.
   */
  private final Provider<RandomCheckContract.Model> modelProvider;

  private final Provider<RandomCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RandomCheckPresenter_Factory(
      MembersInjector<RandomCheckPresenter> randomCheckPresenterMembersInjector,
      Provider<RandomCheckContract.Model> modelProvider,
      Provider<RandomCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.randomCheckPresenterMembersInjector = randomCheckPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RandomCheckPresenter get() {
    // Values are passed in the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager. The injector runs second, so member injection sees a
    // fully built object, and it hands back that same instance.
    return MembersInjectors.injectMembers(
        randomCheckPresenterMembersInjector,
        new RandomCheckPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the factory under its Factory interface.
   * The arguments are stored exactly as given.
   */
  public static Factory<RandomCheckPresenter> create(
      MembersInjector<RandomCheckPresenter> randomCheckPresenterMembersInjector,
      Provider<RandomCheckContract.Model> modelProvider,
      Provider<RandomCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RandomCheckPresenter_Factory(
        randomCheckPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
