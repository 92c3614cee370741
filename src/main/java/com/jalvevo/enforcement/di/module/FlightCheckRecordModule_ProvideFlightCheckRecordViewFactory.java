/*
 * Wraps FlightCheckRecordModule's view method as a Dagger Factory. Each get call returns the
 * module's stored view after rejecting null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCheckRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightCheckRecordModule_ProvideFlightCheckRecordViewFactory implements Factory<FlightCheckRecordContract.View> {
    private final FlightCheckRecordModule module;

    public FlightCheckRecordModule_ProvideFlightCheckRecordViewFactory(FlightCheckRecordModule module) {
        this.module = module;
    }

    @Override
    public FlightCheckRecordContract.View get() {
        // The module returns the view given to its constructor, so this throws the
        // NullPointerException below exactly when that view was null.
        return Preconditions.checkNotNull(
                module.provideFlightCheckRecordView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlightCheckRecordContract.View> create(FlightCheckRecordModule module) {
        return new FlightCheckRecordModule_ProvideFlightCheckRecordViewFactory(module);
    }

    /**
     * Same as get minus the null check, so a null view reaches the caller.
     */
    public static FlightCheckRecordContract.View proxyProvideFlightCheckRecordView(
            FlightCheckRecordModule instance) {
        return instance.provideFlightCheckRecordView();
    }
}
