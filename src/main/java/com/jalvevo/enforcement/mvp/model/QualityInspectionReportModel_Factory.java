/*
 * Creates QualityInspectionReportModel objects on demand. A members injector and providers for the
 * repository manager, Gson and Application are stored at construction. get() reads one value from
 * each provider, calls the model constructor with them, runs member injection on the result and
 * returns it. create gives a static way to build the factory.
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
public final class QualityInspectionReportModel_Factory
    implements Factory<QualityInspectionReportModel> {
  /**
   * Applied inside get() only after the model constructor has returned.
   */
  private final MembersInjector<QualityInspectionReportModel>
      qualityInspectionReportModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the references without resolving them; no provider is called and no null check is made
   * here.
   */
  public QualityInspectionReportModel_Factory(
      MembersInjector<QualityInspectionReportModel> qualityInspectionReportModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.qualityInspectionReportModelMembersInjector =
        qualityInspectionReportModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a newly built model on every call, since each provider's get() runs again each time.
   * The three values are read in the constructor's parameter order.
   */
  @Override
  public QualityInspectionReportModel get() {
    return MembersInjectors.injectMembers(
        qualityInspectionReportModelMembersInjector,
        new QualityInspectionReportModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor, exposed as the Factory interface type.
   */
  public static Factory<QualityInspectionReportModel> create(
      MembersInjector<QualityInspectionReportModel> qualityInspectionReportModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QualityInspectionReportModel_Factory(
        qualityInspectionReportModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
