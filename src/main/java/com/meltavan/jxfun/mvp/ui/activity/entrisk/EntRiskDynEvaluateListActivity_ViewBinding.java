/*
 * Binds EntRiskDynEvaluateListActivity's view fields, including a SpringView under id sv, and
 * routes clicks on rlNext to the activity's onClick. Unlike the second screen's binding, the click
 * target here is rlNext rather than tvNext. unbind clears every field and removes that listener;
 * calling it a second time throws.
 */
package com.meltavan.jxfun.mvp.ui.activity.entrisk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;
import com.liaoinstan.springview.widget.SpringView;

public class EntRiskDynEvaluateListActivity_ViewBinding implements Unbinder {
  private EntRiskDynEvaluateListActivity target;

  /**
   * Held so that unbind can detach the click listener from rlNext.
   */
  private View rlNextView;

  @UiThread
  public EntRiskDynEvaluateListActivity_ViewBinding(EntRiskDynEvaluateListActivity target) {
    // The decor view is the lookup root, so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntRiskDynEvaluateListActivity_ViewBinding(EntRiskDynEvaluateListActivity target,
      View source) {
    this.target = target;

    View view;
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    // The SpringView is found under id sv, so the layout must define that id or binding throws.
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'springView'", SpringView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.module_ai_empty_layout, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    // The one rlNext lookup serves both the field and the click binding; tvNext is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.rlNext, "field 'rlNext' and method 'onClick'");
    target.rlNext = Utils.castView(view, R.id.rlNext, "field 'rlNext'", RelativeLayout.class);
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntRiskDynEvaluateListActivity target = this.target;
    // A second unbind fails here, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.springView = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.tvTotalScore = null;
    target.rlNext = null;
    target.tvNext = null;

    // Removing the listener stops rlNext from calling back into an unbound activity.
    rlNextView.setOnClickListener(null);
    rlNextView = null;
  }
}
