/*
 * Supplies DataWarnningListModel instances. get() obtains a value from each of the three
 * providers, constructs the model, applies the members injector to it and returns that instance.
 * Because nothing is cached, each get() yields a separate model and reads the providers again.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataWarnningListModel_Factory implements Factory<DataWarnningListModel> {
  private final MembersInjector<DataWarnningListModel> dataWarnningListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DataWarnningListModel_Factory(
      MembersInjector<DataWarnningListModel> dataWarnningListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.dataWarnningListModelMembersInjector = dataWarnningListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataWarnningListModel get() {
    // The constructor arguments follow the constructor's order: repository manager, Gson,
    // Application. The members injector then works on the completed object.
    return MembersInjectors.injectMembers(
        dataWarnningListModelMembersInjector,
        new DataWarnningListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor. The four references are kept unchecked, and the
   * providers stay untouched until get() runs.
   */
  public static Factory<DataWarnningListModel> create(
      MembersInjector<DataWarnningListModel> dataWarnningListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DataWarnningListModel_Factory(
        dataWarnningListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
