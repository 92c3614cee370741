/*
 * Makes DesktopCurrentModel objects on request. Its constructor only records a members injector
 * and providers for the repository manager, Gson and Application. Each get() pulls one value from
 * each provider, constructs a fresh model and passes it through the injector before returning it.
 * The factory stores no model, so every call returns a new one.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DesktopCurrentModel_Factory implements Factory<DesktopCurrentModel> {
  /**
   * Applied only once the model constructor has finished.
   */
  private final MembersInjector<DesktopCurrentModel> desktopCurrentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DesktopCurrentModel_Factory(
      MembersInjector<DesktopCurrentModel> desktopCurrentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.desktopCurrentModelMembersInjector = desktopCurrentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are called here in constructor order, once per get(). A failing provider
   * prevents the model from being built.
   */
  @Override
  public DesktopCurrentModel get() {
    return
        MembersInjectors.injectMembers(
            desktopCurrentModelMembersInjector,
            new DesktopCurrentModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that builds the factory from the same four arguments.
   */
  public static Factory<DesktopCurrentModel> create(
      MembersInjector<DesktopCurrentModel> desktopCurrentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DesktopCurrentModel_Factory(
        desktopCurrentModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
