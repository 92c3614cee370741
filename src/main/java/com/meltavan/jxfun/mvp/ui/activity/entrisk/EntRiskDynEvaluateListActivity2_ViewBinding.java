/*
 * Binds EntRiskDynEvaluateListActivity2's view fields to their layout ids and routes clicks on
 * tvNext to the activity's onClick. unbind clears every field and removes that listener; calling
 * it a second time throws.
 */
package com.meltavan.jxfun.mvp.ui.activity.entrisk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;

public class EntRiskDynEvaluateListActivity2_ViewBinding implements Unbinder {
  private EntRiskDynEvaluateListActivity2 target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields are cleared.
   */
  private View tvNextView;

  @UiThread
  public EntRiskDynEvaluateListActivity2_ViewBinding(EntRiskDynEvaluateListActivity2 target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntRiskDynEvaluateListActivity2_ViewBinding(EntRiskDynEvaluateListActivity2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if an id is missing or the view has the
    // wrong type.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.module_ai_empty_layout, "field 'emptyView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.mScrollLayout, "field 'mScrollLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rlNext, "field 'rlNext'", RelativeLayout.class);
    // A single lookup serves both the tvNext field and the click binding, which is why the message
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntRiskDynEvaluateListActivity2 target = this.target;
    // Guards against unbinding twice; target is nulled first so that any later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.emptyView = null;
    target.nestedScrollView = null;
    target.mScrollLayout = null;
    target.recyclerView = null;
    target.tvTotalScore = null;
    target.rlNext = null;
    target.tvNext = null;
    target.tvRemarks = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
