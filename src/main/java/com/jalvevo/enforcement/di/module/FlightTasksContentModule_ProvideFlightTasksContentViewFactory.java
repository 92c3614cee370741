/*
 * Supplies the FlightTasksContentContract.View binding by asking
 * FlightTasksContentModule.provideFlightTasksContentView for it, with no other dependency. get
 * checks the result for null, create wraps a module, and the static proxy calls the module method
 * directly without that check.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightTasksContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightTasksContentModule_ProvideFlightTasksContentViewFactory implements Factory<FlightTasksContentContract.View> {
  private final FlightTasksContentModule module;

  public FlightTasksContentModule_ProvideFlightTasksContentViewFactory(FlightTasksContentModule module) {
    this.module = module;
  }

  @Override
  public FlightTasksContentContract.View get() {
    // Throws NullPointerException with this message if the module hands back null, so callers of
    // get never receive a null view.
    return Preconditions.checkNotNull(
        module.provideFlightTasksContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlightTasksContentContract.View> create(FlightTasksContentModule module) {
    return new FlightTasksContentModule_ProvideFlightTasksContentViewFactory(module);
  }

  /** Proxies {@link FlightTasksContentModule#provideFlightTasksContentView()}. */
  public static FlightTasksContentContract.View proxyProvideFlightTasksContentView(FlightTasksContentModule instance) {
    return instance.provideFlightTasksContentView();
  }
}
