/*
 * Connects LayeredGradeActivity's annotated fields and its click handler to the layout views, and
 * clears them again. The constructor looks up each view by id and stores it in the activity field.
 * For the three clickable views it also keeps the view here and routes its clicks to
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.jalvevo.enforcement.mvc.ui.layered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LayeredGradeActivity_ViewBinding implements Unbinder {
  private LayeredGradeActivity target;

  private View view2131755745;

  private View view2131755561;

  private View view2131755511;

  @UiThread
  public LayeredGradeActivity_ViewBinding(LayeredGradeActivity target) {
    // With no source view given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LayeredGradeActivity_ViewBinding(final LayeredGradeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type,
    // and the message names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.area_all, "field 'areaTv' and method 'onViewClicked'");
    target.areaTv = Utils.castView(view, R.id.area_all, "field 'areaTv'", TextView.class);
    view2131755745 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.query_register_search_edt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'query_register_search_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'onViewClicked'");
    target.search_btn = Utils.castView(view, R.id.search_btn, "field 'search_btn'", TextView.class);
    view2131755561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    view2131755511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LayeredGradeActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.areaTv = null;
    target.query_register_search_edt = null;
    target.search_btn = null;

    // Clearing the listeners drops their references to the activity so it can be collected after
    // it is destroyed.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755561.setOnClickListener(null);
    view2131755561 = null;
    view2131755511.setOnClickListener(null);
    view2131755511 = null;
  }
}
