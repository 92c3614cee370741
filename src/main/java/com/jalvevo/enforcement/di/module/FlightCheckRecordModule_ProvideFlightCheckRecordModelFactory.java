/*
 * Gives Dagger FlightCheckRecordContract.Model by delegating to FlightCheckRecordModule. Each get
 * call takes a FlightCheckRecordModel from the provider, passes it through the module, which
 * returns it unchanged, and fails on null. The module and provider are fixed at construction.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCheckRecordContract;
import com.jalvevo.enforcement.mvp.model.FlightCheckRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightCheckRecordModule_ProvideFlightCheckRecordModelFactory implements Factory<FlightCheckRecordContract.Model> {
    private final FlightCheckRecordModule module;
    private final Provider<FlightCheckRecordModel> modelProvider;

    public FlightCheckRecordModule_ProvideFlightCheckRecordModelFactory(FlightCheckRecordModule module,
                                                                        Provider<FlightCheckRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FlightCheckRecordContract.Model get() {
        // A null here can only come from modelProvider.get(), since the module echoes its
        // argument. It raises a NullPointerException with the message below, and the provider is
        // queried again on each get.
        return Preconditions.checkNotNull(
                module.provideFlightCheckRecordModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlightCheckRecordContract.Model> create(FlightCheckRecordModule module,
                                                                  Provider<FlightCheckRecordModel> modelProvider) {
        return new FlightCheckRecordModule_ProvideFlightCheckRecordModelFactory(module, modelProvider);
    }

    /**
     * Direct module call with a model the caller already has. It skips the provider lookup and the
     * null check.
     */
    public static FlightCheckRecordContract.Model proxyProvideFlightCheckRecordModel(
            FlightCheckRecordModule instance, FlightCheckRecordModel model) {
        return instance.provideFlightCheckRecordModel(model);
    }
}
