/*
 * Builds ExpiredEvidencePostModel for dependency injection. It stores a members injector plus
 * providers for the repository manager, Gson and Application. Each get() pulls one value from each
 * provider, constructs a new model, and then hands it to the members injector before returning it.
 * Nothing is cached, so a single shared model per screen must be arranged by the caller.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpiredEvidencePostModel_Factory implements Factory<ExpiredEvidencePostModel> {
  /**
   * Runs after construction on each new model to set any injectable members.
   */
  private final MembersInjector<ExpiredEvidencePostModel> expiredEvidencePostModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExpiredEvidencePostModel_Factory(
      MembersInjector<ExpiredEvidencePostModel> expiredEvidencePostModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.expiredEvidencePostModelMembersInjector = expiredEvidencePostModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Constructor first, then member injection. Every call returns a separate model.
   */
  @Override
  public ExpiredEvidencePostModel get() {
    return MembersInjectors.injectMembers(
        expiredEvidencePostModelMembersInjector,
        new ExpiredEvidencePostModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method that only stores its arguments for later get() calls.
   */
  public static Factory<ExpiredEvidencePostModel> create(
      MembersInjector<ExpiredEvidencePostModel> expiredEvidencePostModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpiredEvidencePostModel_Factory(
        expiredEvidencePostModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
