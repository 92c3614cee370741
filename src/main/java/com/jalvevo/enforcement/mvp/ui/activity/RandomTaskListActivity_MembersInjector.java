/*
 * Injects the presenter into RandomTaskListActivity through the base activity's injector, throwing
 * NullPointerException for a null target before anything is assigned.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import com.jalvevo.enforcement.mvp.presenter.RandomTaskListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomTaskListActivity_MembersInjector implements MembersInjector<RandomTaskListActivity>{
  private final Provider<RandomTaskListPresenter> mPresenterProvider;

  public RandomTaskListActivity_MembersInjector(
      Provider<RandomTaskListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RandomTaskListActivity> create(
      Provider<RandomTaskListPresenter> mPresenterProvider) {
    return new RandomTaskListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RandomTaskListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only injected member, and it lives in BaseActivity's field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
