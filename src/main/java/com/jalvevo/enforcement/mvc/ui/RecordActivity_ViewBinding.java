/*
 * Binds the views of a RecordActivity to its fields by id, wires two of them to its onClick, and
 * undoes all of it in unbind. The constructor looks up each required view under the given source
 * view, casts it to the field's type and stores it on the target. The back arrow and the scan
 * image also get a debouncing click listener that forwards to target.onClick. unbind may run only
 * once: it nulls the target reference first, so a second call throws IllegalStateException, then
 * clears every field and detaches both listeners.
 */
package com.jalvevo.enforcement.mvc.ui;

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

public class RecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RecordActivity target;

  /**
   * Holds the view found for include_back so unbind can remove the click listener attached to it.
   */
  private View view2131755745;

  /**
   * Holds the view found for query_register_zxing_img, for the same reason.
   */
  private View view2131755329;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's content, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // Both listeners pass the clicked view itself to target.onClick, so onClick must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view2131755329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    RecordActivity target = this.target;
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

    // Detaching the listeners drops the anonymous classes that still reference the target
    // activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755329.setOnClickListener(null);
    view2131755329 = null;
  }
}
