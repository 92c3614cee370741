/*
 * Builds FeedbackPostDModel for dependency injection. It keeps a members injector and providers
 * for the repository manager, Gson and Application. Each get() reads all three providers, passes
 * the values to the model's constructor, and then applies member injection to the new object. A
 * fresh model comes back from every call, so keeping one per screen is up to the caller.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPostDModel_Factory implements Factory<FeedbackPostDModel> {
  /**
   * Injects any annotated members into each model after the constructor has run.
   */
  private final MembersInjector<FeedbackPostDModel> feedbackPostDModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackPostDModel_Factory(
      MembersInjector<FeedbackPostDModel> feedbackPostDModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.feedbackPostDModelMembersInjector = feedbackPostDModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are read in constructor order: repository manager, then Gson, then
   * Application.
   */
  @Override
  public FeedbackPostDModel get() {
    return MembersInjectors.injectMembers(
        feedbackPostDModelMembersInjector,
        new FeedbackPostDModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that wraps the arguments in a new factory without building a model.
   */
  public static Factory<FeedbackPostDModel> create(
      MembersInjector<FeedbackPostDModel> feedbackPostDModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedbackPostDModel_Factory(
        feedbackPostDModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
