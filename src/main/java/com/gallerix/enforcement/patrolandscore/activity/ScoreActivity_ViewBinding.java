/*
 * Binds the score list screen's views to the fields of a ScoreActivity and routes clicks to it.
 * The constructor looks up each required view in the source view and assigns it to the matching
 * activity field. It also attaches debounced click listeners that call goBack, onClick and scan.
 * The three clickable views are kept here so that unbind can detach their listeners. unbind nulls
 * the activity's fields and may run only once per binding.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.enforcement.patrolandscore.R;

public class ScoreActivity_ViewBinding implements Unbinder {
  private ScoreActivity target;

  private View goBackView;

  private View searchBtnView;

  private View scanView;

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing from source; the quoted text names the field in
    // that failure message.
    target.title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'title'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'select'", Spinner.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchEdit'", EditText.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.patrol_sv, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.patrol_rv, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'empty'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'goBack'");
    goBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call goBack
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "method 'scan'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.select = null;
    target.searchEdit = null;
    target.springView = null;
    target.recyclerView = null;
    target.empty = null;
    target.areaTv = null;

    // Detaching the listeners releases the anonymous classes that hold the activity, so the views
    // no longer reach it after unbinding.
    goBackView.setOnClickListener(null);
    goBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
