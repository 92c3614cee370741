/*
 * Builds FeedbackPostDPresenter objects for Dagger. The constructor or create stores one members
 * injector and six providers. Each call to get asks every provider for a value, passes the values
 * to the presenter constructor, runs the members injector on the new object and returns it. No
 * presenter is kept between calls, and the providers are read only inside get, so their values are
 * resolved when a presenter is requested rather than when the factory is built.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.FeedbackPostDContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPostDPresenter_Factory
    implements Factory<FeedbackPostDPresenter> {
  /**
   * Runs after construction to supply whatever the presenter receives outside its constructor.
   */
  private final MembersInjector<FeedbackPostDPresenter> feedbackPostDPresenterMembersInjector;

  private final Provider<FeedbackPostDContract.Model> modelProvider;

  private final Provider<FeedbackPostDContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPostDPresenter_Factory(
      MembersInjector<FeedbackPostDPresenter> feedbackPostDPresenterMembersInjector,
      Provider<FeedbackPostDContract.Model> modelProvider,
      Provider<FeedbackPostDContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.feedbackPostDPresenterMembersInjector = feedbackPostDPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FeedbackPostDPresenter get() {
    // The presenter is fully constructed before injectMembers touches it, and injectMembers
    // returns that same instance, so the caller gets an object with both constructor and member
    // injection finished. The provider calls follow the constructor's parameter order: model,
    // view, error handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        feedbackPostDPresenterMembersInjector,
        new FeedbackPostDPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the public constructor, taking the same seven
   * arguments in the same order.
   */
  public static Factory<FeedbackPostDPresenter> create(
      MembersInjector<FeedbackPostDPresenter> feedbackPostDPresenterMembersInjector,
      Provider<FeedbackPostDContract.Model> modelProvider,
      Provider<FeedbackPostDContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPostDPresenter_Factory(
        feedbackPostDPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
