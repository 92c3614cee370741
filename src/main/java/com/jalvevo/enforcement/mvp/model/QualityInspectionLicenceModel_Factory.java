/*
 * Supplies QualityInspectionLicenceModel objects on demand. It holds a members injector and three
 * providers. Each get() call takes a repository manager, a Gson and an Application from those
 * providers, builds the model with them and then runs member injection on it. The static create
 * method is another way to reach the constructor.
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
public final class QualityInspectionLicenceModel_Factory implements Factory<QualityInspectionLicenceModel> {
  /**
   * Applied by get() only after the constructor returns, so member injection always works on a
   * fully built model.
   */
  private final MembersInjector<QualityInspectionLicenceModel>
      qualityInspectionLicenceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the four references and does not check them for null; no provider is asked for a
   * value until get() runs.
   */
  public QualityInspectionLicenceModel_Factory(
      MembersInjector<QualityInspectionLicenceModel> qualityInspectionLicenceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.qualityInspectionLicenceModelMembersInjector =
        qualityInspectionLicenceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Asks every provider again on each call and builds a new model each time, so sharing one
   * instance depends on what wraps this factory. The arguments are read left to right in
   * constructor order: repository manager, Gson, Application.
   */
  @Override
  public QualityInspectionLicenceModel get() {
    return MembersInjectors.injectMembers(
        qualityInspectionLicenceModelMembersInjector,
        new QualityInspectionLicenceModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns the same object the constructor would, typed as the Factory interface.
   */
  public static Factory<QualityInspectionLicenceModel> create(
      MembersInjector<QualityInspectionLicenceModel> qualityInspectionLicenceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QualityInspectionLicenceModel_Factory(
        qualityInspectionLicenceModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
