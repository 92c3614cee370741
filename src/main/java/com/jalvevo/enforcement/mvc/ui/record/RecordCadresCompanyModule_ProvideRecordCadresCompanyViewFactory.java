package com.jalvevo.enforcement.mvc.ui.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that returns the view held by a RecordCadresCompanyModule. get returns the same object
 * on every call, the one given to the module's constructor, and throws with the stated message if
 * it is null.
 */
public final class RecordCadresCompanyModule_ProvideRecordCadresCompanyViewFactory implements Factory<RecordCadresCompanyContract.View> {
  private final RecordCadresCompanyModule module;

  public RecordCadresCompanyModule_ProvideRecordCadresCompanyViewFactory(RecordCadresCompanyModule module) {
    this.module = module;
  }

  @Override
  public RecordCadresCompanyContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRecordCadresCompanyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCadresCompanyContract.View> create(RecordCadresCompanyModule module) {
    return new RecordCadresCompanyModule_ProvideRecordCadresCompanyViewFactory(module);
  }

  /** Proxies {@link RecordCadresCompanyModule#provideRecordCadresCompanyView()}. */
  public static RecordCadresCompanyContract.View proxyProvideRecordCadresCompanyView(
      RecordCadresCompanyModule instance) {
    // Calls the module without the null check that get performs.
    return instance.provideRecordCadresCompanyView();
  }
}
