/*
 * Builds ExpiredEvidenceModel for dependency injection from a members injector and three
 * providers. Each get() reads a repository manager, a Gson and an Application, passes them to the
 * model's constructor, and then runs member injection on the result before returning it. No
 * instance is cached here, so repeated calls yield distinct models.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpiredEvidenceModel_Factory implements Factory<ExpiredEvidenceModel> {
  /**
   * Completes each new model by injecting any annotated members after the constructor has run.
   */
  private final MembersInjector<ExpiredEvidenceModel> expiredEvidenceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExpiredEvidenceModel_Factory(
      MembersInjector<ExpiredEvidenceModel> expiredEvidenceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.expiredEvidenceModelMembersInjector = expiredEvidenceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read in constructor-parameter order, and a fresh model is created on each call.
   */
  @Override
  public ExpiredEvidenceModel get() {
    return MembersInjectors.injectMembers(
        expiredEvidenceModelMembersInjector,
        new ExpiredEvidenceModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the given injector and providers in a new factory. No model exists until get() is
   * called.
   */
  public static Factory<ExpiredEvidenceModel> create(
      MembersInjector<ExpiredEvidenceModel> expiredEvidenceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpiredEvidenceModel_Factory(
        expiredEvidenceModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
