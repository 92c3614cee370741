/*
 * Supplies NoticeContract.View to Dagger by returning the view stored in NoticeModule, throwing
 * NullPointerException if it is null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ProvideNoticeViewFactory implements Factory<NoticeContract.View> {
  private final NoticeModule module;

  public NoticeModule_ProvideNoticeViewFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public NoticeContract.View get() {
    // Calls the module each time, and the same stored view comes back on every call.
    return Preconditions.checkNotNull(
        module.provideNoticeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeContract.View> create(NoticeModule module) {
    return new NoticeModule_ProvideNoticeViewFactory(module);
  }

  /** Proxies {@link NoticeModule#provideNoticeView()}. */
  public static NoticeContract.View proxyProvideNoticeView(NoticeModule instance) {
    // Returns the stored view without the null check.
    return instance.provideNoticeView();
  }
}
