/*
 * Exposes FlightCheckModule's view method as a Dagger Factory. Each get call returns the view
 * stored in the module once it is known not to be null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightCheckModule_ProvideFlightCheckViewFactory implements Factory<FlightCheckContract.View> {
    private final FlightCheckModule module;

    public FlightCheckModule_ProvideFlightCheckViewFactory(FlightCheckModule module) {
        this.module = module;
    }

    @Override
    public FlightCheckContract.View get() {
        // Throws the NullPointerException below exactly when the module was constructed with a
        // null view, because the module returns that field as is.
        return Preconditions.checkNotNull(
                module.provideFlightCheckView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlightCheckContract.View> create(FlightCheckModule module) {
        return new FlightCheckModule_ProvideFlightCheckViewFactory(module);
    }

    /**
     * Returns the module's view without checking it.
     */
    public static FlightCheckContract.View proxyProvideFlightCheckView(FlightCheckModule instance) {
        return instance.provideFlightCheckView();
    }
}
