/*
 * Supplies FlightCompanyContract.Model to Dagger through FlightCompanyModule. Each get call
 * obtains a FlightCompanyModel from the provider, passes it through the module's model method,
 * which returns it as is, and rejects null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCompanyContract;
import com.jalvevo.enforcement.mvp.model.FlightCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightCompanyModule_ProvideFlightCompanyModelFactory implements Factory<FlightCompanyContract.Model> {
    private final FlightCompanyModule module;
    private final Provider<FlightCompanyModel> modelProvider;

    public FlightCompanyModule_ProvideFlightCompanyModelFactory(FlightCompanyModule module,
                                                                Provider<FlightCompanyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FlightCompanyContract.Model get() {
        // Only a null from modelProvider.get() can trigger the NullPointerException below, because
        // the module echoes its argument. The provider is asked on every call.
        return Preconditions.checkNotNull(
                module.provideFlightCompanyModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlightCompanyContract.Model> create(FlightCompanyModule module,
                                                              Provider<FlightCompanyModel> modelProvider) {
        return new FlightCompanyModule_ProvideFlightCompanyModelFactory(module, modelProvider);
    }

    /**
     * Direct module call with a model the caller supplies. It has no provider lookup and no null
     * check.
     */
    public static FlightCompanyContract.Model proxyProvideFlightCompanyModel(FlightCompanyModule instance,
                                                                             FlightCompanyModel model) {
        return instance.provideFlightCompanyModel(model);
    }
}
