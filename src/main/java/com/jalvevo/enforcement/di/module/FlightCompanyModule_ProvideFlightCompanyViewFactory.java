/*
 * Exposes FlightCompanyModule's view method as a Dagger Factory. Each get call returns the
 * module's stored view after rejecting null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightCompanyModule_ProvideFlightCompanyViewFactory implements Factory<FlightCompanyContract.View> {
    private final FlightCompanyModule module;

    public FlightCompanyModule_ProvideFlightCompanyViewFactory(FlightCompanyModule module) {
        this.module = module;
    }

    @Override
    public FlightCompanyContract.View get() {
        // The module returns the view from its constructor, so this throws the
        // NullPointerException below exactly when that constructor received null.
        return Preconditions.checkNotNull(
                module.provideFlightCompanyView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlightCompanyContract.View> create(FlightCompanyModule module) {
        return new FlightCompanyModule_ProvideFlightCompanyViewFactory(module);
    }

    /**
     * Same module call as get, but a null view is returned without a check.
     */
    public static FlightCompanyContract.View proxyProvideFlightCompanyView(FlightCompanyModule instance) {
        return instance.provideFlightCompanyView();
    }
}
