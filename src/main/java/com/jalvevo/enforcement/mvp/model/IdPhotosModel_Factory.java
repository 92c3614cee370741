/*
 * Builds IdPhotosModel instances. get() pulls a repository manager, Gson and Application from its
 * providers, passes them to the model's constructor, then runs the members injector on the new
 * object before returning it. The factory stores only its four collaborators and never a model, so
 * each get() creates a fresh instance. create returns a new factory from the same arguments the
 * constructor takes.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IdPhotosModel_Factory implements Factory<IdPhotosModel> {
  /**
   * Runs against every model built in get(), once per call.
   */
  private final MembersInjector<IdPhotosModel> idPhotosModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Asked for a value on each get(), after the Gson provider.
   */
  private final Provider<Application> applicationProvider;

  public IdPhotosModel_Factory(
      MembersInjector<IdPhotosModel> idPhotosModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.idPhotosModelMembersInjector = idPhotosModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdPhotosModel get() {
    return MembersInjectors.injectMembers(
        idPhotosModelMembersInjector,
        new IdPhotosModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<IdPhotosModel> create(
      MembersInjector<IdPhotosModel> idPhotosModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IdPhotosModel_Factory(
        idPhotosModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
