/*
 * Creates New3PartUserPresenter instances for dependency injection. The constructor and create
 * only store a members injector and six Providers; each get() then asks every Provider for a
 * value, passes the values to the presenter constructor in its parameter order, applies the
 * members injector to the new object and returns it. The class caches nothing, so two get() calls
 * give two separate presenters.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.New3PartUserContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class New3PartUserPresenter_Factory implements Factory<New3PartUserPresenter> {
  private final MembersInjector<New3PartUserPresenter> new3PartUserPresenterMembersInjector;

  /**
   * Providers rather than values are kept, so each dependency is fetched only when get() runs and
   * can differ between calls.
   */
  private final Provider<New3PartUserContract.Model> modelProvider;

  private final Provider<New3PartUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public New3PartUserPresenter_Factory(
      MembersInjector<New3PartUserPresenter> new3PartUserPresenterMembersInjector,
      Provider<New3PartUserContract.Model> modelProvider,
      Provider<New3PartUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.new3PartUserPresenterMembersInjector = new3PartUserPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Arguments must follow the presenter constructor's order of model, view, error handler,
   * application, image loader and app manager; MembersInjectors.injectMembers hands back the same
   * instance it injected.
   */
  @Override
  public New3PartUserPresenter get() {
    return MembersInjectors.injectMembers(
        new3PartUserPresenterMembersInjector,
        new New3PartUserPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor that takes the same seven arguments and returns the
   * factory typed as its Factory interface.
   */
  public static Factory<New3PartUserPresenter> create(
      MembersInjector<New3PartUserPresenter> new3PartUserPresenterMembersInjector,
      Provider<New3PartUserContract.Model> modelProvider,
      Provider<New3PartUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new New3PartUserPresenter_Factory(
        new3PartUserPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
