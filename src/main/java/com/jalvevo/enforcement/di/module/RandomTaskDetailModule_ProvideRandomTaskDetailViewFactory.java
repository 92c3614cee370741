/*
 * Exposes the RandomTaskDetailContract.View held by a RandomTaskDetailModule as an injectable
 * binding. get() asks the module on each call and fails fast rather than passing on null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomTaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomTaskDetailModule_ProvideRandomTaskDetailViewFactory implements Factory<RandomTaskDetailContract.View> {
  private final RandomTaskDetailModule module;

  public RandomTaskDetailModule_ProvideRandomTaskDetailViewFactory(RandomTaskDetailModule module) {
    this.module = module;
  }

  @Override
  public RandomTaskDetailContract.View get() {
    // A null view throws NullPointerException with the message below, whereas
    // proxyProvideRandomTaskDetailView returns whatever the module gives, unchecked.
    return Preconditions.checkNotNull(
        module.provideRandomTaskDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomTaskDetailContract.View> create(RandomTaskDetailModule module) {
    return new RandomTaskDetailModule_ProvideRandomTaskDetailViewFactory(module);
  }

  /** Proxies {@link RandomTaskDetailModule#provideRandomTaskDetailView()}. */
  public static RandomTaskDetailContract.View proxyProvideRandomTaskDetailView(
      RandomTaskDetailModule instance) {
    return instance.provideRandomTaskDetailView();
  }
}
