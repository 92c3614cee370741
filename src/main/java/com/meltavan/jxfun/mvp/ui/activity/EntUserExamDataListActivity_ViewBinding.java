/*
 * Connects each field of the exam list activity to its view in the inflated layout by id, and
 * clears those fields again on unbind. Lookups are strict: a missing view, or a view of the wrong
 * type, throws with a message naming the field. None of these views get listeners here; click
 * handling is set up in the activity itself.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;
import com.liaoinstan.springview.widget.SpringView;

public class EntUserExamDataListActivity_ViewBinding implements Unbinder {
  private EntUserExamDataListActivity target;

  @UiThread
  public EntUserExamDataListActivity_ViewBinding(EntUserExamDataListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntUserExamDataListActivity_ViewBinding(EntUserExamDataListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
    // quoted text names the field in that error.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    // Only a plain View is needed here, so no type check is made.
    target.search_layout = Utils.findRequiredView(source, R.id.search_layout, "field 'search_layout'");
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'springView'", SpringView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.query_register_zxing_img = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'query_register_zxing_img'", ImageView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.module_ai_empty_layout, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchBoxEt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchBoxEt'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntUserExamDataListActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then every view field on the activity is nulled.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.search_layout = null;
    target.springView = null;
    target.areaTv = null;
    target.query_register_zxing_img = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.searchBoxEt = null;
    target.searchBtn = null;
  }
}
