/*
 * Dagger members injector that fills the presenter field inherited from BaseFragment. Each
 * injectMembers call rejects a null fragment with a NullPointerException, then passes the
 * presenter provider to BaseFragment_MembersInjector, which sets mPresenter.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordCadresCompanyFragment_MembersInjector implements MembersInjector<RecordCadresCompanyFragment> {
  private final Provider<RecordCadresCompanyPresenter> mPresenterProvider;

  public RecordCadresCompanyFragment_MembersInjector(
      Provider<RecordCadresCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordCadresCompanyFragment> create(
      Provider<RecordCadresCompanyPresenter> mPresenterProvider) {
    return new RecordCadresCompanyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordCadresCompanyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
