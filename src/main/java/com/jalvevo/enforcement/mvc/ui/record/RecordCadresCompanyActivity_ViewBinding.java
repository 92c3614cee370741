/*
 * Binds eight fields of RecordCadresCompanyActivity by id and wires three of those views to its
 * onClick handler. Each clickable view is looked up once, cast to its field type and kept in a
 * private field so unbind can later remove its listener. Lookups fail with an exception naming the
 * field when a view is missing or of the wrong type. Unbind clears the fields and listeners and
 * throws if called twice.
 */
package com.jalvevo.enforcement.mvc.ui.record;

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

public class RecordCadresCompanyActivity_ViewBinding implements Unbinder {
  private RecordCadresCompanyActivity target;

  /**
   * Kept only so unbind can detach the click listener after the target field is cleared.
   */
  private View includeBackView;

  private View zxingImgView;

  private View searchBtnView;

  @UiThread
  public RecordCadresCompanyActivity_ViewBinding(RecordCadresCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordCadresCompanyActivity_ViewBinding(final RecordCadresCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing wrapper suppresses a click that follows another in quick succession, then
    // passes the view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'inputEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    zxingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordCadresCompanyActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of touching cleared views.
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

    // Listeners are removed so the views no longer hold references back to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    zxingImgView.setOnClickListener(null);
    zxingImgView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
