/*
 * Butterknife view binding for StuffHealthCerListActivity: the constructor finds each view by id
 * under the source view and writes it into the activity's package-private fields, and unbind nulls
 * them again. The one-argument constructor searches the window's decor view, so the layout must
 * already be inflated there. Each lookup fails fast with an IllegalStateException naming the field
 * when the id is absent or the view has the wrong type. Bindings can be cleared only once.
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

public class StuffHealthCerListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private StuffHealthCerListActivity target;

  @UiThread
  public StuffHealthCerListActivity_ViewBinding(StuffHealthCerListActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuffHealthCerListActivity_ViewBinding(StuffHealthCerListActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'springView'", SpringView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.query_register_zxing_img = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'query_register_zxing_img'", ImageView.class);
    // emptyView is declared as a plain View, so no type cast is checked for it.
    target.emptyView = Utils.findRequiredView(source, R.id.module_ai_empty_layout, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchBoxEt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchBoxEt'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuffHealthCerListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any later call.
    this.target = null;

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
  }
}
