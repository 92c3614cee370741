/*
 * Wires SubmitCommentActivity's layout to its fields. Each view is found by id in the source view
 * and cast to its field type, failing at once if it is missing. The back button, the right title
 * button and the add-image icon get debounced listeners that all call onViewClicked. unbind
 * reverses this by nulling the fields and detaching the three listeners, which it reaches through
 * its own references, since the target's fields are cleared first.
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

public class SubmitCommentActivity_ViewBinding implements Unbinder {
  private SubmitCommentActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View includeBackClick;

  private View includeRightClick;

  private View addimgClick;

  @UiThread
  public SubmitCommentActivity_ViewBinding(SubmitCommentActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCommentActivity_ViewBinding(final SubmitCommentActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is absent or of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right, "field 'includeRight' and method 'onViewClicked'");
    target.includeRight = Utils.castView(view, R.id.include_right, "field 'includeRight'", TextView.class);
    includeRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addimg, "field 'addimg' and method 'onViewClicked'");
    target.addimg = Utils.castView(view, R.id.addimg, "field 'addimg'", ImageView.class);
    addimgClick = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitCommentActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    includeBackClick.setOnClickListener(null);
    includeBackClick = null;
    includeRightClick.setOnClickListener(null);
    includeRightClick = null;
    addimgClick.setOnClickListener(null);
    addimgClick = null;
  }
}
