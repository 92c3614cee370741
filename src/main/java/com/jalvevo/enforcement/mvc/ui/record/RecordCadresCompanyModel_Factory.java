/*
 * Dagger factory that creates a RecordCadresCompanyModel. Every get call pulls a repository
 * manager, a Gson and an Application from their providers, builds a new model with them in
 * constructor order, runs the model's members injector on it and returns the result. The factory
 * caches nothing, so each call yields a separate instance. create only wraps the constructor.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecordCadresCompanyModel_Factory implements Factory<RecordCadresCompanyModel> {
  /**
   * Applied to each model after it is constructed.
   */
  private final MembersInjector<RecordCadresCompanyModel> recordCadresCompanyModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordCadresCompanyModel_Factory(
      MembersInjector<RecordCadresCompanyModel> recordCadresCompanyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.recordCadresCompanyModelMembersInjector = recordCadresCompanyModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordCadresCompanyModel get() {
    // The members injector runs after construction, so any field injection it performs sees a
    // fully built model.
    return MembersInjectors.injectMembers(
        recordCadresCompanyModelMembersInjector,
        new RecordCadresCompanyModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<RecordCadresCompanyModel> create(
      MembersInjector<RecordCadresCompanyModel> recordCadresCompanyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecordCadresCompanyModel_Factory(
        recordCadresCompanyModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
