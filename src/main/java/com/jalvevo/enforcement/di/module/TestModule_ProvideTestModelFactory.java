/*
 * Produces TestContract.Model by fetching a TestModel from modelProvider, passing it to
 * TestModule.provideTestModel, and rejecting a null return. create pairs the module with the
 * provider. proxyProvideTestModel invokes the module method directly with an existing model and
 * skips the null check.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.TestContract;
import com.jalvevo.enforcement.mvp.model.TestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvideTestModelFactory implements Factory<TestContract.Model> {
  private final TestModule module;

  private final Provider<TestModel> modelProvider;

  public TestModule_ProvideTestModelFactory(TestModule module, Provider<TestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestContract.Model get() {
    // Nothing is cached, so each get() asks the provider for a TestModel again.
    return Preconditions.checkNotNull(
        module.provideTestModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.Model> create(
      TestModule module, Provider<TestModel> modelProvider) {
    return new TestModule_ProvideTestModelFactory(module, modelProvider);
  }

  /** Proxies {@link TestModule#provideTestModel(TestModel)}. */
  public static TestContract.Model proxyProvideTestModel(TestModule instance, TestModel model) {
    return instance.provideTestModel(model);
  }
}
