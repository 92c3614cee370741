/*
 * Creates DesktopModel objects. The factory stores an injector and three providers, and resolves
 * the providers only inside get(). That method passes the repository manager, Gson and Application
 * to a new model, in that order, and then runs member injection on it before returning it. Because
 * nothing is cached, each call gives a separate model.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DesktopModel_Factory implements Factory<DesktopModel> {
  /**
   * Runs on the model after its constructor has returned.
   */
  private final MembersInjector<DesktopModel> desktopModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DesktopModel_Factory(
      MembersInjector<DesktopModel> desktopModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.desktopModelMembersInjector = desktopModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * If a provider throws, the exception leaves get() and no model is made.
   */
  @Override
  public DesktopModel get() {
    return
        MembersInjectors.injectMembers(
            desktopModelMembersInjector,
            new DesktopModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that forwards the four arguments to the constructor.
   */
  public static Factory<DesktopModel> create(
      MembersInjector<DesktopModel> desktopModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DesktopModel_Factory(
        desktopModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
