/*
 * Adapts FlightCompanyListModule's view method to Dagger's Factory interface. Each get call
 * returns the module's stored view once it is known not to be null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightCompanyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightCompanyListModule_ProvideFlightCompanyListViewFactory implements Factory<FlightCompanyListContract.View> {
    private final FlightCompanyListModule module;

    public FlightCompanyListModule_ProvideFlightCompanyListViewFactory(FlightCompanyListModule module) {
        this.module = module;
    }

    @Override
    public FlightCompanyListContract.View get() {
        // The module returns its constructor's view unchanged, so this throws the
        // NullPointerException below exactly when that view was null.
        return Preconditions.checkNotNull(
                module.provideFlightCompanyListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FlightCompanyListContract.View> create(FlightCompanyListModule module) {
        return new FlightCompanyListModule_ProvideFlightCompanyListViewFactory(module);
    }

    /**
     * Returns the module's view directly and lets a null through.
     */
    public static FlightCompanyListContract.View proxyProvideFlightCompanyListView(
            FlightCompanyListModule instance) {
        return instance.provideFlightCompanyListView();
    }
}
