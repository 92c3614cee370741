/*
 * Builds TestModel for Dagger. get() pulls a repository manager, Gson and Application from its
 * providers, constructs the model with them, passes it through the members injector and returns
 * it. create() is a static wrapper over the constructor.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestModel_Factory implements Factory<TestModel> {
  private final MembersInjector<TestModel> testModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TestModel_Factory(
      MembersInjector<TestModel> testModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // References are stored as given, and the constructor neither checks for null nor calls any
    // provider.
    this.testModelMembersInjector = testModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TestModel get() {
    // Each call creates a new TestModel and re-reads every provider, and injectMembers hands back
    // the same instance it received.
    return MembersInjectors.injectMembers(
        testModelMembersInjector,
        new TestModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TestModel> create(
      MembersInjector<TestModel> testModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TestModel_Factory(
        testModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
