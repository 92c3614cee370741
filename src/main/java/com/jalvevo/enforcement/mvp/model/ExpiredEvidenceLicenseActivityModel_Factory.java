/*
 * Builds ExpiredEvidenceLicenseActivityModel for dependency injection. create or the constructor
 * stores a members injector and three providers. Each get() reads a repository manager, a Gson and
 * an Application from those providers, passes them to the model's @Inject constructor, and then
 * runs the members injector on the new object before returning it. The factory keeps no instance,
 * so any single-instance behaviour has to come from whoever calls it.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpiredEvidenceLicenseActivityModel_Factory implements Factory<ExpiredEvidenceLicenseActivityModel> {
  /**
   * Runs on each model after its constructor finishes, filling any injectable fields or methods
   * the model declares.
   */
  private final MembersInjector<ExpiredEvidenceLicenseActivityModel> expiredEvidenceLicenseActivityModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExpiredEvidenceLicenseActivityModel_Factory(
      MembersInjector<ExpiredEvidenceLicenseActivityModel>
          expiredEvidenceLicenseActivityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.expiredEvidenceLicenseActivityModelMembersInjector =
        expiredEvidenceLicenseActivityModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a new model, so two calls return two separate objects. The providers are
   * read in the constructor's parameter order: repository manager, then Gson, then Application.
   */
  @Override
  public ExpiredEvidenceLicenseActivityModel get() {
    return MembersInjectors.injectMembers(
        expiredEvidenceLicenseActivityModelMembersInjector,
        new ExpiredEvidenceLicenseActivityModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor. It only stores them, and no
   * model is built until get() is called.
   */
  public static Factory<ExpiredEvidenceLicenseActivityModel> create(
      MembersInjector<ExpiredEvidenceLicenseActivityModel>
          expiredEvidenceLicenseActivityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpiredEvidenceLicenseActivityModel_Factory(
        expiredEvidenceLicenseActivityModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
