/*
 * Looks up eleven views of a FoodWarnningProductListActivity by resource id and stores each in the
 * matching field of that activity. unbind clears those same fields again. Every lookup is
 * required, so the constructor fails when an id is absent from the view tree. One binding instance
 * serves one activity, and unbind may run only once.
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

public class FoodWarnningProductListActivity_ViewBinding implements Unbinder {
  private FoodWarnningProductListActivity target;

  @UiThread
  public FoodWarnningProductListActivity_ViewBinding(FoodWarnningProductListActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodWarnningProductListActivity_ViewBinding(FoodWarnningProductListActivity target,
      View source) {
    this.target = target;

    // Each description string names the target field and appears in the exception message when the
    // id is missing or the view has another class.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'springView'", SpringView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.query_register_zxing_img = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'query_register_zxing_img'", ImageView.class);
    // emptyView and searchLayout are stored as plain View, so their lookups do no type cast.
    target.emptyView = Utils.findRequiredView(source, R.id.module_ai_empty_layout, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchBoxEt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchBoxEt'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.searchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodWarnningProductListActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails here and the
    // activity stops holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
