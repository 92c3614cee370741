/*
 * Dagger factory that yields a new SearchActivityPresenter on every get() call. It pulls one value
 * from each of six providers and passes them to the presenter's constructor in parameter order.
 * The members injector then fills any injectable fields of the new object. The static create
 * method only wraps the seven collaborators in a factory; nothing is built until get() is called.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.SearchActivityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchActivityPresenter_Factory implements Factory<SearchActivityPresenter> {
  /**
   * Applies field and method injection to each presenter after construction.
   */
  private final MembersInjector<SearchActivityPresenter> searchActivityPresenterMembersInjector;

  /**
   * One provider per constructor parameter; none is queried until get() runs.
   */
  private final Provider<SearchActivityContract.Model> modelProvider;

  private final Provider<SearchActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchActivityPresenter_Factory(
      MembersInjector<SearchActivityPresenter> searchActivityPresenterMembersInjector,
      Provider<SearchActivityContract.Model> modelProvider,
      Provider<SearchActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.searchActivityPresenterMembersInjector = searchActivityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchActivityPresenter get() {
    // Each provider is asked anew per call, in the same order as the constructor's parameters, and
    // the object injectMembers returns is what callers receive.
    return MembersInjectors.injectMembers(
        searchActivityPresenterMembersInjector,
        new SearchActivityPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but typed as the Factory interface.
   */
  public static Factory<SearchActivityPresenter> create(
      MembersInjector<SearchActivityPresenter> searchActivityPresenterMembersInjector,
      Provider<SearchActivityContract.Model> modelProvider,
      Provider<SearchActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchActivityPresenter_Factory(
        searchActivityPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
