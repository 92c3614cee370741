/*
 * Creates NoticeModel instances. get reads the repository manager, Gson and Application from their
 * providers, builds a model with them, and runs the members injector on it before returning it,
 * which yields a new object per call. create stores the injector and the three providers in a new
 * factory without querying any of them.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeModel_Factory implements Factory<NoticeModel> {
  /**
   * Runs on every model this factory builds, after the constructor.
   */
  private final MembersInjector<NoticeModel> noticeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;


  public NoticeModel_Factory(
      MembersInjector<NoticeModel> noticeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider ) {
    this.noticeModelMembersInjector = noticeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticeModel get() {
    // The providers supply the constructor arguments in declaration order before injection starts.
    return
        MembersInjectors.injectMembers(
        		noticeModelMembersInjector,
            new NoticeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoticeModel> create(
      MembersInjector<NoticeModel> noticeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoticeModel_Factory(
        noticeModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
