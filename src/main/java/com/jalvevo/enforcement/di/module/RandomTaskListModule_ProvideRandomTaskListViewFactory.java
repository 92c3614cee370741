/*
 * Turns the View stored in a RandomTaskListModule into an injectable RandomTaskListContract.View.
 * Because provideRandomTaskListView just returns its field, get() yields the constructor's object
 * each time.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomTaskListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomTaskListModule_ProvideRandomTaskListViewFactory implements Factory<RandomTaskListContract.View> {
  private final RandomTaskListModule module;

  public RandomTaskListModule_ProvideRandomTaskListViewFactory(RandomTaskListModule module) {
    this.module = module;
  }

  @Override
  public RandomTaskListContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below, instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideRandomTaskListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomTaskListContract.View> create(RandomTaskListModule module) {
    return new RandomTaskListModule_ProvideRandomTaskListViewFactory(module);
  }

  /** Proxies {@link RandomTaskListModule#provideRandomTaskListView()}. */
  public static RandomTaskListContract.View proxyProvideRandomTaskListView(
      RandomTaskListModule instance) {
    return instance.provideRandomTaskListView();
  }
}
