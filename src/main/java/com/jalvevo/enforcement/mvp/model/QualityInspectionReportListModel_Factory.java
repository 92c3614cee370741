/*
 * Builds QualityInspectionReportListModel instances for injection. It keeps a members injector
 * plus three providers. Each get() asks those providers for a repository manager, a Gson and an
 * Application, constructs the model from them, and then hands it to the members injector before
 * returning it. The static create method wraps the constructor so callers get the Factory
 * interface type.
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
public final class QualityInspectionReportListModel_Factory
    implements Factory<QualityInspectionReportListModel> {
  /**
   * Only used in get(), where it is applied to the model once the constructor has produced it.
   */
  private final MembersInjector<QualityInspectionReportListModel>
      qualityInspectionReportListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores its arguments without calling them or checking them for null; resolution is deferred to
   * get().
   */
  public QualityInspectionReportListModel_Factory(
      MembersInjector<QualityInspectionReportListModel>
          qualityInspectionReportListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.qualityInspectionReportListModelMembersInjector =
        qualityInspectionReportListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call creates a new model and re-queries all three providers. Any caching of the result
   * has to come from outside this class. The argument order here must match the model constructor:
   * repository manager, Gson, Application.
   */
  @Override
  public QualityInspectionReportListModel get() {
    return MembersInjectors.injectMembers(
        qualityInspectionReportListModelMembersInjector,
        new QualityInspectionReportListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Builds a new factory from the four arguments.
   */
  public static Factory<QualityInspectionReportListModel> create(
      MembersInjector<QualityInspectionReportListModel>
          qualityInspectionReportListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QualityInspectionReportListModel_Factory(
        qualityInspectionReportListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
