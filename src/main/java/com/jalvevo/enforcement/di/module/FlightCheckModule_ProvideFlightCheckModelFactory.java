/*
 * Supplies FlightCheckContract.Model to Dagger through FlightCheckModule. Each get call fetches a
 * FlightCheckModel from the provider, lets the module return it as the interface type, and rejects
 * null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCheckContract;
import com.jalvevo.enforcement.mvp.model.FlightCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightCheckModule_ProvideFlightCheckModelFactory implements Factory<FlightCheckContract.Model> {
    private final FlightCheckModule module;
    private final Provider<FlightCheckModel> modelProvider;

    public FlightCheckModule_ProvideFlightCheckModelFactory(FlightCheckModule module,
                                                            Provider<FlightCheckModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FlightCheckContract.Model get() {
        // Since provideFlightCheckModel returns its argument unchanged, only a null from
        // modelProvider.get() triggers the NullPointerException below. This factory caches
        // nothing, so the provider runs on every call.
        return Preconditions.checkNotNull(
                module.provideFlightCheckModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlightCheckContract.Model> create(FlightCheckModule module,
                                                            Provider<FlightCheckModel> modelProvider) {
        return new FlightCheckModule_ProvideFlightCheckModelFactory(module, modelProvider);
    }

    /**
     * Calls the module directly with a caller-supplied model, with no provider and no null check.
     */
    public static FlightCheckContract.Model proxyProvideFlightCheckModel(FlightCheckModule instance,
                                                                         FlightCheckModel model) {
        return instance.provideFlightCheckModel(model);
    }
}
