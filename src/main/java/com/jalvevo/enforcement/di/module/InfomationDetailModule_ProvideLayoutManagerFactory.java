/*
 * Supplies the RecyclerView.LayoutManager binding. get takes an InforContentModel from
 * modelProvider and passes it to InfomationDetailModule.provideLayoutManager, then null-checks the
 * manager it returns. create builds the factory from a module and a provider. The static proxy
 * calls the module method directly with a model the caller already has.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.model.InforContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfomationDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final InfomationDetailModule module;

  private final Provider<InforContentModel> modelProvider;

  public InfomationDetailModule_ProvideLayoutManagerFactory(
      InfomationDetailModule module, Provider<InforContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each get reaches the module method, which constructs a new LinearLayoutManager per call. Any
    // reuse across calls comes from the component's scoping, not from this factory.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(
      InfomationDetailModule module, Provider<InforContentModel> modelProvider) {
    return new InfomationDetailModule_ProvideLayoutManagerFactory(module, modelProvider);
  }

  /** Proxies {@link InfomationDetailModule#provideLayoutManager(InforContentModel)}. */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      InfomationDetailModule instance, InforContentModel model) {
    return instance.provideLayoutManager(model);
  }
}
