/*
 * Fills a TasksContentFragment's injected fields from two providers. The presenter goes through
 * the base fragment's injector, and the layout manager is assigned directly. The constructor and
 * create hold the providers, and injectMembers reads each one once per call.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jalvevo.enforcement.mvp.presenter.TasksContentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TasksContentFragment_MembersInjector implements MembersInjector<TasksContentFragment> {
  private final Provider<TasksContentPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider;

  public TasksContentFragment_MembersInjector(
      Provider<TasksContentPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLinearLayoutManagerProvider = mLinearLayoutManagerProvider;
  }

  public static MembersInjector<TasksContentFragment> create(
      Provider<TasksContentPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    return new TasksContentFragment_MembersInjector(mPresenterProvider, mLinearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(TasksContentFragment instance) {
    // A null instance is rejected with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
  }

  /**
   * Sets only the layout manager field and leaves the presenter as it is.
   */
  public static void injectMLinearLayoutManager(
      TasksContentFragment instance,
      Provider<RecyclerView.LayoutManager> mLinearLayoutManagerProvider) {
    instance.mLinearLayoutManager = mLinearLayoutManagerProvider.get();
  }
}
