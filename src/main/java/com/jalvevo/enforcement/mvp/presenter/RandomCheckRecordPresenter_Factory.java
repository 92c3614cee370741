/*
 * Supplies RandomCheckRecordPresenter instances to the dependency graph. Seven collaborators are
 * fixed when the factory is built: a members injector and six providers whose values line up with
 * the presenter constructor's parameters. Each get() reads every provider once, creates a new
 * presenter, runs the members injector on it and returns it. Two calls therefore give two distinct
 * presenters, because nothing is cached here.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.RandomCheckRecordContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RandomCheckRecordPresenter_Factory
    implements Factory<RandomCheckRecordPresenter> {
  /**
   * Runs on every new presenter after its constructor, to complete injection of members the
   * constructor does not receive.
   */
  private final MembersInjector<RandomCheckRecordPresenter>
      randomCheckRecordPresenterMembersInjector;

  private final Provider<RandomCheckRecordContract.Model> modelProvider;

  private final Provider<RandomCheckRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the arguments as given. Nothing is read from the providers until get() is called.
   */
  public RandomCheckRecordPresenter_Factory(
      MembersInjector<RandomCheckRecordPresenter> randomCheckRecordPresenterMembersInjector,
      Provider<RandomCheckRecordContract.Model> modelProvider,
      Provider<RandomCheckRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.randomCheckRecordPresenterMembersInjector = randomCheckRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RandomCheckRecordPresenter get() {
    // The six providers are evaluated left to right as constructor arguments. injectMembers then
    // returns that same presenter once its members are injected.
    return MembersInjectors.injectMembers(
        randomCheckRecordPresenterMembersInjector,
        new RandomCheckRecordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a fresh factory on each call, equivalent to calling the public constructor with the
   * same arguments.
   */
  public static Factory<RandomCheckRecordPresenter> create(
      MembersInjector<RandomCheckRecordPresenter> randomCheckRecordPresenterMembersInjector,
      Provider<RandomCheckRecordContract.Model> modelProvider,
      Provider<RandomCheckRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RandomCheckRecordPresenter_Factory(
        randomCheckRecordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
