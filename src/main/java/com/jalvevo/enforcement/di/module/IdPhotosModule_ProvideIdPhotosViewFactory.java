/*
 * Supplies the IdPhotosContract.View binding from IdPhotosModule.provideIdPhotosView, with no
 * dependencies. get adds a null check, create wraps a module, and the static proxy calls the
 * module method directly.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.IdPhotosContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdPhotosModule_ProvideIdPhotosViewFactory implements Factory<IdPhotosContract.View> {
  private final IdPhotosModule module;

  public IdPhotosModule_ProvideIdPhotosViewFactory(IdPhotosModule module) {
    this.module = module;
  }

  @Override
  public IdPhotosContract.View get() {
    // A null view stored in the module surfaces here as NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIdPhotosView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdPhotosContract.View> create(IdPhotosModule module) {
    return new IdPhotosModule_ProvideIdPhotosViewFactory(module);
  }

  /** Proxies {@link IdPhotosModule#provideIdPhotosView()}. */
  public static IdPhotosContract.View proxyProvideIdPhotosView(IdPhotosModule instance) {
    return instance.provideIdPhotosView();
  }
}
