/*
 * Supplies TasksContentPresenter objects through Dagger's Factory interface. get builds one by
 * reading the model, view, RxErrorHandler, Application, ImageLoader and AppManager providers in
 * that order and passing them to the presenter's injected constructor. It then runs the members
 * injector over the result before returning it. create is a static shorthand for the constructor.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;

import com.jalvevo.enforcement.mvp.contract.TasksContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A factory for creating TasksContentPresenter objects.
 */
public final class TasksContentPresenter_Factory implements Factory<TasksContentPresenter> {
  /**
   * Applied to each presenter after construction, so injected fields or methods are filled before
   * get returns.
   */
  private final MembersInjector<TasksContentPresenter> tasksContentPresenterMembersInjector;

  private final Provider<TasksContentContract.Model> modelProvider;

  private final Provider<TasksContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores references; no provider is called here.
   */
  public TasksContentPresenter_Factory(
      MembersInjector<TasksContentPresenter> tasksContentPresenterMembersInjector,
      Provider<TasksContentContract.Model> modelProvider,
      Provider<TasksContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.tasksContentPresenterMembersInjector = tasksContentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TasksContentPresenter get() {
    // Each call builds a new presenter and calls every provider once. The argument order must
    // match TasksContentPresenter's constructor, or the wrong types would reach its parameters.
    return MembersInjectors.injectMembers(
        tasksContentPresenterMembersInjector,
        new TasksContentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, returned as Factory.
   */
  public static Factory<TasksContentPresenter> create(
      MembersInjector<TasksContentPresenter> tasksContentPresenterMembersInjector,
      Provider<TasksContentContract.Model> modelProvider,
      Provider<TasksContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TasksContentPresenter_Factory(
        tasksContentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
