/*
 * Injects a MyMapFragment by handing the presenter provider to BaseFragment_MembersInjector, which
 * assigns the fragment's presenter. create and the constructor only hold the provider until
 * injectMembers runs.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import com.jalvevo.enforcement.mvp.presenter.MyMapPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMapFragment_MembersInjector implements MembersInjector<MyMapFragment> {
  private final Provider<MyMapPresenter> mPresenterProvider;

  public MyMapFragment_MembersInjector(Provider<MyMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMapFragment> create(Provider<MyMapPresenter> mPresenterProvider) {
    return new MyMapFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMapFragment instance) {
    // A null instance fails here with NullPointerException rather than inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
