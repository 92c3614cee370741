package com.jalvevo.enforcement.mvc.ui.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that obtains the model through the module's provider method. get asks modelProvider for
 * a RecordCadresCompanyModel and passes it through provideRecordCadresCompanyModel. If the module
 * returns null, get throws with the stated message.
 */
public final class RecordCadresCompanyModule_ProvideRecordCadresCompanyModelFactory implements Factory<RecordCadresCompanyContract.Model> {
  private final RecordCadresCompanyModule module;

  private final Provider<RecordCadresCompanyModel> modelProvider;

  public RecordCadresCompanyModule_ProvideRecordCadresCompanyModelFactory(
      RecordCadresCompanyModule module, Provider<RecordCadresCompanyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordCadresCompanyContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRecordCadresCompanyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordCadresCompanyContract.Model> create(
      RecordCadresCompanyModule module, Provider<RecordCadresCompanyModel> modelProvider) {
    return new RecordCadresCompanyModule_ProvideRecordCadresCompanyModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link RecordCadresCompanyModule#provideRecordCadresCompanyModel(RecordCadresCompanyModel)}. */
  public static RecordCadresCompanyContract.Model proxyProvideRecordCadresCompanyModel(
      RecordCadresCompanyModule instance, RecordCadresCompanyModel model) {
    // Unlike get, this static path calls the module directly and applies no null check.
    return instance.provideRecordCadresCompanyModel(model);
  }
}
