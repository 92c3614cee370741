/*
 * Connects an EntUserDataListActivity to its views and detaches them again. The constructors look
 * up eleven views by resource id and assign them to the activity's fields, including the search
 * row container that the activity hides. unbind nulls the same eleven fields. unbind forgets its
 * target first, so each instance handles one bind and unbind cycle and a second call throws.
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

public class EntUserDataListActivity_ViewBinding implements Unbinder {
  private EntUserDataListActivity target;

  /**
   * Uses the decor view, so ids are searched across the whole window.
   */
  @UiThread
  public EntUserDataListActivity_ViewBinding(EntUserDataListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has a different type, and the
   * quoted field name appears in the error.
   */
  @UiThread
  public EntUserDataListActivity_ViewBinding(EntUserDataListActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    // The search row and the empty layout are bound as plain View, so only their presence is
    // checked, not their type.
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
    EntUserDataListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call fails at the check above.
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
