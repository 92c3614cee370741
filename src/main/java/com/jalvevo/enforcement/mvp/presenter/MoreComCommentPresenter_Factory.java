/*
 * Builds MoreComCommentPresenter instances for dependency injection. The factory holds a members
 * injector and six providers. Each get() call asks every provider for a value, passes the values
 * to the presenter constructor in a fixed order, and then runs the members injector on the new
 * object before returning it. The static create method is the only other entry point and simply
 * wraps the constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.MoreComCommentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreComCommentPresenter_Factory implements Factory<MoreComCommentPresenter> {
  /**
   * Applied after construction, so any injected fields or methods on the presenter are filled only
   * once the constructor has run.
   */
  private final MembersInjector<MoreComCommentPresenter> moreComCommentPresenterMembersInjector;

  /**
   * Providers rather than values are stored, so each dependency is resolved anew every time get()
   * is called.
   */
  private final Provider<MoreComCommentContract.Model> modelProvider;

  private final Provider<MoreComCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoreComCommentPresenter_Factory(
      MembersInjector<MoreComCommentPresenter> moreComCommentPresenterMembersInjector,
      Provider<MoreComCommentContract.Model> modelProvider,
      Provider<MoreComCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.moreComCommentPresenterMembersInjector = moreComCommentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MoreComCommentPresenter get() {
    // Each get() builds a new presenter from freshly provided values, then hands it through
    // injectMembers, which returns that same instance after injection.
    return MembersInjectors.injectMembers(
        moreComCommentPresenterMembersInjector,
        new MoreComCommentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static Factory<MoreComCommentPresenter> create(
      MembersInjector<MoreComCommentPresenter> moreComCommentPresenterMembersInjector,
      Provider<MoreComCommentContract.Model> modelProvider,
      Provider<MoreComCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoreComCommentPresenter_Factory(
        moreComCommentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
