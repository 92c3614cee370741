/*
 * Attaches the cold-store list activity's SpringView, area label and scan icon to its fields by
 * view id, and sets them back to null on unbind.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.enforcement.coldchain.R;

public class ColdStoreListActivity_ViewBinding implements Unbinder {
  private ColdStoreListActivity target;

  @UiThread
  public ColdStoreListActivity_ViewBinding(ColdStoreListActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdStoreListActivity_ViewBinding(ColdStoreListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'springView'", SpringView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.query_register_zxing_img = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'query_register_zxing_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdStoreListActivity target = this.target;
    // Guards against a second unbind, which throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.areaTv = null;
    target.query_register_zxing_img = null;
  }
}
