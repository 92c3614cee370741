/*
 * Provides FlightCompanyListContract.Model to Dagger by way of FlightCompanyListModule. Each get
 * call pulls a FlightCompanyListModel from the provider, has the module return it as the interface
 * type, and throws if the result is null. One factory always uses the module and provider it was
 * built with.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCompanyListContract;
import com.jalvevo.enforcement.mvp.model.FlightCompanyListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightCompanyListModule_ProvideFlightCompanyListModelFactory implements Factory<FlightCompanyListContract.Model> {
    private final FlightCompanyListModule module;
    private final Provider<FlightCompanyListModel> modelProvider;

    public FlightCompanyListModule_ProvideFlightCompanyListModelFactory(FlightCompanyListModule module,
                                                                        Provider<FlightCompanyListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FlightCompanyListContract.Model get() {
        // provideFlightCompanyListModel echoes its argument, so the NullPointerException below
        // happens only when modelProvider.get() returns null. No instance is kept here between
        // calls.
        return Preconditions.checkNotNull(
                module.provideFlightCompanyListModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlightCompanyListContract.Model> create(FlightCompanyListModule module,
                                                                  Provider<FlightCompanyListModel> modelProvider) {
        return new FlightCompanyListModule_ProvideFlightCompanyListModelFactory(module, modelProvider);
    }

    /**
     * Calls the module directly with a caller-supplied model, bypassing the provider and the null
     * check.
     */
    public static FlightCompanyListContract.Model proxyProvideFlightCompanyListModel(
            FlightCompanyListModule instance, FlightCompanyListModel model) {
        return instance.provideFlightCompanyListModel(model);
    }
}
