/*
 * Builds LayeredGradePresenter instances for Dagger. get() takes one value from each of the six
 * providers and passes them to the constructor in parameter order. It then runs the members
 * injector on the new presenter and returns that same object. Every call to get() builds a new
 * presenter. The static create method only wraps the constructor, so callers get the result as a
 * Factory.
 */
package com.jalvevo.enforcement.mvc.ui.layered.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.LayeredContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LayeredGradePresenter_Factory
        implements Factory<LayeredGradePresenter> {
  /**
   * Applied to each presenter after construction, so member injection always comes after the
   * constructor has run.
   */
  private final MembersInjector<LayeredGradePresenter> layeredGradePresenterMembersInjector;

  /**
   * One provider per constructor parameter. Each is queried once per get() call, in the order the
   * constructor declares its parameters.
   */
  private final Provider<LayeredContract.Model> modelProvider;

  private final Provider<LayeredContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LayeredGradePresenter_Factory(
      MembersInjector<LayeredGradePresenter> layeredGradePresenterMembersInjector,
      Provider<LayeredContract.Model> modelProvider,
      Provider<LayeredContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.layeredGradePresenterMembersInjector = layeredGradePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LayeredGradePresenter get() {
    // injectMembers runs the injector on the freshly built presenter and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        layeredGradePresenterMembersInjector,
        new LayeredGradePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns the factory typed as
   * Factory<LayeredGradePresenter>.
   */
  public static Factory<LayeredGradePresenter> create(
      MembersInjector<LayeredGradePresenter> layeredGradePresenterMembersInjector,
      Provider<LayeredContract.Model> modelProvider,
      Provider<LayeredContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LayeredGradePresenter_Factory(
        layeredGradePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
