/*
 * Fills the injected fields of RandomTaskDetailActivity. The presenter is set through the base
 * activity's injector, and each of the two layout managers comes from its own provider. create is
 * a static factory with the same effect as the constructor. The two static inject methods set a
 * single field each.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.presenter.RandomTaskDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomTaskDetailActivity_MembersInjector implements MembersInjector<RandomTaskDetailActivity>{
  /**
   * Supplies the presenter, which is stored in a field declared by BaseActivity rather than by
   * this activity.
   */
  private final Provider<RandomTaskDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mPerLinearLayoutManagerProvider;

  private final Provider<RecyclerView.LayoutManager> mEntLinearLayoutManagerProvider;

  public RandomTaskDetailActivity_MembersInjector(
      Provider<RandomTaskDetailPresenter> mPresenterProvider, 
      Provider<RecyclerView.LayoutManager> mPerLinearLayoutManagerProvider, 
      Provider<RecyclerView.LayoutManager> mEntLinearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPerLinearLayoutManagerProvider = mPerLinearLayoutManagerProvider;
    this.mEntLinearLayoutManagerProvider = mEntLinearLayoutManagerProvider;
  }

  public static MembersInjector<RandomTaskDetailActivity> create(
      Provider<RandomTaskDetailPresenter> mPresenterProvider, 
      Provider<RecyclerView.LayoutManager> mPerLinearLayoutManagerProvider, 
      Provider<RecyclerView.LayoutManager> mEntLinearLayoutManagerProvider) {
    return new RandomTaskDetailActivity_MembersInjector(
        mPresenterProvider, mPerLinearLayoutManagerProvider, mEntLinearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(RandomTaskDetailActivity instance) {
    // A null target is rejected before any provider is called, so no provider's get runs for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so its own injector performs the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each get call happens once per injection, and its result is assigned directly to the
    // package-visible field.
    instance.mPerLinearLayoutManager = mPerLinearLayoutManagerProvider.get();
    instance.mEntLinearLayoutManager = mEntLinearLayoutManagerProvider.get();
  }

  /**
   * These helpers assign one field from its provider and, unlike injectMembers, do no null check
   * on the instance.
   */
  public static void injectMPerLinearLayoutManager(
      RandomTaskDetailActivity instance, Provider<RecyclerView.LayoutManager> mPerLinearLayoutManagerProvider) {
    instance.mPerLinearLayoutManager = mPerLinearLayoutManagerProvider.get();
  }

  public static void injectMEntLinearLayoutManager(
      RandomTaskDetailActivity instance, Provider<RecyclerView.LayoutManager> mEntLinearLayoutManagerProvider) {
    instance.mEntLinearLayoutManager = mEntLinearLayoutManagerProvider.get();
  }
}
