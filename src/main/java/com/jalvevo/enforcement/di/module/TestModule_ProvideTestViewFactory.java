/*
 * Makes TestContract.View injectable by calling TestModule.provideTestView on each get() and
 * throwing NullPointerException if it returns null. The static proxy makes the same call without
 * that check.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.TestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestModule_ProvideTestViewFactory implements Factory<TestContract.View> {
  private final TestModule module;

  public TestModule_ProvideTestViewFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public TestContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.View> create(TestModule module) {
    return new TestModule_ProvideTestViewFactory(module);
  }

  /** Proxies {@link TestModule#provideTestView()}. */
  public static TestContract.View proxyProvideTestView(TestModule instance) {
    return instance.provideTestView();
  }
}
