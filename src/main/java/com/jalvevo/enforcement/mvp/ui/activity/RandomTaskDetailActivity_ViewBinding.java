/*
 * Binds the @BindView fields of RandomTaskDetailActivity to views found under a root view, and
 * routes back-button clicks to the activity's onClick. unbind clears those fields and the click
 * listener. Each lookup throws if the id is missing or the view has the wrong type, and the error
 * message names the field.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.loadmore.LoadMoreRecyclerView;
import com.jalvevo.enforcement.widget.random.TaskDetailsView;

public class RandomTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private RandomTaskDetailActivity target;

  /**
   * Keeps the back-button view so unbind can still detach its listener after the activity's field
   * has been nulled.
   */
  private View view2131755745;

  @UiThread
  public RandomTaskDetailActivity_ViewBinding(RandomTaskDetailActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomTaskDetailActivity_ViewBinding(final RandomTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // ButterKnife's debouncing listener filters rapid repeated taps, so a burst of back taps leads
    // to a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.taskDetailView = Utils.findRequiredViewAsType(source, R.id.task_detail_view, "field 'taskDetailView'", TaskDetailsView.class);
    target.personRecyclerView = Utils.findRequiredViewAsType(source, R.id.person_recyclerView, "field 'personRecyclerView'", RecyclerView.class);
    target.entRecyclerView = Utils.findRequiredViewAsType(source, R.id.ent_recyclerView, "field 'entRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomTaskDetailActivity target = this.target;
    // unbind works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.taskDetailView = null;
    target.personRecyclerView = null;
    target.entRecyclerView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}
