/*
 * Produces ForgotPassWordModel objects on demand. get() reads the three providers in constructor
 * order (repository manager, Gson, Application), creates the model, then runs the members injector
 * over it and returns the result. No instance is stored in the factory, so repeated get() calls
 * build separate models. The static create method only bundles its four arguments into a new
 * factory.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPassWordModel_Factory implements Factory<ForgotPassWordModel> {
  private final MembersInjector<ForgotPassWordModel> forgotPassWordModelMembersInjector;

  /**
   * Queried once per get() call and never cached here.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgotPassWordModel_Factory(
      MembersInjector<ForgotPassWordModel> forgotPassWordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.forgotPassWordModelMembersInjector = forgotPassWordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgotPassWordModel get() {
    return MembersInjectors.injectMembers(
        forgotPassWordModelMembersInjector,
        new ForgotPassWordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor, so callers can obtain the factory typed as the
   * Factory interface.
   */
  public static Factory<ForgotPassWordModel> create(
      MembersInjector<ForgotPassWordModel> forgotPassWordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgotPassWordModel_Factory(
        forgotPassWordModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
