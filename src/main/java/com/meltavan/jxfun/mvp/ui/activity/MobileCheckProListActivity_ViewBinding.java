/*
 * Connects each view field of MobileCheckProListActivity, including searchLayout, to the view with
 * the matching id under a root view, and nulls them all again in unbind. A missing id or a view of
 * the wrong class throws at bind time rather than leaving a null field. Each instance can be
 * unbound once.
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

public class MobileCheckProListActivity_ViewBinding implements Unbinder {
  /**
   * Reference used by unbind to clear the fields. It is set to null after the first unbind.
   */
  private MobileCheckProListActivity target;

  @UiThread
  public MobileCheckProListActivity_ViewBinding(MobileCheckProListActivity target) {
    // Defaults the root to the window's decor view, so ids are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileCheckProListActivity_ViewBinding(MobileCheckProListActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'springView'", SpringView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.query_register_zxing_img = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'query_register_zxing_img'", ImageView.class);
    // emptyView and searchLayout are bound as plain View, so their lookups do no class check.
    target.emptyView = Utils.findRequiredView(source, R.id.module_ai_empty_layout, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchBoxEt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchBoxEt'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.searchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileCheckProListActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding holds no reference to the activity
    // afterwards.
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
    target.searchLayout = null;
  }
}
