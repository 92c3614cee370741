/*
 * Supplies a RecyclerView.LayoutManager from InformationModule.provideLayoutManager, passing in an
 * InforContentModel taken from modelProvider on each get() call. The module builds the manager
 * from its view's activity, so the view must be attached when get() runs.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.model.InforContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final InformationModule module;

  private final Provider<InforContentModel> modelProvider;

  public InformationModule_ProvideLayoutManagerFactory(InformationModule module,
      Provider<InforContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The model is resolved before the module is called, so a failure while resolving it surfaces
    // first; a null manager throws NullPointerException.
    return Preconditions.checkNotNull(module.provideLayoutManager(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(InformationModule module,
      Provider<InforContentModel> modelProvider) {
    return new InformationModule_ProvideLayoutManagerFactory(module, modelProvider);
  }

  /** Proxies {@link InformationModule#provideLayoutManager(InforContentModel)}. */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(InformationModule instance,
      InforContentModel model) {
    // Performs the same construction without the provider or the null check.
    return instance.provideLayoutManager(model);
  }
}
