/*
 * Builds ExpiredEvidenceListModel for dependency injection. It holds a members injector and
 * providers for the repository manager, Gson and Application. Each get() reads the three
 * providers, constructs a new model with them, and then lets the members injector finish the
 * object. Because a new model is made on every call, any per-screen single instance must come from
 * the caller.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpiredEvidenceListModel_Factory implements Factory<ExpiredEvidenceListModel> {
  /**
   * Applied after construction to fill any injectable members of the model.
   */
  private final MembersInjector<ExpiredEvidenceListModel> expiredEvidenceListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExpiredEvidenceListModel_Factory(
      MembersInjector<ExpiredEvidenceListModel> expiredEvidenceListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.expiredEvidenceListModelMembersInjector = expiredEvidenceListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The constructor runs before member injection, so any injected field is still unset while the
   * constructor executes.
   */
  @Override
  public ExpiredEvidenceListModel get() {
    return MembersInjectors.injectMembers(
        expiredEvidenceListModelMembersInjector,
        new ExpiredEvidenceListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It wraps the arguments without building anything.
   */
  public static Factory<ExpiredEvidenceListModel> create(
      MembersInjector<ExpiredEvidenceListModel> expiredEvidenceListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpiredEvidenceListModel_Factory(
        expiredEvidenceListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
