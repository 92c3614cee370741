/*
 * Provides RandomCheckContract.View by asking the held module on every get(); the module returns
 * the view it was built with.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomCheckModule_ProvideRandomCheckViewFactory implements Factory<RandomCheckContract.View> {
  private final RandomCheckModule module;

  public RandomCheckModule_ProvideRandomCheckViewFactory(RandomCheckModule module) {
    this.module = module;
  }

  @Override
  public RandomCheckContract.View get() {
    // A module holding a null view makes this throw NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideRandomCheckView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomCheckContract.View> create(RandomCheckModule module) {
    return new RandomCheckModule_ProvideRandomCheckViewFactory(module);
  }

  /**
   * Proxies {@link RandomCheckModule#provideRandomCheckView()}.
   */
  public static RandomCheckContract.View proxyProvideRandomCheckView(RandomCheckModule instance) {
    // Returns the module's view without the null check that get() applies.
    return instance.provideRandomCheckView();
  }
}
