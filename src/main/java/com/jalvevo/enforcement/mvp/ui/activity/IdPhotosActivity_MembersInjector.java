/*
 * Dagger members injector for IdPhotosActivity. injectMembers rejects a null instance with
 * NullPointerException, then has BaseActivity_MembersInjector set mPresenter from the stored
 * Provider.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.IdPhotosPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdPhotosActivity_MembersInjector implements MembersInjector<IdPhotosActivity> {
  private final Provider<IdPhotosPresenter> mPresenterProvider;

  public IdPhotosActivity_MembersInjector(Provider<IdPhotosPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdPhotosActivity> create(
      Provider<IdPhotosPresenter> mPresenterProvider) {
    return new IdPhotosActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdPhotosActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set on the base class field, not on a field of this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
