/*
 * Builds Part3LoginModel instances for dependency injection. Each get() pulls a repository
 * manager, a Gson and an Application from the providers and calls the three-argument constructor.
 * It then passes the new object through the members injector and returns it.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Part3LoginModel_Factory implements Factory<Part3LoginModel> {
    /**
     * Run on each new model after its constructor, so any field injection comes second.
     */
    private final MembersInjector<Part3LoginModel> part3LoginModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public Part3LoginModel_Factory(
        MembersInjector<Part3LoginModel> part3LoginModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.part3LoginModelMembersInjector = part3LoginModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Part3LoginModel get() {
        // A new model is made on every call, and the providers are queried each time; this factory
        // does no caching.
        return MembersInjectors.injectMembers(
            part3LoginModelMembersInjector,
            new Part3LoginModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * A static shortcut that returns a new factory as the Factory interface.
     */
    public static Factory<Part3LoginModel> create(
        MembersInjector<Part3LoginModel> part3LoginModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        return new Part3LoginModel_Factory(
            part3LoginModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
