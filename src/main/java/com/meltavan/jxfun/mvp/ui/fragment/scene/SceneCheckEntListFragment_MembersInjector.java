/*
 * Sets the fragment's presenter from a Provider: injectMembers throws NullPointerException for a
 * null instance and otherwise hands the provider to BaseFragment_MembersInjector.injectMPresenter,
 * which fills the presenter field declared in BaseFragment. create is a static factory that does
 * the same as the constructor.
 */
package com.meltavan.jxfun.mvp.ui.fragment.scene;

import com.meltavan.jxfun.mvp.presenter.SceneCheckEntListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneCheckEntListFragment_MembersInjector
    implements MembersInjector<SceneCheckEntListFragment> {
  private final Provider<SceneCheckEntListPresenter> mPresenterProvider;

  public SceneCheckEntListFragment_MembersInjector(
      Provider<SceneCheckEntListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SceneCheckEntListFragment> create(
      Provider<SceneCheckEntListPresenter> mPresenterProvider) {
    return new SceneCheckEntListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SceneCheckEntListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
