/*
 * Fills the Gson and Application fields of an OrgDataActivityModel from two providers.
 * injectMembers sets both fields and rejects a null instance. The two static methods each set one
 * field and take the provider as an argument on every call.
 */
package com.jalvevo.enforcement.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrgDataActivityModel_MembersInjector implements MembersInjector<OrgDataActivityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrgDataActivityModel_MembersInjector(
        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrgDataActivityModel> create(
        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrgDataActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrgDataActivityModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether two models share the same Gson depends on
        // how those providers are scoped.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * Has no null check; a null instance throws NullPointerException at the assignment.
     */
    public static void injectMGson(OrgDataActivityModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(OrgDataActivityModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
