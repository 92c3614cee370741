/*
 * Supplies the FlightTasksContentContract.Model binding by taking a FlightTasksContentModel from
 * modelProvider and passing it to FlightTasksContentModule.provideFlightTasksContentModel. get
 * does this on each call and rejects a null result. create builds the factory from a module and a
 * provider. The static proxy calls the module method directly with a model the caller already has.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FlightTasksContentContract;
import com.jalvevo.enforcement.mvp.model.FlightTasksContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightTasksContentModule_ProvideFlightTasksContentModelFactory implements Factory<FlightTasksContentContract.Model> {
  private final FlightTasksContentModule module;
  private final Provider<FlightTasksContentModel> modelProvider;

  public FlightTasksContentModule_ProvideFlightTasksContentModelFactory(FlightTasksContentModule module,
      Provider<FlightTasksContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FlightTasksContentContract.Model get() {
    // A null from the module method becomes a NullPointerException with this message, so it never
    // reaches the caller.
    return Preconditions.checkNotNull(
        module.provideFlightTasksContentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlightTasksContentContract.Model> create(FlightTasksContentModule module,
      Provider<FlightTasksContentModel> modelProvider) {
    return new FlightTasksContentModule_ProvideFlightTasksContentModelFactory(module, modelProvider);
  }

  /** Proxies {@link FlightTasksContentModule#provideFlightTasksContentModel(FlightTasksContentModel)}. */
  public static FlightTasksContentContract.Model proxyProvideFlightTasksContentModel(FlightTasksContentModule instance,
      FlightTasksContentModel model) {
    return instance.provideFlightTasksContentModel(model);
  }
}
