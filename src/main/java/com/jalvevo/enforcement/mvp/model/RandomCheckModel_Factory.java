/*
 * Supplies RandomCheckModel instances. It keeps one members injector and three providers. On each
 * get(), it fetches a repository manager, a Gson and an Application, builds the model from them
 * and runs member injection before returning it. The static create method builds the factory from
 * the same four arguments.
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
public final class RandomCheckModel_Factory implements Factory<RandomCheckModel> {
  /**
   * Used by get() on the finished model, after its constructor has run.
   */
  private final MembersInjector<RandomCheckModel> randomCheckModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only saves the four arguments; none is called or null-checked until get().
   */
  public RandomCheckModel_Factory(
      MembersInjector<RandomCheckModel> randomCheckModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.randomCheckModelMembersInjector = randomCheckModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a separate model on every call and queries each provider anew; the values go in
   * constructor order.
   */
  @Override
  public RandomCheckModel get() {
    return MembersInjectors.injectMembers(
        randomCheckModelMembersInjector,
        new RandomCheckModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns a new factory typed as Factory.
   */
  public static Factory<RandomCheckModel> create(
      MembersInjector<RandomCheckModel> randomCheckModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RandomCheckModel_Factory(
        randomCheckModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
