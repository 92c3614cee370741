/*
 * Binds FoodSafetyMainListActivity's six views into its fields by id, and sends clicks on the back
 * and search views to onViewClicked through debouncing listeners. Views are looked up inside the
 * given source view; for the one-argument constructor that is the window's decor view. unbind
 * reverses all of this once, and a second call throws because target is already null.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

  public class FoodSafetyMainListActivity_ViewBinding implements Unbinder {
    private FoodSafetyMainListActivity target;

    private View view7f1002e1;

    private View view7f100229;

    @UiThread
    public FoodSafetyMainListActivity_ViewBinding(FoodSafetyMainListActivity target) {
      this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodSafetyMainListActivity_ViewBinding(final FoodSafetyMainListActivity target, View source) {
      this.target = target;

      View view;
      // Each lookup throws if the id is missing or the view has another type, so the layout must
      // contain all six of these views.
      target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
      target.query_register_search_edt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'query_register_search_edt'", EditText.class);
      target.data_count_layout = Utils.findRequiredViewAsType(source, R.id.data_count_layout, "field 'data_count_layout'", LinearLayout.class);
      target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
      view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
      view7f1002e1 = view;
      // Both listeners call the same method, and onViewClicked tells back from search by the
      // view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClicked'");
      view7f100229 = view;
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
      FoodSafetyMainListActivity target = this.target;
      // Only the first unbind gets past this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tabLayout = null;
      target.viewPager = null;
      target.areaTv = null;
      target.query_register_search_edt = null;
      target.data_count_layout = null;
      target.data_count = null;

      // The listeners capture target, so they are detached before the stored view fields are
      // dropped.
      view7f1002e1.setOnClickListener(null);
      view7f1002e1 = null;
      view7f100229.setOnClickListener(null);
      view7f100229 = null;
    }
  }
