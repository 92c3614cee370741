/*
 * Turns the View stored in a TasksContentModule into an injectable TasksContentContract.View.
 * Because provideTasksContentView returns its field, every get() yields the constructor's object.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.TasksContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TasksContentModule_ProvideTasksContentViewFactory implements Factory<TasksContentContract.View> {
  private final TasksContentModule module;

  public TasksContentModule_ProvideTasksContentViewFactory(TasksContentModule module) {
    this.module = module;
  }

  @Override
  public TasksContentContract.View get() {
    // A null view throws NullPointerException with the message below, while the static proxy
    // returns it unchecked.
    return Preconditions.checkNotNull(
        module.provideTasksContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TasksContentContract.View> create(TasksContentModule module) {
    return new TasksContentModule_ProvideTasksContentViewFactory(module);
  }

  /** Proxies {@link TasksContentModule#provideTasksContentView()}. */
  public static TasksContentContract.View proxyProvideTasksContentView(TasksContentModule instance) {
    return instance.provideTasksContentView();
  }
}
