/*
 * Creates QualityInspectionPostModel objects when asked. It stores one members injector and
 * providers for the repository manager, Gson and Application. get() pulls one value from each
 * provider, passes them to the model constructor and returns the object after member injection has
 * run on it. create is a static entry point that builds the factory from the same four arguments.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

// 该文件由 Dagger 2 生成，请务必不要对它进行任何修改！
public final class QualityInspectionPostModel_Factory implements Factory<QualityInspectionPostModel> {
  /**
   * Runs on the new model inside get(), after construction has finished.
   */
  private final MembersInjector<QualityInspectionPostModel> qualityInspectionPostModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps references only; nothing is resolved here, and null arguments are not rejected.
   */
  public QualityInspectionPostModel_Factory(
      MembersInjector<QualityInspectionPostModel> qualityInspectionPostModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.qualityInspectionPostModelMembersInjector = qualityInspectionPostModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Produces a fresh model on each call, because every provider is queried again and the
   * constructor always runs. The providers are called in the order of the constructor's
   * parameters.
   */
  @Override
  public QualityInspectionPostModel get() {
    return MembersInjectors.injectMembers(
        qualityInspectionPostModelMembersInjector,
        new QualityInspectionPostModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same as calling the constructor, but returns the Factory interface type.
   */
  public static Factory<QualityInspectionPostModel> create(
      MembersInjector<QualityInspectionPostModel> qualityInspectionPostModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QualityInspectionPostModel_Factory(
        qualityInspectionPostModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
