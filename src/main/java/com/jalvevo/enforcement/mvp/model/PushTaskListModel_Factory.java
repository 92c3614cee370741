/*
 * Builds PushTaskListModel instances for dependency injection. Each get() takes a repository
 * manager, a Gson and an Application from the providers and constructs the model with them. It
 * then runs the members injector on the result before returning it. create wraps the constructor
 * for static use.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushTaskListModel_Factory implements Factory<PushTaskListModel> {
    /**
     * Applied to each model after construction, so injected fields never run before the
     * constructor.
     */
    private final MembersInjector<PushTaskListModel> pushTaskListModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PushTaskListModel_Factory(
        MembersInjector<PushTaskListModel> pushTaskListModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.pushTaskListModelMembersInjector = pushTaskListModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PushTaskListModel get() {
        // The providers are asked again on every call and a new model is built each time; any
        // sharing must come from the providers themselves.
        return MembersInjectors.injectMembers(
            pushTaskListModelMembersInjector,
            new PushTaskListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Returns a new factory typed as the Factory interface.
     */
    public static Factory<PushTaskListModel> create(
        MembersInjector<PushTaskListModel> pushTaskListModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        return new PushTaskListModel_Factory(
            pushTaskListModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
