/*
 * Dagger factory for SceneCheckEntListModel that stores a members injector and one provider per
 * constructor argument. Each get call reads the repository manager, Gson and Application
 * providers, constructs a new model from them and passes it through the members injector. No
 * instance is shared between calls. create builds the factory from the same four arguments.
 */
package com.meltavan.jxfun.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SceneCheckEntListModel_Factory implements Factory<SceneCheckEntListModel> {
  private final MembersInjector<SceneCheckEntListModel> sceneCheckEntListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SceneCheckEntListModel_Factory(
      MembersInjector<SceneCheckEntListModel> sceneCheckEntListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sceneCheckEntListModelMembersInjector = sceneCheckEntListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SceneCheckEntListModel get() {
    // injectMembers runs field injection on the freshly built model and hands back that same
    // instance.
    return MembersInjectors.injectMembers(
        sceneCheckEntListModelMembersInjector,
        new SceneCheckEntListModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<SceneCheckEntListModel> create(
      MembersInjector<SceneCheckEntListModel> sceneCheckEntListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Arguments are passed through in constructor order, so callers must keep the members injector
    // first.
    return new SceneCheckEntListModel_Factory(
        sceneCheckEntListModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }


}
