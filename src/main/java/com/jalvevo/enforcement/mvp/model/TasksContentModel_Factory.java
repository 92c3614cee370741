/*
 * Supplies TasksContentModel to Dagger. The constructor stores a members injector plus providers
 * for the repository manager, Gson and Application. get() reads each provider once, constructs the
 * model with those values in that order, runs the injector on it and returns the same object.
 * create() simply calls the constructor with its arguments.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TasksContentModel_Factory implements Factory<TasksContentModel> {
  private final MembersInjector<TasksContentModel> tasksContentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TasksContentModel_Factory(
      MembersInjector<TasksContentModel> tasksContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are final and set once here, so the factory never changes after creation.
    this.tasksContentModelMembersInjector = tasksContentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TasksContentModel get() {
    // Providers are read on every call and nothing is stored, so two get() calls return two
    // separate models, and this class itself does no scoping.
    return MembersInjectors.injectMembers(
        tasksContentModelMembersInjector,
        new TasksContentModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TasksContentModel> create(
      MembersInjector<TasksContentModel> tasksContentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TasksContentModel_Factory(
        tasksContentModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
