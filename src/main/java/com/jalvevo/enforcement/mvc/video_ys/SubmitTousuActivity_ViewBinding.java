/*
 * Connects SubmitTousuActivity's bound fields to views found by id in a source view. Clicks on the
 * back, right and add-image views go to onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind reverses this by clearing
 * every field and detaching the three listeners; it works only once because the target reference
 * is cleared first.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.github.chrisbanes.photoview.PhotoView;

public class SubmitTousuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private SubmitTousuActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View includeBackView;
  private View includeRightView;
  private View addimgView;

  @UiThread
  public SubmitTousuActivity_ViewBinding(SubmitTousuActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitTousuActivity_ViewBinding(final SubmitTousuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming this field and method when the id is missing
    // from the layout; the other lookups behave the same way.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right, "field 'includeRight' and method 'onViewClicked'");
    target.includeRight = Utils.castView(view, R.id.include_right, "field 'includeRight'", TextView.class);
    includeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addimg, "field 'addimg' and method 'onViewClicked'");
    target.addimg = Utils.castView(view, R.id.addimg, "field 'addimg'", ImageView.class);
    addimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.activitySubmitComment = Utils.findRequiredViewAsType(source, R.id.activity_submit_comment, "field 'activitySubmitComment'", LinearLayout.class);
    target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", LinearLayout.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", Ratingbar.class);
    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'rankLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitTousuActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared so the activity no longer holds views from the released layout.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.edtComment = null;
    target.addimg = null;
    target.recyclerView = null;
    target.activitySubmitComment = null;
    target.photoview = null;
    target.mainlayout = null;
    target.rank = null;
    target.rankLayout = null;

    includeBackView.setOnClickListener(null);
    includeBackView = null;
    includeRightView.setOnClickListener(null);
    includeRightView = null;
    addimgView.setOnClickListener(null);
    addimgView = null;
  }
}
