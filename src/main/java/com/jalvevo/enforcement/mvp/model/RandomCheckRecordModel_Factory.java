/*
 * Produces RandomCheckRecordModel instances for injection. Construction stores a members injector
 * and providers for the repository manager, Gson and Application. Each get() pulls one value from
 * every provider, builds the model and applies member injection before handing it back. create
 * offers the same setup through a static method that returns the Factory interface type.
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
public final class RandomCheckRecordModel_Factory implements Factory<RandomCheckRecordModel> {
  /**
   * Applied to the model in get() once construction is complete.
   */
  private final MembersInjector<RandomCheckRecordModel> randomCheckRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Defers all work to get(); the providers are stored, not called, and are not checked for null.
   */
  public RandomCheckRecordModel_Factory(
      MembersInjector<RandomCheckRecordModel> randomCheckRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.randomCheckRecordModelMembersInjector = randomCheckRecordModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model each time, because all three providers are queried again on every call.
   * They are read in the constructor's parameter order.
   */
  @Override
  public RandomCheckRecordModel get() {
    return MembersInjectors.injectMembers(
        randomCheckRecordModelMembersInjector,
        new RandomCheckRecordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns the same factory the constructor would build.
   */
  public static Factory<RandomCheckRecordModel> create(
      MembersInjector<RandomCheckRecordModel> randomCheckRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RandomCheckRecordModel_Factory(
        randomCheckRecordModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
