package com.jalvevo.enforcement.di.module;

/** Factory for {@link TasksContentModule#provideLayoutManager}, in the shape that dagger-compiler 2.13 gives it. */
public final class TasksContentModule_ProvideLayoutManagerFactory implements dagger.internal.Factory<android.support.v7.widget.RecyclerView.LayoutManager> {
  private final TasksContentModule module;


  public TasksContentModule_ProvideLayoutManagerFactory(TasksContentModule module) {
    this.module = module;
  }

  @Override
  public android.support.v7.widget.RecyclerView.LayoutManager get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<android.support.v7.widget.RecyclerView.LayoutManager> create(TasksContentModule module) {
    return new TasksContentModule_ProvideLayoutManagerFactory(module);
  }
}
