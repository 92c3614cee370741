/*
 * Connects the activity's annotated view fields to views looked up by id in a root view, and sets
 * them back to null on unbind. Each lookup throws if the view is missing or has the wrong type,
 * and a second unbind call throws because the target is cleared first.
 */
package com.meltavan.jxfun.mvp.ui.activity.entrisk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;
import com.liaoinstan.springview.widget.SpringView;

public class EntRiskEvaluateListActivity_ViewBinding implements Unbinder {
  private EntRiskEvaluateListActivity target;

  @UiThread
  public EntRiskEvaluateListActivity_ViewBinding(EntRiskEvaluateListActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntRiskEvaluateListActivity_ViewBinding(EntRiskEvaluateListActivity target, View source) {
    // Kept so unbind can reach the same fields later.
    this.target = target;

    // findRequiredViewAsType uses the quoted field description in its error message when the id is
    // missing or the view has another type.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'springView'", SpringView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.query_register_zxing_img = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'query_register_zxing_img'", ImageView.class);
    // The empty view is bound as a plain View, so any view type in the layout is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.module_ai_empty_layout, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchBoxEt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchBoxEt'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rlRootView, "field 'rlRootView'", RelativeLayout.class);
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'spinnerStatus'", AppCompatSpinner.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", AppCompatSpinner.class);
    target.spinnerType2 = Utils.findRequiredViewAsType(source, R.id.spinner_type2, "field 'spinnerType2'", AppCompatSpinner.class);
    target.spinnerTypeYear = Utils.findRequiredViewAsType(source, R.id.spinner_type_year, "field 'spinnerTypeYear'", AppCompatSpinner.class);
    target.searchTotal = Utils.findRequiredViewAsType(source, R.id.search_total, "field 'searchTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntRiskEvaluateListActivity target = this.target;
    // A second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call is detected.
    this.target = null;

    // After this the activity's view fields are null; some of its callbacks check springView,
    // emptyView, searchTotal or the skeleton for null, or check isFinishing, before use.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.springView = null;
    target.areaTv = null;
    target.query_register_zxing_img = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.searchBoxEt = null;
    target.searchBtn = null;
    target.search_layout = null;
    target.rlRootView = null;
    target.spinnerStatus = null;
    target.spinnerType = null;
    target.spinnerType2 = null;
    target.spinnerTypeYear = null;
    target.searchTotal = null;
  }
}
