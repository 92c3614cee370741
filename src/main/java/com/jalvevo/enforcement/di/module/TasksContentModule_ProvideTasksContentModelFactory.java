/*
 * Supplies TasksContentContract.Model by requesting a TasksContentModel from modelProvider,
 * handing it to TasksContentModule.provideTasksContentModel, which returns it unchanged, and
 * null-checking the result. create wires the factory from a module and a provider.
 * proxyProvideTasksContentModel runs only the module step, with a model the caller supplies.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.TasksContentContract;
import com.jalvevo.enforcement.mvp.model.TasksContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TasksContentModule_ProvideTasksContentModelFactory implements Factory<TasksContentContract.Model> {
  private final TasksContentModule module;

  private final Provider<TasksContentModel> modelProvider;

  public TasksContentModule_ProvideTasksContentModelFactory(
      TasksContentModule module, Provider<TasksContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TasksContentContract.Model get() {
    // The provider is called first, so any exception raised while creating TasksContentModel
    // surfaces from this get().
    return Preconditions.checkNotNull(
        module.provideTasksContentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TasksContentContract.Model> create(
      TasksContentModule module, Provider<TasksContentModel> modelProvider) {
    return new TasksContentModule_ProvideTasksContentModelFactory(module, modelProvider);
  }

  /** Proxies {@link TasksContentModule#provideTasksContentModel(TasksContentModel)}. */
  public static TasksContentContract.Model proxyProvideTasksContentModel(
      TasksContentModule instance, TasksContentModel model) {
    return instance.provideTasksContentModel(model);
  }
}
