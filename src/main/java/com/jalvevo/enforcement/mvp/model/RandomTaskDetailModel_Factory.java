/*
 * Supplies RandomTaskDetailModel instances. It holds a members injector and three providers. Each
 * get() takes a repository manager, a Gson and an Application from the providers, constructs the
 * model, runs member injection and returns it. create is a static method that builds the factory
 * from those four arguments.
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
public final class RandomTaskDetailModel_Factory implements Factory<RandomTaskDetailModel> {
  /**
   * Applied by get() to the model after the constructor has finished.
   */
  private final MembersInjector<RandomTaskDetailModel> randomTaskDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the four references only; they are first used, and never null-checked, in get().
   */
  public RandomTaskDetailModel_Factory(
      MembersInjector<RandomTaskDetailModel> randomTaskDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.randomTaskDetailModelMembersInjector = randomTaskDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model per call, querying every provider again in the order the constructor takes
   * them.
   */
  @Override
  public RandomTaskDetailModel get() {
    return MembersInjectors.injectMembers(
        randomTaskDetailModelMembersInjector,
        new RandomTaskDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same result as the constructor, typed as Factory.
   */
  public static Factory<RandomTaskDetailModel> create(
      MembersInjector<RandomTaskDetailModel> randomTaskDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RandomTaskDetailModel_Factory(
        randomTaskDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
