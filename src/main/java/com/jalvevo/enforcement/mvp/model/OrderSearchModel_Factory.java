/*
 * Builds OrderSearchModel instances for dependency injection. Each get() pulls a repository
 * manager, a Gson and an Application from their providers and passes them to the constructor. It
 * then runs the members injector over the new object before returning it. The providers are fixed
 * when the factory is built, and create is a static shortcut for the constructor.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderSearchModel_Factory implements Factory<OrderSearchModel> {
    /**
     * Applied after construction, so any field injection acts on a fully built object.
     */
    private final MembersInjector<OrderSearchModel> orderSearchModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OrderSearchModel_Factory(
        MembersInjector<OrderSearchModel> orderSearchModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        this.orderSearchModelMembersInjector = orderSearchModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderSearchModel get() {
        // Both the providers and the constructor are called on every get(), so this factory itself
        // caches nothing and each call yields a new model.
        return MembersInjectors.injectMembers(
            orderSearchModelMembersInjector,
            new OrderSearchModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Returns the same object as the constructor would, typed as the Factory interface.
     */
    public static Factory<OrderSearchModel> create(
        MembersInjector<OrderSearchModel> orderSearchModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
        return new OrderSearchModel_Factory(
            orderSearchModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
