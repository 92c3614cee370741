/*
 * Attaches the food-list activity's SpringView, area label and search row to its fields by view
 * id, and sets them back to null on unbind.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.enforcement.coldchain.R;

public class ColdStoreFoodListActivity_ViewBinding implements Unbinder {
  private ColdStoreFoodListActivity target;

  @UiThread
  public ColdStoreFoodListActivity_ViewBinding(ColdStoreFoodListActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdStoreFoodListActivity_ViewBinding(ColdStoreFoodListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'springView'", SpringView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdStoreFoodListActivity target = this.target;
    // Calling unbind a second time throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.areaTv = null;
    target.search_layout = null;
  }
}
