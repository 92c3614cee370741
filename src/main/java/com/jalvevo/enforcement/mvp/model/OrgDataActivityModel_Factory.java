/*
 * Creates OrgDataActivityModel by calling its one-argument constructor with the repository manager
 * from the provider. It then hands the new object to the members injector, so its Gson and
 * Application fields are filled before the object is returned.
 */
package com.jalvevo.enforcement.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrgDataActivityModel_Factory implements Factory<OrgDataActivityModel> {
    private final MembersInjector<OrgDataActivityModel> orgDataActivityModelMembersInjector;
    /**
     * The only constructor argument; Gson and Application reach the model through the members
     * injector instead.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public OrgDataActivityModel_Factory(
        MembersInjector<OrgDataActivityModel> orgDataActivityModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        this.orgDataActivityModelMembersInjector = orgDataActivityModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public OrgDataActivityModel get() {
        // The order matters: the fields are null until injectMembers runs, so returning the object
        // before this step would give callers a model with null Gson and Application.
        return MembersInjectors.injectMembers(
            orgDataActivityModelMembersInjector, new OrgDataActivityModel(repositoryManagerProvider.get()));
    }

    /**
     * A static equivalent of the constructor, returned as the Factory interface.
     */
    public static Factory<OrgDataActivityModel> create(
        MembersInjector<OrgDataActivityModel> orgDataActivityModelMembersInjector,
        Provider<IRepositoryManager> repositoryManagerProvider) {
        return new OrgDataActivityModel_Factory(orgDataActivityModelMembersInjector, repositoryManagerProvider);
    }
}
