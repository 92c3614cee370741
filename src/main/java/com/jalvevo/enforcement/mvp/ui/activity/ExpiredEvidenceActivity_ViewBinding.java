/*
 * Binds ExpiredEvidenceActivity's annotated fields and click handler to views found under a root
 * view, and undoes this in unbind. The constructor looks up each id and stores the view in the
 * matching activity field. For the back arrow, the scan icon and the search button, it also
 * installs a debouncing listener that forwards to target.onClick. The three view7f… fields keep
 * those clickable views so unbind can remove their listeners. After unbind, every bound field on
 * the activity is null and a second unbind throws.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExpiredEvidenceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind checks this to detect a second call.
   */
  private ExpiredEvidenceActivity target;

  private View view7f1002e1;

  private View view7f100141;

  private View view7f100229;

  @UiThread
  public ExpiredEvidenceActivity_ViewBinding(ExpiredEvidenceActivity target) {
    // Uses the activity's decor view as the search root, so every id must be inside the window's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpiredEvidenceActivity_ViewBinding(final ExpiredEvidenceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is not found, so a layout
    // without this view fails at bind time rather than with a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // The debouncing listener drops a second click that arrives before the first click's re-enable
    // has been posted, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Finds the view and casts it in one step, throwing if it is missing or of the wrong type.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'inputEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view7f100141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    view7f100229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpiredEvidenceActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.inputEdit = null;
    target.queryRegisterZxingImg = null;
    target.searchBtn = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed so the views no longer hold references that call back into the
    // activity.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f100141.setOnClickListener(null);
    view7f100141 = null;
    view7f100229.setOnClickListener(null);
    view7f100229 = null;
  }
}
