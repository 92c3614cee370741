/*
 * Looks up the views of a RecordClaimActivity layout, stores each in a field of the activity, and
 * routes taps on the back image and the scan image to the activity's onClick. It must be built on
 * the UI thread once the activity's layout is in place, because every lookup is required and fails
 * otherwise. unbind then clears every field and both listeners, and may run only once per binding.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class RecordClaimActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, which is how a second unbind call is detected.
   */
  private RecordClaimActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View view2131296455;

  /**
   * Kept only so unbind can remove the click listener from the scan image.
   */
  private View view2131296913;

  @UiThread
  public RecordClaimActivity_ViewBinding(RecordClaimActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordClaimActivity_ViewBinding(final RecordClaimActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the quoted text only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131296455 = view;
    // Both listeners call the same target.onClick, so the activity has to tell the back and scan
    // images apart by the clicked view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.nmsc_type_spinner_layout = Utils.findRequiredViewAsType(source, R.id.nmsc_type_spinner_layout, "field 'nmsc_type_spinner_layout'", LinearLayout.class);
    target.nmscSpinner = Utils.findRequiredViewAsType(source, R.id.nmsc_type_spinner, "field 'nmscSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordClaimActivity target = this.target;
    // A second unbind on the same binding fails here instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.nmsc_type_spinner_layout = null;
    target.nmscSpinner = null;

    // The anonymous listeners hold the activity, so they are detached to stop the views keeping it
    // reachable.
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
  }
}
