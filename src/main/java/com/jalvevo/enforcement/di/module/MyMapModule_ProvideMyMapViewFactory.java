/*
 * Wraps MyMapModule.provideMyMapView as a Factory, so the stored MyMapContract.View is reached
 * through get().
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMapModule_ProvideMyMapViewFactory implements Factory<MyMapContract.View> {
  private final MyMapModule module;

  public MyMapModule_ProvideMyMapViewFactory(MyMapModule module) {
    this.module = module;
  }

  @Override
  public MyMapContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(module.provideMyMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyMapContract.View> create(MyMapModule module) {
    return new MyMapModule_ProvideMyMapViewFactory(module);
  }

  /** Proxies {@link MyMapModule#provideMyMapView()}. */
  public static MyMapContract.View proxyProvideMyMapView(MyMapModule instance) {
    // Returns the view without checking it for null.
    return instance.provideMyMapView();
  }
}
